/*
 * Confirm-button callback for FriendInfoView's add-friend login prompt: it closes the dialog, then
 * starts the login flow with the owning view's context.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;
import com.selritra.ui.view.manager.ViewNavigator;

final class AddFriendLoginListener implements CommonDialogCallback {

	AddFriendLoginListener(FriendInfoView friendinfoview) {
		owner = friendinfoview;
	}

	@Override
	public final void onDialogAction(DMCommonDialog dmCommonDialog) {
		dmCommonDialog.dismiss();
		ViewNavigator.startLogin(owner.getContext());
	}

	final FriendInfoView owner;
}
