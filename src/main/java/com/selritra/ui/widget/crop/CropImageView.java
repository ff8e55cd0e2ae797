package com.selritra.ui.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 裁剪图片：图片可拖动、旋转、放大缩小，中间正方形为裁剪框；
 * 裁剪框坐标相对于正在生成绘图缓存的上级视图（CropPanel 截图后按它裁剪）
 */
public class CropImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final Rect crop = new Rect();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap bitmap;
	private boolean needDash = true;
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		paint.setColor(Color.WHITE);
	}

	/** 显示新图片，缩放到适合并居中 */
	public void setImageBitmapResetBase(Bitmap b) {
		bitmap = b;
		setImageBitmap(b);
		if (getWidth() > 0) {
			resetBase();
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					resetBase();
				}
			});
		}
	}

	void resetBase() {
		matrix.reset();
		if (bitmap != null) {
			float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
			matrix.postScale(scale, scale);
			matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
		}
		setImageMatrix(matrix);
	}

	public void setNeedDash(boolean needDash) {
		this.needDash = needDash;
		invalidate();
	}

	public void setRoate(int degrees) {
		matrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
		setImageMatrix(matrix);
	}

	public void zoomIn() {
		zoom(1.25f);
	}

	public void zoomOut() {
		zoom(0.8f);
	}

	private void zoom(float factor) {
		matrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setImageMatrix(matrix);
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int side = Math.min(getWidth(), getHeight()) * 4 / 5;
		crop.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
		int save = canvas.save();
		canvas.clipRect(crop, Region.Op.DIFFERENCE);
		canvas.drawColor(0x88000000);
		canvas.restoreToCount(save);
		paint.setPathEffect(needDash ? new DashPathEffect(new float[] { 10, 10 }, 0) : null);
		canvas.drawRect(crop, paint);
	}

	public int getCropLeft() {
		return crop.left + offset(true);
	}

	public int getCropTop() {
		return crop.top + offset(false);
	}

	public int getCropRight() {
		return crop.right + offset(true);
	}

	public int getCropBottom() {
		return crop.bottom + offset(false);
	}

	/** 本视图在生成绘图缓存的上级视图中的位置 */
	private int offset(boolean x) {
		int o = 0;
		View v = this;
		while (!v.isDrawingCacheEnabled() && v.getParent() instanceof View) {
			o += x ? v.getLeft() : v.getTop();
			v = (View) v.getParent();
		}
		return v.isDrawingCacheEnabled() ? o : 0;
	}
}
