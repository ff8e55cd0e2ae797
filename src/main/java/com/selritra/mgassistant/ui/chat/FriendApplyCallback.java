/*
 * Turns the friend-request response into FriendApplyItem entries in the owning FriendApplyView's
 * shared friendApplies list, then updates that view's list and empty placeholder. Each entry
 * carries a UserProfile parsed from the whole JSON item, plus its message, from_uid and status
 * fields.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.mgassistant.ui.FriendApplyItem;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.UserProfile;

final class FriendApplyCallback extends JsonCallback {
	final FriendApplyView applyView;

	FriendApplyCallback(FriendApplyView applyView) {
		this.applyView = applyView;
	}

	@Override
	public final boolean handleResponse(String response, int code) {
		// Only a zero code clears and refills the list. Any other code keeps the previous entries,
		// though the adapter and empty view below are still updated.
		if (code == 0) {
			applyView.friendApplies.clear();
			try {
				JSONObject ret = new JSONObject(response);
				JSONArray array = ret.optJSONArray("data");
				if (array != null && array.length() > 0) {
					for (int i = 0; i < array.length(); i++) {
						JSONObject itemObject = array.optJSONObject(i);
						FriendApplyItem item = new FriendApplyItem();
						UserProfile profile = new UserProfile();
						profile.fromJson(itemObject);
						item.profile = profile;
						String message = itemObject.optString("message");
						long fromUid = itemObject.optLong("from_uid");
						int status = itemObject.optInt("status");
						item.message = message;
						item.fromUid = fromUid;
						item.status = status;
						applyView.friendApplies.add(item);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Attaches the adapter if refresh has not done so yet; otherwise only signals that the
		// data changed.
		if (applyView.applyList.getAdapter() == null) {
			applyView.applyList.setAdapter(applyView.applyAdapter);
		} else {
			applyView.applyAdapter.notifyDataSetChanged();
		}

		if (applyView.applyAdapter.getCount() > 0) {
			applyView.emptyView.setVisibility(View.GONE);
		} else {
			applyView.emptyView.setVisibility(View.VISIBLE);
		}
		return false;
	}
}
