package com.selritra.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.selritra.mgassistant.R;

/**
 * 聊天列表：滚到顶部时在表头显示转圈并加载更早的消息
 */
public class DMScrollLoadListView extends ListView implements AbsListView.OnScrollListener {

	private final ProgressBar headerProgress;
	private ScrollLoadListener scrollLoadListener;
	private boolean loading = false;
	/** 还可能有更早的消息 */
	private boolean firstLoad = true;

	public DMScrollLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mf_pull_to_refresh_list);
		int headHeight = a.getDimensionPixelSize(R.styleable.mf_pull_to_refresh_list_mf_head_height,
				(int) (40 * getResources().getDisplayMetrics().density));
		a.recycle();
		LinearLayout header = new LinearLayout(context);
		header.setGravity(Gravity.CENTER);
		header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, headHeight));
		headerProgress = new ProgressBar(context);
		headerProgress.setVisibility(View.GONE);
		header.addView(headerProgress, new LinearLayout.LayoutParams(headHeight * 2 / 3, headHeight * 2 / 3));
		addHeaderView(header, null, false);
		setOnScrollListener(this);
	}

	public void setOnScrollLoadListener(ScrollLoadListener listener) {
		scrollLoadListener = listener;
	}

	public void setFirstLoad(boolean firstLoad) {
		this.firstLoad = firstLoad;
	}

	public void resetHeader() {
		loading = false;
		headerProgress.setVisibility(View.GONE);
	}

	public void onRefreshComplete() {
		resetHeader();
	}

	public void stopRefresh() {
		resetHeader();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (getFirstVisiblePosition() == 0 && firstLoad && !loading && scrollLoadListener != null
				&& getCount() > getHeaderViewsCount()) {
			loading = true;
			headerProgress.setVisibility(View.VISIBLE);
			scrollLoadListener.onPullLoad();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
