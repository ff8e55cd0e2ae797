/*
 * Parses a user's game list response into the owning UserInfoView's games list and shows at most
 * five games until the view expands the grid.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.adapter.UserGameGridAdapter;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.AppInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GameListCallback extends JsonCallback {

	final UserInfoView owner;

	GameListCallback(UserInfoView view) {
		this.owner = view;
	}

	@Override
	public final boolean onResponse(String data, int statusCode) {
		// The games list is cleared before parsing; only a non-empty "data" array updates the
		// adapter and the count text.
		if (statusCode == 0) {
			owner.games.clear();
			JSONObject contentObject;
			try {
				contentObject = new JSONObject(data);
				JSONArray gameArray = contentObject.optJSONArray("data"); //$NON-NLS-1$
				if (gameArray != null && gameArray.length() > 0) {
					for (int i = 0; i < gameArray.length(); i++) {
						AppInfo item = new AppInfo(gameArray.optJSONObject(i));
						owner.games.add(item);
					}
					// The adapter is created once; later responses reuse it and call
					// notifyDataSetChanged.
					if (owner.gameAdapter == null) {
						owner.gameAdapter = new UserGameGridAdapter();
						owner.gameAdapter.setItems(owner.games);
					}
					if (owner.gameGrid.getAdapter() == null) {
						owner.gameGrid.setAdapter(owner.gameAdapter);
					} else {
						owner.gameAdapter.notifyDataSetChanged();
					}
					// Count cap example: with 7 games the grid shows 5 and the text reads "(7)";
					// with 3 games it shows all 3.
					owner.gameCount = owner.games.size();
					if (owner.gameCount > 5) {
						owner.gameAdapter.setCount(5);
					} else {
						owner.gameAdapter.setCount(owner.gameCount);
					}
					owner.gameCountText.setText("("+owner.gameCount + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
