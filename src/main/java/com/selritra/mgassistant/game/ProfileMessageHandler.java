/*
 * Handles the dispatcher messages UserProfileView registers for. 8197 updates only the
 * friend-request badge, and 8194 and 8195 redraw from cached LoginManager data. 8193 also requests
 * fresh user info from the server, whose reply ProfileRequestCallback stores before redrawing.
 * Other ids do nothing.
 */
package com.selritra.mgassistant.game;

import android.view.View;

import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;

final class ProfileMessageHandler implements MessageHandler {
	final UserProfileView profile;

	ProfileMessageHandler(UserProfileView userProfileView) {
		profile = userProfileView;
	}

	@Override
	public final void handleMessage(int what, int arg1, int arg2,
			Object obj) {
		switch (what) {
		case 8197:
			if(LoginManager.getInstance().friendRequestDelta > 0) {
				profile.friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
				profile.friendTipView.setVisibility(View.VISIBLE);
			} else {
				profile.friendTipView.setVisibility(View.GONE);
			}
			break;
		case 8193:
			profile.refresh();

            UserApi.getInstance().getUserInfo(LoginManager.getInstance().getUid(), profile.profileCallback);
			break;
		case 8194:
			profile.refresh();
			break;
		case 8195:
			profile.refresh();
			break;
		default:
			break;
		}
	}

}
