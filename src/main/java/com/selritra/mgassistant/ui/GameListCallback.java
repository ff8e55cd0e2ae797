/*
 * Fills FriendInfoView's game grid from the user-games reply. On status 0 it rebuilds owner.games
 * from the data array, creates the grid adapter on the first non-empty reply, and caps the visible
 * count at five. An empty or missing array sets the count to zero and shows (0).
 */
package com.selritra.mgassistant.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.AppInfo;
import com.selritra.mgassistant.adapter.UserGameGridAdapter2;

final class GameListCallback extends JsonCallback {

	GameListCallback(FriendInfoView friendinfoview) {
		owner = friendinfoview;
	}

	@Override
	public final boolean onResponse(String response, int status) {
		if (status == 0) {
			owner.games.clear();
			try {
				JSONObject json = new JSONObject(response);
				JSONArray dataArray = json.optJSONArray("data");
				if (dataArray != null && dataArray.length() > 0) {
					JSONObject jsonObject;
					AppInfo item;
					for (int i = 0; i < dataArray.length(); i++) {
						jsonObject = dataArray.optJSONObject(i);
						item = new AppInfo(jsonObject);
						owner.games.add(item);
					}
					// The adapter receives owner.games only once; later replies refill that list
					// and rely on notifyDataSetChanged.
					if (owner.gameAdapter == null) {
						owner.gameAdapter = new UserGameGridAdapter2();
						owner.gameAdapter.setItems(owner.games);
					}
					if (owner.gameGrid.getAdapter() == null) {
						owner.gameGrid.setAdapter(owner.gameAdapter);
					} else {
						owner.gameAdapter.notifyDataSetChanged();
					}
					// For 12 games the grid shows 5 and the label reads (12); for 4 games both
					// show 4.
					owner.gameCount = owner.games.size();
					if (owner.gameCount > 5) {
						owner.gameAdapter.setCount(5);
					} else {
						owner.gameAdapter.setCount(owner.gameCount);
					}
					owner.gameCountView.setText("(" + owner.gameCount + ")");
				} else {
					owner.gameCount = 0;
					if (owner.gameAdapter != null) {
						owner.gameAdapter.setCount(0);
						owner.gameAdapter.notifyDataSetChanged();
					}
					owner.gameCountView.setText("(" + owner.gameCount + ")");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return false;
	}

	final FriendInfoView owner;
}
