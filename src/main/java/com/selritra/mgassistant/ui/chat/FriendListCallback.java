/*
 * Parses the friend-list response for FriendView. Entries under data.public become UserProfile
 * objects in publicAccounts, and entries under data.friend are added to friendAdapter.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.UserProfile;

final class FriendListCallback extends JsonCallback {

    final FriendView friendView;

    FriendListCallback(FriendView friendView) {
        this.friendView = friendView;
    }

    @Override
    public final boolean handleResponse(String response, int code) {
        // Both collections are emptied before the code is checked. A failed or unparsable response
        // therefore leaves the view with no friends and no public accounts, rather than stale
        // ones.
        friendView.publicAccounts.clear();
        friendView.friendAdapter.clear();
        try {
            if (code == 0) {
                JSONObject json = new JSONObject(response);
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    JSONArray publicArray = data.optJSONArray("public");
                    if (publicArray != null && publicArray.length() > 0) {
                        for (int i = 0; i < publicArray.length(); i++) {
                            JSONObject item = publicArray.optJSONObject(i);
                            UserProfile profile = new UserProfile();
                            profile.fromJson(item);
                            // Read later when the public-account header row is tapped, which
                            // passes this list to UserListView.
                            friendView.publicAccounts.add(profile);
                        }
                    }

                    JSONArray array = data.optJSONArray("friend");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            UserProfile profile = new UserProfile();
                            profile.fromJson(item);
                            friendView.friendAdapter.addFriend(profile);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs for every outcome, including errors, so the list always shows the cleared or
        // refilled adapter.
        friendView.friendAdapter.notifyDataSetChanged();
        return false;
    }

}
