package com.selritra.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selritra.mgassistant.R;

/**
 * 圆环进度条：底环 + 进度弧（或扇形），中间可显示百分比
 */
public class RoundProgressBar extends View {

	public static final int STROKE = 0;
	public static final int FILL = 1;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int roundColor, roundProgressColor, textColor, max, style;
	private float roundWidth, textSize;
	private boolean textIsDisplayable;
	private int progress;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mf_RoundProgressBar);
		roundColor = a.getColor(R.styleable.mf_RoundProgressBar_mf_roundColor, Color.LTGRAY);
		roundProgressColor = a.getColor(R.styleable.mf_RoundProgressBar_mf_roundProgressColor, Color.GREEN);
		textColor = a.getColor(R.styleable.mf_RoundProgressBar_mf_textColor, Color.GREEN);
		textSize = a.getDimension(R.styleable.mf_RoundProgressBar_mf_textSize, 15 * getResources().getDisplayMetrics().density);
		roundWidth = a.getDimension(R.styleable.mf_RoundProgressBar_mf_roundWidth, 5 * getResources().getDisplayMetrics().density);
		max = a.getInteger(R.styleable.mf_RoundProgressBar_mf_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.mf_RoundProgressBar_mf_textIsDisplayable, true);
		style = a.getInt(R.styleable.mf_RoundProgressBar_mf_style, STROKE);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float centre = getWidth() / 2f;
		float radius = centre - roundWidth / 2;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundColor);
		canvas.drawCircle(centre, centre, radius, paint);

		int percent = (int) (progress * 100f / max);
		if (textIsDisplayable && style == STROKE) {
			paint.setStrokeWidth(0);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			String text = percent + "%";
			canvas.drawText(text, centre - paint.measureText(text) / 2, centre + textSize / 2, paint);
		}

		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundProgressColor);
		oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
		if (style == STROKE) {
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
		} else if (progress != 0) {
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			canvas.drawArc(oval, -90, 360f * progress / max, true, paint);
		}
	}

	public synchronized int getProgress() {
		return progress;
	}

	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			progress = 0;
		}
		this.progress = progress > max ? max : progress;
		postInvalidate();
	}
}
