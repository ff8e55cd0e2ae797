package com.selritra.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;

/**
 * 底部标签栏：每个子视图是一个标签，点中即选中；
 * 第一个标签的 tab_tip 为“有新内容”的点，最后一个标签的 tab_tip 显示未读数
 */
public class DMTabHost extends LinearLayout implements View.OnClickListener {

	private CheckedChangeListener checkedChangeListener;
	private int checked = -1;

	public DMTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(this);
		}
	}

	public void setOnCheckedChangeListener(CheckedChangeListener listener) {
		checkedChangeListener = listener;
	}

	public void setChecked(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == index);
		}
		if (checked != index) {
			checked = index;
			if (checkedChangeListener != null) {
				checkedChangeListener.onCheckedChanged(index);
			}
		}
	}

	public void setHasNew(boolean hasNew) {
		View tip = getChildCount() > 0 ? getChildAt(0).findViewById(R.id.tab_tip) : null;
		if (tip != null) {
			tip.setVisibility(hasNew ? View.VISIBLE : View.GONE);
		}
	}

	public void setUnreadCount(int count) {
		View tip = getChildCount() > 0 ? getChildAt(getChildCount() - 1).findViewById(R.id.tab_tip) : null;
		if (tip != null) {
			tip.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
			if (tip instanceof TextView) {
				((TextView) tip).setText(String.valueOf(count));
			}
		}
	}

	@Override
	public void onClick(View v) {
		setChecked(indexOfChild(v));
	}
}
