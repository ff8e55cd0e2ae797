/*
 * Handles the reply to the button report sent by ButtonsCallback and sets news flags on the
 * current game's buttons. For each button in each returned app entry, it finds the first local
 * button of the same type and copies has_news into it. Afterwards, the button whose type equals
 * the game's recommendType is flagged as having news whatever the reply says. It reaches the game
 * through the parent callback's GameManager, and every path returns false.
 */
package com.selritra.service.logic;

import java.util.List;

import com.selritra.net.http.NetCallback;
import com.selritra.service.app.AppButton;

import org.json.JSONArray;
import org.json.JSONObject;

final class ButtonStateCallback extends NetCallback {
	ButtonStateCallback(ButtonsCallback parent){
		super();
		this.parent = parent;
	}

	@Override
	public final boolean onResponse(JSONObject jsonObject, int state, String content){
		try {
			if (state == 0 && jsonObject != null) {
				JSONArray data = jsonObject.optJSONArray("data");
				if (data != null && data.length() > 0) {
					for (int i = 0; i < data.length(); ++i) {
						JSONObject appObj = data.optJSONObject(i);
						// Entries are not matched to the current game by id; the buttons of every
						// entry are applied to it.
						if (parent.manager.currentGame != null)
						{
							JSONArray bArr = appObj.optJSONArray("buttons");
							if (bArr != null && bArr.length() > 0) {
								for (int j = 0; j < bArr.length(); j++) {
									JSONObject bObj = bArr.optJSONObject(j);
									int type = bObj.optInt("type");
									// Only 1 counts as news; a missing field reads as 0, which
									// clears an earlier flag.
									boolean newReport = bObj.optInt("has_news", 0) == 1;
									List buttons = parent.manager.currentGame.buttons;
									if (buttons != null && buttons.size() > 0) {
										for (int k = 0; k < buttons.size(); k++) {
											if (((AppButton)buttons.get(k)).type == type) {
												((AppButton)buttons.get(k)).hasNews = newReport;
												break;
											}
										}
									}
								}
							}
							List ls = parent.manager.currentGame.buttons;
							if (ls != null && ls.size() > 0) {
								for (int m = 0; m < ls.size(); m++) {
									if (((AppButton)ls.get(m)).type == parent.manager.currentGame.recommendType) {
										((AppButton)ls.get(m)).hasNews = true;
										break;
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	final ButtonsCallback parent;
}
