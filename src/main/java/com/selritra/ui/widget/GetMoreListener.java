package com.selritra.ui.widget;

/**
 * 列表底部“加载更多”
 */
public interface GetMoreListener {
	public abstract void onGetMore();
}
