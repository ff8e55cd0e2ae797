/*
 * Handles the login popup's confirm button by dismissing the popup, setting
 * OverlaysService.hideSuspended, and sending OverlaysService a start intent with the
 * com.selritra.all.dismiss action. It then opens LoginActivity.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Intent;
import android.view.View;

import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.ui.pop.LoginPopup;
import com.selritra.mgassistant.ui.pop.LoginPopupListener;
import com.selritra.mgassistant.window.OverlaysService;

public final class LoginConfirmListener implements LoginPopupListener{
	
	final View owner;
	public LoginConfirmListener(
			View owner) {
		this.owner = owner;
	}

	@Override
	public final void onPopupAction(LoginPopup popup) {
		popup.dismiss();
		OverlaysService.hideSuspended = true;
		Intent intent = new Intent();
		intent.setClass(owner.getContext(), OverlaysService.class);
		intent.setAction("com.selritra.all.dismiss");
		owner.getContext().startService(intent);
		Intent intent2 = new Intent(owner.getContext(), LoginActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is not an
		// Activity.
		intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		owner.getContext().startActivity(intent2);
	}
}
