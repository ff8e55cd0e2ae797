package com.selritra.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.cell.FooterCell;

/**
 * 底部带“加载更多”的列表：点击页脚或滚到底时取下一页
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

	private final FooterCell footer;
	private GetMoreListener getMoreListener;
	private boolean footerAdded = false;
	private boolean loading = false;

	public LoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footer = (FooterCell) LayoutInflater.from(context).inflate(R.layout.mf_footer_getmore, this, false);
		footer.setOnClickListener(this);
		setOnScrollListener(this);
	}

	public void setOnGetMoreListener(GetMoreListener listener) {
		getMoreListener = listener;
	}

	/** 还有下一页：显示页脚 */
	public void addFooter() {
		if (!footerAdded) {
			addFooterView(footer, null, false);
			footerAdded = true;
		}
		resetFooter();
	}

	/** 没有更多了 */
	public void removeFooter() {
		if (footerAdded) {
			removeFooterView(footer);
			footerAdded = false;
		}
		loading = false;
	}

	/** 一页取完：页脚恢复为提示 */
	public void resetFooter() {
		loading = false;
		footer.showContent();
	}

	void getMore() {
		if (footerAdded && !loading && getMoreListener != null) {
			loading = true;
			footer.startLoading();
			getMoreListener.onGetMore();
		}
	}

	@Override
	public void onClick(View v) {
		getMore();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
			getMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
