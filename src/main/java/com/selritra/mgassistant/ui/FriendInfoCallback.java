/*
 * Handles the user-info reply for FriendInfoView. On status 0 it loads the data object into the
 * owner's existing profile, records the is_friend flag, and rebinds the screen. Missing data or a
 * parse error leaves the view unchanged.
 */
package com.selritra.mgassistant.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;

final class FriendInfoCallback extends JsonCallback {

	FriendInfoCallback(FriendInfoView friendinfoview) {
		owner = friendinfoview;
	}

	@Override
	public final boolean onResponse(String response, int status) {
		if (status == 0) {
			try {
				JSONObject json = new JSONObject(response);
				JSONObject dataJsonObject = json.optJSONObject("data");
				if (dataJsonObject != null) {

					owner.profile.fromJson(dataJsonObject);
					owner.isFriend = dataJsonObject.optBoolean("is_friend");

					// bind
					owner.bindProfile();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return false;
	}

	final FriendInfoView owner;
}
