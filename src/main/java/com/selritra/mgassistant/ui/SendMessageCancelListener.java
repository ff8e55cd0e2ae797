/*
 * Cancel callback for the send-message login prompt in FriendInfoView; it only dismisses the
 * dialog, so no login starts.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;

final class SendMessageCancelListener implements CommonDialogCallback {

	SendMessageCancelListener(FriendInfoView friendinfoview) {
		owner = friendinfoview;
	}

	@Override
	public final void onDialogAction(DMCommonDialog dmCommonDialog) {
		dmCommonDialog.dismiss();
	}

	final FriendInfoView owner;
}
