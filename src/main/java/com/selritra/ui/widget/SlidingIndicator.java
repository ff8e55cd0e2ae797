package com.selritra.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selritra.mgassistant.R;

/**
 * 分页指示点：共 count 个，选中的一个为选中状态
 */
public class SlidingIndicator extends View {

	private static final int[] SELECTED = { android.R.attr.state_selected };
	private static final int[] NORMAL = {};

	private final Drawable indicator;
	private final int margin;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int count;
	private int selected;

	public SlidingIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mf_indicator);
		indicator = a.getDrawable(R.styleable.mf_indicator_mf_indicator_drawable);
		margin = a.getDimensionPixelSize(R.styleable.mf_indicator_mf_indicator_margin,
				(int) (6 * getResources().getDisplayMetrics().density));
		a.recycle();
	}

	public void setCount(int count) {
		this.count = count;
		requestLayout();
		invalidate();
	}

	public void selectIndex(int index) {
		selected = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int size = getHeight() - getPaddingTop() - getPaddingBottom();
		int w = indicator != null && indicator.getIntrinsicWidth() > 0 ? indicator.getIntrinsicWidth() : size;
		int x = (getWidth() - count * w - (count - 1) * margin) / 2;
		int top = getPaddingTop();
		for (int i = 0; i < count; i++, x += w + margin) {
			if (indicator != null) {
				indicator.setState(i == selected ? SELECTED : NORMAL);
				indicator.setBounds(x, top, x + w, top + size);
				indicator.draw(canvas);
			} else {
				paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
				canvas.drawCircle(x + w / 2f, top + size / 2f, Math.min(w, size) / 2f, paint);
			}
		}
	}
}
