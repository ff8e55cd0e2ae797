package com.selritra.service.api;

import android.webkit.JavascriptInterface;

import com.selritra.ui.view.MFWebView;

/** The JavaScript bridge of MFWebView, named "selritra" in its pages. */
public final class APIJSInterface {

	private final MFWebView webView;
	private WebCloseListener closeListener;

	public APIJSInterface(MFWebView webView) {
		this.webView = webView;
	}

	public void setCloseWebListener(WebCloseListener listener) {
		closeListener = listener;
	}

	/** The page is done: its view closes (on the main thread; JavaScript calls come on another). */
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
