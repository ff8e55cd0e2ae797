/*
 * Shows a guide web page in the floating window for the AppButton passed as view data. refresh
 * opens its url in MFWebView, and the web view reports page opens and errors back through
 * OnOpenUrlListener, which toggles the back icon, the loading layout and an error view. Tapping
 * the error view reloads the same url. The back key steps back through web history, or when there
 * is none sends OverlaysService the end_function action.
 */
package com.selritra.mgassistant.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.service.app.AppButton;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;
import com.selritra.ui.view.MFWebView.OnOpenUrlListener;

/**
 * 小悬浮窗游戏攻略
 */
@SuppressLint("SetJavaScriptEnabled")
public class RaidersView extends BaseView implements OnClickListener, OnOpenUrlListener {

	private ImageView backButton;
	private View loadingView;
	/**
	 * Makes the loading layout show at most once per view: later showLoadingLayout calls do
	 * nothing, even after hideLoadingLayout.
	 */
	private boolean loadingShown = false;
	private View dataNullView;
	private MFWebView webView;
	/**
	 * Stays null until refresh receives an AppButton; the error view uses it to reload.
	 */
	private AppButton request;

	public RaidersView(Context context) {
		super(context);
	}

	/**
	 * Returns true only when web history consumed the key; otherwise the service intent is sent
	 * and false lets the host handle back as usual.
	 */
	@Override
	public final boolean shouldInterceptBack() {
		boolean result = false;
		if (webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			Intent end_select_intent = new Intent(this.getContext(),
					OverlaysService.class);
			end_select_intent.setAction("com.selritra.bubble.end_function");// 添加执行方法
			getContext().startService(end_select_intent);
		}
		return result;
	}

	@Override
	public String getTag() {
		return "FloatRaidersView";
	}

	@Override
	public void hideLoadingLayout() {
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_float_raiders_view);

		backButton = (ImageView) findViewById(R.id.iv_back);
		loadingView = findViewById(R.id.data_loading);
		dataNullView = findViewById(R.id.data_null);
		webView = (MFWebView) findViewById(R.id.wv_raiders);

		webView.setInterceptBack(false);

		webView.setOnOpenUrlListener(this);// 监听网页打开与加载出错

		backButton.setOnClickListener(this);
		dataNullView.setOnClickListener(this);
	}

	/**
	 * 点击返回键 webView 返回
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			if (webView.canGoBack()) {
				webView.goBack();
			}
		} else if (v.getId() == R.id.data_null) {
			// With no request yet, a tap on the error view does nothing.
			if (request != null) {
				dataNullView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);

				webView.openUrl(request.url);
			}
		}
	}

	@Override
	public void onOpenUrl() {// 当有url地址被打开时执行。
		// 判断back是否可用
		backButton.setVisibility(webView.canGoBack() ? View.VISIBLE
				: View.GONE);
	}

	@Override
	public void onReceivedError() {// 展示自定义error界面
		// The error view replaces both the page and the loading layout until it is tapped.
		webView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		dataNullView.setVisibility(View.VISIBLE);

	}

	/**
	 * 根据传入的按钮数据打开攻略页面
	 */
	@Override
	public final void refresh() {
		super.refresh();

		// Without data the current page is left as it is.
		if (this.viewParam == null || this.viewParam.data == null) {
			return;
		}

		// 设定页面
		if (this.viewParam.data instanceof AppButton) {
			this.request = ((AppButton) this.viewParam.data);
			this.webView.openUrl(this.request.url);
		}

	}

	@Override
	public void showLoadingLayout() {
		if (!loadingShown) {
			loadingView.setVisibility(View.VISIBLE);
			loadingShown = true;
		}
	}
}
