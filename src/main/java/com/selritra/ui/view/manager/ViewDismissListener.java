/*
 * Notified through one onDismiss method that has no arguments and returns nothing.
 */
package com.selritra.ui.view.manager;

/**
 * 控制器界面关闭接口
 * 
 */
public interface ViewDismissListener {
	public void onDismiss();
}
