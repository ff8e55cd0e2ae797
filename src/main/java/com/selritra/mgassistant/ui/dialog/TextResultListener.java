/*
 * Listener receiving a single text result.
 */
package com.selritra.mgassistant.ui.dialog;

public interface TextResultListener {

	void onTextResult(String result);
	
}
