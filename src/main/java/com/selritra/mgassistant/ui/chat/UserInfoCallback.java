/*
 * Applies a user info response to the owning UserInfoView, updating its profile and friend flag,
 * then re-binds the screen.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.net.http.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoCallback extends JsonCallback {

	final UserInfoView owner;

	UserInfoCallback(UserInfoView view) {
		this.owner = view;
	}

	@Override
	public final boolean onResponse(String data, int statusCode) {
		if (statusCode == 0) {
			JSONObject contentObject;
			try {
				contentObject = new JSONObject(data);
				JSONObject dataObject = contentObject.optJSONObject("data"); //$NON-NLS-1$
				// A missing "data" object leaves the profile and the isFriend flag unchanged.
				if(dataObject != null){
					owner.userInfo.fromJson(dataObject);
					owner.isFriend = dataObject.optBoolean("is_friend"); //$NON-NLS-1$
					owner.bindUserInfo();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

}
