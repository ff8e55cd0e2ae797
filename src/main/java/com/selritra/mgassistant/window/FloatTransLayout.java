package com.selritra.mgassistant.window;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 悬浮面板后面的透明层：点在面板以外的地方时收起面板，只留悬浮球
 */
public class FloatTransLayout extends FrameLayout {

	public FloatTransLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			Intent service = new Intent(getContext(), OverlaysService.class);
			service.setAction("com.selritra.bubble.end_function");
			getContext().startService(service);
		}
		return true;
	}
}
