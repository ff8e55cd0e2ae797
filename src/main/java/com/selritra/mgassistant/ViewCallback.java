package com.selritra.mgassistant;

import com.selritra.ui.view.manager.ViewParam;

/**
 * Declares the same open and close signatures as ViewController, yet neither extends the other.
 */
public interface ViewCallback {
	/**
	 * 打开页面 viewClass 目标页面类 param 跳转参数
	 */
	public abstract void open(Class viewClass,
			ViewParam param);

	/**
	 * 关闭页面
	 */
	public abstract void close();
}
