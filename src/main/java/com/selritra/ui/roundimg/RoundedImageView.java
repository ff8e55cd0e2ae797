package com.selritra.ui.roundimg;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selritra.mgassistant.R;

/**
 * 圆角（或圆形）图片，可带边框；缩放方式用 android:scaleType
 */
public class RoundedImageView extends ImageView {

	private final float cornerRadius;
	private final float borderWidth;
	private final boolean oval;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clip = new Path();
	private final RectF rect = new RectF();

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mf_RoundedImageView);
		cornerRadius = a.getDimension(R.styleable.mf_RoundedImageView_mf_corner_radius, 0);
		borderWidth = a.getDimension(R.styleable.mf_RoundedImageView_mf_border_width, 0);
		oval = a.getBoolean(R.styleable.mf_RoundedImageView_mf_oval, false);
		borderPaint.setColor(a.getColor(R.styleable.mf_RoundedImageView_mf_border_color, Color.BLACK));
		a.recycle();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		clip.reset();
		if (oval) {
			clip.addOval(rect, Path.Direction.CW);
		} else {
			clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
		}
		int save = canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restoreToCount(save);
		if (borderWidth > 0) {
			rect.inset(borderWidth / 2, borderWidth / 2);
			if (oval) {
				canvas.drawOval(rect, borderPaint);
			} else {
				canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
			}
		}
	}
}
