package com.selritra.ui.widget;

/**
 * 列表顶部下拉加载更早的内容
 */
public interface ScrollLoadListener {
	public abstract void onPullLoad();
}
