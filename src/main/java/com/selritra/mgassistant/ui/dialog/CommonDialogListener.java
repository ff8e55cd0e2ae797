/*
 * Listener notified of an action on a DMCommonDialog and handed that dialog.
 */
package com.selritra.mgassistant.ui.dialog;

public interface CommonDialogListener {

	void onDialogAction(DMCommonDialog dialog);

}
