/*
 * Callback invoked with the DMCommonDialog on which an action occurred.
 */
package com.selritra.mgassistant.ui.dialog;

public interface CommonDialogCallback {
	void onDialogAction(DMCommonDialog dialogCallback);
}
