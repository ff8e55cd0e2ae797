/*
 * Parses the friend-request reply for FriendApplyView and redraws its list. On result code 0 the
 * owner's applyList is cleared and refilled with one FriendApplyItem per entry of the data array.
 * The adapter is then attached or notified, and the empty placeholder is toggled by item count.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.UserProfile;

final class FriendApplyCallback extends JsonCallback {

	FriendApplyCallback(FriendApplyView applyView) {
		owner = applyView;
	}

	@Override
	public final boolean onResponse(String response, int resultCode) {
		if (resultCode == 0) {

			// Clearing happens before parsing, so a malformed body or a missing data array leaves
			// the list empty rather than stale.
			owner.applyList.clear();

			try {
				JSONObject row = new JSONObject(response);
				JSONArray array = row.optJSONArray("data");
				if (array != null && array.length() > 0) {
					JSONObject itemJson;
					FriendApplyItem item;
					for (int i = 0; i < array.length(); i++) {
						itemJson = array.optJSONObject(i);
						item = new FriendApplyItem();
						UserProfile profile = new UserProfile();
						profile.fromJson(itemJson);
						item.profile = profile;
						String str = itemJson.optString("message");

						long fromUid = itemJson.optLong("from_uid");

						int status = itemJson.optInt("status");

						item.message = str;
						item.fromUid = fromUid;
						item.status = status;
						owner.applyList.add(item);
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// This part runs for every result code, so a failed request still redraws the list from
		// whatever applyList holds and updates the placeholder.
		if (owner.listView.getAdapter() == null) {
			owner.listView.setAdapter(owner.adapter);
		} else {
			owner.adapter.notifyDataSetChanged();
		}
		if (owner.adapter.getCount() > 0) {
			owner.emptyView.setVisibility(View.GONE);
		} else {
			owner.emptyView.setVisibility(View.VISIBLE);
		}
		return false;
	}

	final FriendApplyView owner;
}
