/*
 * Horizontal button bar that lays out only its visible children. It splits the inner width evenly
 * between them with a 1-pixel gap after each one except the last, then lets LinearLayout place
 * them.
 */
package com.selritra.mgassistant.ui.cell.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class DialogButtons extends LinearLayout {

	public DialogButtons(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Collects the children whose visibility is VISIBLE, in child order; INVISIBLE and GONE
	 * children are left out.
	 */
	ArrayList getVisiblityChild() {
		int childCount = getChildCount();
		ArrayList highLevelArray = new ArrayList();
		for (int i = 0; i < childCount; i++) {
			View localView = getChildAt(i);
			if (localView.getVisibility() == View.VISIBLE) {
				highLevelArray.add(localView);
			}
		}
		return highLevelArray;
	}

	/**
	 * Applies the same visibility test as getVisiblityChild but only counts the matches.
	 */
	int getVisiblityChildCount() {
		int count = 0;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View localView = getChildAt(i);
			if (localView.getVisibility() == View.VISIBLE) {
				count++;
			}
		}
		return count;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		ArrayList visibleChildren = getVisiblityChild();
		int count = visibleChildren.size();
		float scale = getResources().getDisplayMetrics().density;
		final int margin = 1;
		// Inner width after padding, which the visible buttons share.
		int width = r - l - getPaddingLeft() - getPaddingRight();
		// With no visible child, nothing is measured and the superclass layout is skipped.
		if (count == 0)
			return;
		for (int i = 0; i < count; i++) {
			View v = (View) visibleChildren.get(i);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
			lp.leftMargin = 0;
			// Every button except the last gets a 1-pixel right margin, so gaps fall only between
			// buttons.
			if (count > 1 && i < count - 1)
				lp.rightMargin = margin;

			v.setLayoutParams(lp);

			// For example, 300 px across 3 buttons gives (300 - 2) / 3 = 99 px each. A lone button
			// keeps its earlier measurement.
			if (count > 1) {
				// measure spec built as size plus the EXACTLY mode bits
				v.measure((width - (count - 1) * margin) / count
						+ MeasureSpec.EXACTLY, lp.height + MeasureSpec.EXACTLY);
				// The following super.onLayout call positions the children from these measured
				// sizes.
				v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			}

		}
		super.onLayout(changed, l, t, r, b);
	}

}
