package com.selritra.service.api;

/** MFWebView 中的页面请求关闭（selritra.close()）时通知 */
public interface WebCloseListener {
	void close();
}
