/*
 * Base activity for screens closed by a horizontal swipe. After creation it wraps the window in a
 * HorizontalAnimLayout, which calls onDismiss to finish the activity. When a swipe starts,
 * reflection makes the window translucent so the activity below shows through; onAction makes it
 * opaque again and refreshes the top view. Back presses go to the view manager first, then to the
 * layout's dismiss, and reach default handling only when no layout exists.
 */
package com.selritra.mgassistant;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;

import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ActionCallback;
import com.selritra.ui.view.manager.HorizontalAnimLayout;
import com.selritra.ui.view.manager.ViewDismissListener;

import java.lang.reflect.Method;

/**
 * 从最左侧拖出时，会拉出一个页面，同时当前页面向右拉出
 */
public abstract class SwipeBackActivity extends BaseActivity implements
		ViewDismissListener, ActionCallback {
	// 横向滑动返回管理对象
	protected HorizontalAnimLayout animLayout;

	public Handler mHandler = new SwipeBackHandler(this);

	@Override
	final public void onAction() {
		try {
			// Non-public platform method reached by reflection; any failure is ignored and the top
			// view is still refreshed.
			Method method = Activity.class
					.getDeclaredMethod("convertFromTranslucent");
			method.setAccessible(true);
			method.invoke(this);
		} catch (Throwable ignored) {
		}

		BaseView view = getViewManager().getTopView();
		if (view != null) {
			view.refresh();
		}
	}

	/**
	 * 开始滑动时窗口转为半透明，露出下层Activity
	 */
	public void onSwipeStart() {
		try {
			for (Method method : Activity.class.getDeclaredMethods()) {
				if ("convertToTranslucent".equals(method.getName())) {
					method.setAccessible(true);
					// Matched by name only and called with one null per parameter, so any overload
					// found is invoked whatever its parameter count.
					method.invoke(this, new Object[method.getParameterTypes().length]);
				}
			}
		} catch (Throwable ignored) {
		}
	}

	@Override
	public void onBackPressed() {
		if (getViewManager() == null) {
			if (animLayout != null) {
				beforeDismiss();
				animLayout.dismiss();
			} else {
				super.onBackPressed();
			}
		} else if (!getViewManager().handleBackPressed()) {
			if (animLayout != null) {
				beforeDismiss();
				animLayout.dismiss();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onDismiss() {
		finish();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Clearing both backgrounds lets the activity underneath show through while the page is
		// dragged aside.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().getDecorView().setBackgroundDrawable(null);

		animLayout = new HorizontalAnimLayout(this);
		animLayout.setOnDismissListener(this);
		animLayout.attachToActivity(this);
		animLayout.show(false);
	}
}
