/*
 * Applies the server's game list to GameManager. Each returned game is merged through updateGame,
 * then local games absent from the reply are dropped; an empty reply clears the list and saves it.
 * Names under not_games are appended to the stored not-games list. Message 12291 is sent after any
 * reply with state 0, even one without data.
 */
package com.selritra.service.logic;

import java.util.ArrayList;
import java.util.List;

import com.selritra.net.http.NetCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.app.AppInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class GamesListCallback extends NetCallback {
	GamesListCallback(GameManager parent) {
		super();
		this.manager = parent;
	}

	@Override
	public final boolean onResponse(JSONObject jsonObject, int state, String msg) {
		try {
			if (state == 0 && jsonObject != null) {
				JSONObject data = jsonObject.optJSONObject("data");
				if (data != null) {
					JSONArray gamesArr = data.optJSONArray("games");
					if (gamesArr != null && gamesArr.length() > 0) {
						List currentGamesIds = new ArrayList();
						for (int i = 0; i < gamesArr.length(); ++i) {
							AppInfo game = new AppInfo(gamesArr.optJSONObject(i));
							currentGamesIds.add(Integer.valueOf(game.appId));
							// Goes through the singleton instead of manager; both refer to the
							// GameManager whose constructor created this callback.
							GameManager.getInstance().updateGame(game);
						}
						// After a merge the list changes only in memory; only the empty branch
						// calls saveGames.
						manager.removeGamesNotIn(currentGamesIds);
					} else {
						manager.games.clear();
						manager.saveGames();
					}

					JSONArray notGamesArr = data.optJSONArray("not_games");
					if (notGamesArr != null && notGamesArr.length() > 0) {
						List notGamesList = new ArrayList();
						for (int i = 0; i < notGamesArr.length(); ++i) {
							notGamesList.add(notGamesArr.optString(i));
						}
						GameManager.saveNotGames(notGamesList);
					}
				}

				// notify that the game list changed
				MessageDispatcher.getInstance().send(12291, 0, null);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	final GameManager manager;
}
