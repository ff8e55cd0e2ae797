/*
 * Handles the login popup's cancel button by dismissing the popup and doing nothing else.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.ui.pop.LoginPopup;
import com.selritra.mgassistant.ui.pop.LoginPopupListener;

final class LoginCancelListener implements LoginPopupListener{
	final FloatShortcutChatView owner;
	LoginCancelListener(
			FloatShortcutChatView owner) {
		this.owner = owner;
	}

	@Override
	public final void onPopupAction(LoginPopup popup) {
		popup.dismiss();
	}
}
