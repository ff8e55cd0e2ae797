/*
 * Dialog callback for the confirm button of WelfareView's login prompt: it opens the my-info
 * screen through ViewNavigator with the view's context, then dismisses the dialog.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;
import com.selritra.ui.view.manager.ViewNavigator;

final class LoginPromptListener implements CommonDialogCallback {
	final WelfareView welfareView;

	LoginPromptListener(WelfareView welfareView) {
		this.welfareView = welfareView;
	}

	@Override
	public final void onDialogAction(DMCommonDialog dialog) {
		ViewNavigator.openMyInfo(this.welfareView.getContext());
		dialog.dismiss();
	}
}
