/*
 * Dialog callback for the cancel button of WelfareView's login prompt; its action just dismisses
 * the dialog it is handed.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;

final class CancelDialogListener implements CommonDialogCallback {
	final WelfareView welfareView;

	CancelDialogListener(WelfareView welfareView) {
		this.welfareView = welfareView;
	}

	@Override
	public final void onDialogAction(DMCommonDialog dialog) {
		dialog.dismiss();
	}
}
