/*
 * Callback whose only method, onAction, takes no arguments and returns nothing.
 */
package com.selritra.ui.view.manager;

/**
 * 自定义事件回调接口
 * 
 */
public interface ViewCallback {
	public void onAction();
}
