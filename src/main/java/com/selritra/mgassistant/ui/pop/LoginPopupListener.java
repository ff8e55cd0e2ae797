/*
 * Listener told of a button click on a LoginPopup and handed that popup.
 */
package com.selritra.mgassistant.ui.pop;

public interface LoginPopupListener {

	void onPopupAction(LoginPopup loginPopup);

}
