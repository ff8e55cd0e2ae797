/*
 * Listener with one onAction method that takes no arguments and returns nothing.
 */
package com.selritra.ui.view.manager;

/**
 * 自定义事件监听
 * 
 */
public interface ViewEventListener {
	public void onAction();
}
