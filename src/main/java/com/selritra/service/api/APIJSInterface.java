package com.selritra.service.api;

import android.webkit.JavascriptInterface;

import com.selritra.ui.view.MFWebView;

/** MFWebView 的 JavaScript 接口，页面中名为 "selritra" */
public final class APIJSInterface {

	private final MFWebView webView;
	private WebCloseListener closeListener;

	public APIJSInterface(MFWebView webView) {
		this.webView = webView;
	}

	public void setCloseWebListener(WebCloseListener listener) {
		closeListener = listener;
	}

	/** 页面结束：关闭其视图（转到主线程，JavaScript 调用来自其他线程） */
	@JavascriptInterface
	public void close() {
		webView.post(new Runnable() {
			public void run() {
				if (closeListener != null)
					closeListener.close();
			}
		});
	}
}
