/*
 * Dialog callback for ChatFootLayout; its action just dismisses the dialog it receives and leaves
 * the layout unchanged.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;

final class ChatFootDismissListener implements CommonDialogCallback {
	final ChatFootLayout chatFootLayout;

	ChatFootDismissListener(ChatFootLayout chatFootLayout) {
		this.chatFootLayout = chatFootLayout;
	}

	@Override
	public final void onDialogAction(DMCommonDialog dialog) {
		dialog.dismiss();
	}
}
