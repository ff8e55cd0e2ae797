/*
 * Handles the user-info response for MeProfileView. On code 0 with a data object, it loads that
 * object into LoginManager's userInfo, persists the login user and redraws the view.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.logic.LoginManager;

final class ProfileInfoCallback extends JsonCallback {
	final MeProfileView profileView;

	ProfileInfoCallback(MeProfileView profileView) {
		this.profileView = profileView;
	}

	@Override
	public final boolean handleResponse(String response, int code) {
		if (code == 0) {
			try {
				JSONObject json = new JSONObject(response);
				JSONObject data = json.optJSONObject("data");
				if (data != null) {
					LoginManager.getInstance().userInfo.fromJson(data);
					// Saving and updating happen before refresh, because refresh reads everything
					// from LoginManager.
					LoginManager.getInstance().saveLoginUser();
					profileView.refresh();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
