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
    public final boolean onButtonsResponse(JSONObject jsonobject, int i, String s) {
        if (i == 0) {
            try {
                JSONArray jsonarray = jsonobject.optJSONArray("data");
                if (jsonarray != null && jsonarray.length() > 0) {
                    i = 0;
                    for (; i < jsonarray.length(); i++) {
                        JSONObject jsonobject2 = jsonarray.optJSONObject(i);
                        int j = jsonobject2.optInt("app_id");
                        AppInfo appinfo = GameManager.getInstance().findGameById(j);
                        if (appinfo != null) {
                            JSONArray jsonarray2 = jsonobject2.optJSONArray("buttons");
                            if (jsonarray2 != null && jsonarray2.length() > 0) {
                                int i1 = 0;
                                for (; i1 < jsonarray2.length(); i1++) {
                                    JSONObject jsonobject3 = jsonarray2.optJSONObject(i1);
                                    int k = jsonobject3.optInt("type");
                                    boolean flag;
                                    if (jsonobject3.optInt("has_news", 0) == 1) {
                                        flag = true;
                                    } else {
                                        flag = false;
                                    }
                                    GameView.updateButtonNews(appinfo.buttons, k, flag);
                                }

                            }
                            // the recommended button is always flagged as new
                            GameView.updateButtonNews(appinfo.buttons, appinfo.recommendType, true);
                        }
                    }

                }
            } catch (Exception exception) {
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
