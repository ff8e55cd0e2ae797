package com.selritra.widget.slideexpandable;

import android.view.View;

/**
 * 列表项展开/收起
 */
public interface ItemExpandCollapseListener {
	public abstract void onExpand(View itemView, int position);

	public abstract void onCollapse(View itemView);
}
