/*
 * Event listener with one onAction method that has no arguments and no result.
 */
package com.selritra.ui.view.manager;

/**
 * 事件监听
 * 
 */
public interface ViewActionListener {
	public void onAction();
}
