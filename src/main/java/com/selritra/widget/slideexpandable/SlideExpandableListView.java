package com.selritra.widget.slideexpandable;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.selritra.mgassistant.R;
import com.selritra.ui.widget.LoadListView;

/**
 * 可展开的列表：每项中 id 为 expandable_toggle_button 的视图切换同项中 id 为 expandable 的部分，
 * 同时只展开一项；底部可带“加载更多”
 */
public class SlideExpandableListView extends LoadListView {

	private ItemExpandCollapseListener expandCollapseListener;
	private int openPosition = -1;
	private ExpandableAdapter wrapper;

	public SlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setItemExpandCollapseListener(ItemExpandCollapseListener listener) {
		expandCollapseListener = listener;
	}

	public void setOpenPosition(int position) {
		openPosition = position;
		if (wrapper != null) {
			wrapper.notifyDataSetChanged();
		}
	}

	public void enableGetMore() {
		addFooter();
	}

	public void disableGetMore() {
		removeFooter();
	}

	public void finishGetMore() {
		resetFooter();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		wrapper = adapter == null ? null : new ExpandableAdapter(adapter);
		super.setAdapter(wrapper);
	}

	final class ExpandableAdapter extends BaseAdapter {
		final ListAdapter inner;

		ExpandableAdapter(ListAdapter inner) {
			this.inner = inner;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v = inner.getView(position, convertView, parent);
			final View target = v.findViewById(R.id.expandable);
			View toggle = v.findViewById(R.id.expandable_toggle_button);
			if (target != null) {
				boolean open = position == openPosition;
				target.setVisibility(open ? View.VISIBLE : View.GONE);
				if (expandCollapseListener != null) {
					if (open) {
						expandCollapseListener.onExpand(target, position);
					} else {
						expandCollapseListener.onCollapse(target);
					}
				}
			}
			if (toggle != null) {
				toggle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setOpenPosition(openPosition == position ? -1 : position);
					}
				});
			}
			return v;
		}

		@Override
		public int getCount() {
			return inner.getCount();
		}

		@Override
		public Object getItem(int position) {
			return inner.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return inner.getItemId(position);
		}

		@Override
		public int getViewTypeCount() {
			return inner.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			return inner.getItemViewType(position);
		}

		@Override
		public boolean isEnabled(int position) {
			return inner.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			super.registerDataSetObserver(observer);
			inner.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			super.unregisterDataSetObserver(observer);
			inner.unregisterDataSetObserver(observer);
		}
	}
}
