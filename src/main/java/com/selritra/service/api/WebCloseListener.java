package com.selritra.service.api;

/** Told when the page in an MFWebView asks to close (selritra.close()). */
public interface WebCloseListener {
	void close();
}
