/*
 * Callback receiving a single selected int value.
 */
package com.selritra.mgassistant.ui.dialog;

public interface IntCallback {
	void onIntSelected(int number);
}
