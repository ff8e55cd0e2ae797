/*
 * Routes dispatcher messages to MeProfileView. 8193 redraws and then fetches the profile from the
 * server, 8194 and 8195 only redraw, and 8197 updates the friend-request badge.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;

final class ProfileMessageHandler implements MessageHandler {

	final MeProfileView profileView;

	ProfileMessageHandler(MeProfileView profileView) {
		this.profileView = profileView;
	}

	@Override
	public final void handleMessage(int what, int arg1, int arg2, Object obj) {
		switch (what) {
		case 8193:
			// Redraws with the stored data first, so the page updates immediately.
			// ProfileInfoCallback calls refresh again once the server answers.
			profileView.refresh();
			UserApi.getInstance().getUserInfo(
					LoginManager.getInstance().getUid(), profileView.profileCallback);
			break;
		case 8194:
			profileView.refresh();
			break;
		case 8195:
			profileView.refresh();
			break;
		case 8197:
			if(LoginManager.getInstance().friendRequestDelta > 0){
				profileView.friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
				profileView.friendTipView.setVisibility(View.VISIBLE);
			}else{
				profileView.friendTipView.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

}
