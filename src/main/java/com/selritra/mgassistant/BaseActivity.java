package com.selritra.mgassistant;

import android.app.Activity;

import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.MFViewManager;
import com.selritra.ui.view.manager.ViewParam;

/**
 * 页面宿主Activity基类，通过MFViewManager管理页面栈
 */
public abstract class BaseActivity extends Activity implements ViewController {

	public abstract MFViewManager getViewManager();

	public MFViewManager getPageManager() {
		return getViewManager();
	}

	/**
	 * 打开页面
	 */
	public void pushView(Class viewClass, ViewParam param) {
		getViewManager().pushView(viewClass, param);
	}

	@Override
	public void open(Class viewClass, ViewParam param) {
		pushView(viewClass, param);
	}

	public void openView(Class viewClass, ViewParam param) {
		pushView(viewClass, param);
	}

	public void showView(Class viewClass, ViewParam param) {
		pushView(viewClass, param);
	}

	/**
	 * 关闭当前页面，没有可关闭的页面时关闭Activity
	 */
	@Override
	public void close() {
		if (getViewManager() == null || !getViewManager().dismissTopView()) {
			finish();
		}
	}

	public BaseView getCurrentView() {
		return getViewManager().getTopView();
	}

	protected void beforeDismiss() {
	}
}
