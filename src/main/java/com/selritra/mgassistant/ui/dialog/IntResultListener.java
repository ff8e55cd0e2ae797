/*
 * Listener receiving a single int result.
 */
package com.selritra.mgassistant.ui.dialog;

public interface IntResultListener {
	void onIntResult(int number);
}
