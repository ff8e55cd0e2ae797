/*
 * Base FrameLayout for app screens that holds a ViewManager, a ViewParam and the refreshed and
 * shown flags. refresh and onResume mark the view shown, calling AppCore.info once per shown
 * period, and onPause clears the flag again. Attaching makes the view visible and reports a page
 * start to the analytics libraries under getTag; detaching hides it, ends the page under the same
 * tag and pauses the shared AudioPlayer. notifyHost closes the screen through the manager when one
 * is set, otherwise through a ViewController context.
 */
package com.selritra.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobstat.StatService;
import com.selritra.core.AppCore;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.chat.core.AudioPlayer;
import com.selritra.mgassistant.window.manager.ViewManager;
import com.selritra.ui.view.manager.ViewParam;
import com.umeng.analytics.MobclickAgent;

/**
 * 界面基类
 */
public class BaseView extends FrameLayout {
	/**
	 * 载入控件
	 */
	protected LayoutInflater inflater;
	/**
	 * 管理器
	 */
	protected ViewManager manager;
	/**
	 * view载入数据
	 */
	public ViewParam viewParam;

	/**
	 * 是否被刷新过
	 */
	public boolean refreshed;

	/**
	 * Set only by markShown and cleared only by onPause, so AppCore.info runs again only after a
	 * pause.
	 */
	boolean shown = false;

	public BaseView(Context context) {
		super(context);
		// A clickable root consumes taps on its empty areas, so they do not reach views stacked
		// below it in the parent.
		this.setClickable(true);
	}

	// 告知host关闭自己
	public final void notifyHost() {
		// If there is no manager and the context is not a ViewController, nothing happens.
		if (this.manager != null)
			this.manager.popView();
		else if (this.getContext() instanceof ViewController)
			((ViewController) this.getContext()).close();
	}

	private void markShown() {
		if (!shown) {
			shown = true;
			AppCore.info();
		}
	}

	public void onInitData() {

	}

	public boolean shouldInterceptBack() {
		return false;
	}

	public ViewManager getManager() {
		return this.manager;
	}

	/**
	 * Used as the analytics page name; a subclass that does not override it reports under this
	 * shared name.
	 */
	public String getTag() {
		return "DMBaseView";
	}

	public ViewParam getViewParam() {
		return this.viewParam;
	}

	/**
	 * 初始化控件
	 */
	public void init() {

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		this.setVisibility(View.VISIBLE);
		// Paired with the onPageEnd in onDetachedFromWindow, which must use the same tag.
		MobclickAgent.onPageStart(this.getTag());
		StatService.onEvent(this.getContext(), "pageView", this.getTag());
		AppCore.debug();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.setVisibility(View.GONE);
		MobclickAgent.onPageEnd(this.getTag());
		AppCore.debug();
		// Audio stops whenever the screen leaves the window, as it also does in onPause.
		AudioPlayer.getInstance().pause();
	}

	/**
	 * 页面被部分掩盖
	 */
	public void onPause() {
		if (shown) {
			shown = false;
		}
		AppCore.debug();
		AudioPlayer.getInstance().pause();
	}

	/**
	 * 页面切换
	 */
	public void onResume() {
		markShown();
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		refreshed = true;
		markShown();
	}

	/**
	 * Inflates straight into this view with attachToRoot true; AnimatedView overrides this to
	 * insert a wrapper first.
	 */
	protected void setContentView(int layoutResID) {
		inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutResID, this, true);
	}

	public void setManager(ViewManager manager) {
		this.manager = manager;
	}

	public void setViewParam(ViewParam param) {
		this.viewParam = param;
	}
}
