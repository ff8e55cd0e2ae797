/*
 * Shows the web page of one Coupon, taken from viewParam.data in refresh, with the coupon's name
 * as the title. The web view reports back through the listener methods: showLoadingLayout and
 * hideLoadingLayout drive the loading view, and onReceivedError swaps the page for the empty view.
 * Tapping the empty view loads the URL again. The back button steps back through the page history
 * before leaving the screen.
 */
package com.selritra.mgassistant.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.service.app.Coupon;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;

/**
 * 礼包内容
 * 
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class GiftPackageContentView extends BaseView implements
		View.OnClickListener, MFWebView.OnOpenUrlListener {
	private ImageButton backButton;
	private TextView titleText;
	private MFWebView webView;
	private View loadingView;
	private View emptyView;
	/**
	 * Set on the first showLoadingLayout and never cleared here, so the loading view appears at
	 * most once per instance.
	 */
	private boolean loadingShown = false;

	/**
	 * 礼包
	 */
	private Coupon gift;

	public GiftPackageContentView(Context context) {
		super(context);
	}

	public String getTag() {
		return "GiftPackageContentView";
	}

	@Override
	public void hideLoadingLayout() {
		loadingView.setVisibility(View.GONE);
	}

	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_gift_package_content_view);
		loadingView = findViewById(R.id.data_loading);
		emptyView = findViewById(R.id.data_null);
		backButton = (ImageButton) findViewById(R.id.ib_back);
		titleText = (TextView) findViewById(R.id.tv_title);
		webView = (MFWebView) findViewById(R.id.wv_gift);

		backButton.setOnClickListener(this);
		emptyView.setOnClickListener(this);
		webView.setInterceptBack(true);
		webView.setOnOpenUrlListener(this);
	}

	public void onClick(View view) {
		if (view.getId() == R.id.ib_back) {
			// Back navigates within the page history first; the host is notified only when no
			// history is left.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				notifyHost();
			}
		} else if (view.getId() == R.id.data_null && gift != null) {
			emptyView.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
			webView.openUrl(gift.url);
		}
	}

	public void onOpenUrl() {

	}

	public void onReceivedError() {
		webView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void refresh() {
		super.refresh();
		// Without a new parameter, the gift from the previous refresh is kept and loaded again.
		if (viewParam != null) {
			gift = (Coupon) viewParam.data;
		}

		if (gift != null) {
			titleText.setText(gift.name);
			webView.openUrl(gift.url);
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
