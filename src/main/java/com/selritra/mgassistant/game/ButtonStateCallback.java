/*
 * Handles the button-state response for GameView. On status 0 it walks each game entry in "data",
 * finds the matching app by id through GameManager, and sets each listed button's news flag from
 * "has_news". It then forces the app's recommended button type to flagged. Parse errors are
 * printed but do not stop the follow-up: the owning GameView reloads its games, its adapter is
 * refreshed if one exists, and message 12289 is sent, which MainMessageHandler handles by
 * rescanning the news flags. Non-zero statuses do nothing, and the method returns false in every
 * case.
 */
package com.selritra.mgassistant.game;

import com.selritra.net.callback.NetCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;

import org.json.JSONArray;
import org.json.JSONObject;

final class ButtonStateCallback extends NetCallback {
    final GameView owner;

    ButtonStateCallback(GameView gameview) {
        super();
        owner = gameview;
    }

    @Override
    public final boolean onButtonsResponse(JSONObject root, int i, String message) {
        // The status parameter is reused as the outer loop index once status 0 is confirmed.
        if (i == 0) {
            try {
                JSONArray gameArray = root.optJSONArray("data");
                if (gameArray != null && gameArray.length() > 0) {
                    i = 0;
                    for (; i < gameArray.length(); i++) {
                        JSONObject gameJson = gameArray.optJSONObject(i);
                        int appId = gameJson.optInt("app_id");
                        AppInfo appinfo = GameManager.getInstance().findGameById(appId);
                        // An entry whose app_id matches no known game is skipped entirely,
                        // including the recommended-button flag.
                        if (appinfo != null) {
                            JSONArray buttonArray = gameJson.optJSONArray("buttons");
                            if (buttonArray != null && buttonArray.length() > 0) {
                                int i1 = 0;
                                for (; i1 < buttonArray.length(); i1++) {
                                    JSONObject buttonJson = buttonArray.optJSONObject(i1);
                                    int type = buttonJson.optInt("type");
                                    boolean hasNews;
                                    // has_news defaults to 0 when absent, so a missing key counts
                                    // as no news.
                                    if (buttonJson.optInt("has_news", 0) == 1) {
                                        hasNews = true;
                                    } else {
                                        hasNews = false;
                                    }
                                    GameView.updateButtonNews(appinfo.buttons, type, hasNews);
                                }

                            }
                            // the recommended button is always flagged as new
                            GameView.updateButtonNews(appinfo.buttons, appinfo.recommendType, true);
                        }
                    }

                }
            } catch (Exception exception) {
                // An exception part-way through leaves the games already processed updated, and
                // the reload and broadcast below still run.
                exception.printStackTrace();
            }
            owner.loadGames();
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
            MessageDispatcher.getInstance().send(12289, 0, null);
        }
        return false;
    }
}
