/*
 * Callback receiving submitted text; ModifySignDialog calls it with the trimmed field text on
 * save.
 */
package com.selritra.mgassistant.ui.dialog;

public interface TextInputCallback {

	void onTextSubmitted(String input);

}
