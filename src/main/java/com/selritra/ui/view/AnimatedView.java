/*
 * Puts a screen's inflated layout inside a HorizontalAnimView so that showing, dismissing,
 * scrolling and scroll locking all go through that wrapper. Until setContentView has built the
 * wrapper, show, dismiss and setCanScroll do nothing, and scrollTo falls back to the FrameLayout
 * scroll. When the wrapper is dismissed, the hosting BaseActivity's current view is asked to close
 * itself.
 */
package com.selritra.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.ui.view.manager.HorizontalAnimView;
import com.selritra.ui.view.manager.PopupDismissListener;
import com.selritra.ui.view.manager.ViewCallback;

public class AnimatedView extends BaseView implements PopupDismissListener, ViewCallback {
	/**
	 * 带有动画的viewlayout
	 */
	private HorizontalAnimView animView;

	public AnimatedView(Context context) {
		super(context);
	}

	public final void show() {
		if (this.animView != null)
			this.animView.show();
	}

	public final void dismiss() {
		if (this.animView != null)
			this.animView.dismiss();
	}

	public HorizontalAnimView getAnimView() {
		return this.animView;
	}

	/**
	 * The wrapper's action callback runs refresh, which sets refreshed and marks the view shown.
	 */
	@Override
	public final void onAction() {
		refresh();
	}

	/**
	 * The context must be a BaseActivity, or the cast throws; the view that activity reports as
	 * current is closed, not necessarily this one.
	 */
	@Override
	public final void onDismiss() {
	    ((BaseActivity)this.getContext()).getCurrentView().notifyHost();
	}

	@Override
	public void scrollTo(int x, int y) {
		if (this.animView != null) {
			this.animView.scrollTo(x, y);
		} else {
			super.scrollTo(x, y);
		}
	}

	public void setCanScroll(boolean b) {
		if (this.animView != null) {
			this.animView.setCanScroll(b);
		}
	}

	/**
	 * Inflates with no parent so the layout root can be placed full-size in the wrapper's
	 * container, and the wrapper is then added full-size to this view; each call adds a new
	 * wrapper and replaces the field.
	 */
	@Override
	protected void setContentView(int layoutResID) {
		inflater = LayoutInflater.from(this.getContext());
		View view = inflater.inflate(layoutResID, null);

		view.setLongClickable(true);
		this.animView = new HorizontalAnimView(this.getContext());
		this.animView.setOnDismissListener(this);
		this.animView.getContainer().addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.addView(this.animView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

}
