/*
 * Parses the button list returned for the current game, carries over each button's timestamp,
 * installs the list on the game and hands it to the listener. It then reports the game back
 * through AppApi with a ButtonStateCallback, which sets news flags on that same list. Parse errors
 * are printed, and every path returns false.
 */
package com.selritra.service.logic;

import java.util.ArrayList;
import java.util.List;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.AppApi;
import com.selritra.service.app.AppButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ButtonsCallback extends JsonCallback {
	ButtonsCallback(GameManager parent, GamesLoadedListener listener)
	{
		super();
		this.manager = parent;
		this.listener = listener;
	}

	@Override
	public final boolean onResponse(String str, int state)
	{
		try {
			if(state == 0)
			{
				JSONObject j = new JSONObject(str);
				JSONArray jArr = j.optJSONArray("data");
				if (jArr != null && jArr.length() > 0)
				{
					List buttons = new ArrayList();
					for (int i = 0; i < jArr.length(); ++i)
					{
						AppButton button = new AppButton(jArr.optJSONObject(i));
						buttons.add(button);
					}
					if (buttons.size() > 0)
					{
						for (int i = 0; i < buttons.size(); i++)
						{
							int type = ((AppButton)buttons.get(i)).type;

							if (manager.currentGame != null)
							{
								// Whatever timestamp the game holds for this button type is copied
								// onto the new object, so replacing the list keeps it.
								long ts = manager.currentGame.getButtonTimestamp(type);

								((AppButton)buttons.get(i)).timestamp = ts;
							}
						}
						if(manager.currentGame != null)
						{
							manager.currentGame.buttons = buttons;
							listener.onGamesLoaded(buttons);
						}
					} else if (manager.currentGame != null) {
						manager.currentGame.buttons = new ArrayList();
					}
				}

				// The report is sent even when data was missing or empty, as long as a current
				// game is set.
				if (manager.currentGame != null)
				{
					List games = new ArrayList();
					games.add(manager.currentGame);
					AppApi.getInstance();
					AppApi.reportAppButtons(games, new ButtonStateCallback(this));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	final GameManager manager;
	private final GamesLoadedListener listener;
}
