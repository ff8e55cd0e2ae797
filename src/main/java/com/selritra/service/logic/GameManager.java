/*
 * Holds the in-memory list of games and the currently selected game, and persists them through
 * CacheStore. loadGames reads the list written by saveGames. fetchGames asks the server, and
 * GamesListCallback merges the reply through updateGame and removeGamesNotIn. loadButtons fetches
 * buttons for currentGame, which ButtonsCallback handles. Package names the server marks as not
 * games build up in a separate stored list.
 */
package com.selritra.service.logic;

import com.selritra.core.AppCore;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.NetCallback;
import com.selritra.runtime.RT;
import com.selritra.runtime.CacheStore;
import com.selritra.service.api.AppApi;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.AppInfo;
import com.selritra.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class GameManager {
	/**
	 * One shared callback, created in the constructor and reused by every fetchGames call.
	 */
	NetCallback gamesCallback;
	public List<AppInfo> games;
	public static boolean initialized;
	public static boolean dirty;
	public static boolean loading;
	/**
	 * Saved and restored under game_last_open; 0 when nothing is stored.
	 */
	public int lastOpenAppId;
	/**
	 * Callbacks read this when the response arrives, so changing it while a request is in flight
	 * sends the result to the new game.
	 */
	public AppInfo currentGame;

	public static GameManager getInstance() {
		if (instance == null) {
			instance = new GameManager();
		}
		return instance;
	}

	
	/**
	 * Returns a new mutable list on each call; the list is empty when nothing is stored or the
	 * JSON fails to parse.
	 */
	public static List loadNotGames() {
		List games = new ArrayList<String>();
		String notgames = CacheStore.getInstance().readString("game_not_games", false);
		if (!StringUtils.isEmpty(notgames)) {
			try {
				JSONArray jArr = new JSONArray(notgames);
				for (int i = 0; i < jArr.length(); ++i) {
					games.add(jArr.optString(i));
				}
				return games;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return games;
	}

	
	/**
	 * Appends to what is stored instead of replacing it, and keeps duplicates; for example, stored
	 * [a] plus [a,b] is saved as [a,a,b].
	 */
	public static void saveNotGames(List notgames) {
		List l = loadNotGames();
		l.addAll(notgames);
		if (l != null && l.size() > 0) {
			JSONArray jArr = new JSONArray();
			for (int i = 0; i < l.size(); ++i) {
				jArr.put(l.get(i));
			}
			CacheStore.getInstance().putBytes("game_not_games", jArr.toString().getBytes(), false);
		} else {
			CacheStore.getInstance().putBytes("game_not_games", "".getBytes(), false);
		}
	}

	
	
	/**
	 * An entry with the same appId is updated in place; otherwise the game is appended.
	 */
	public final void updateGame(AppInfo game) {
		boolean updated = false;
		updated = updateGamesList(game);

		if (!updated) {
			games.add(game);
		}
	}

	public final void loadButtons(GamesLoadedListener listener)
	{
		// Without a current game that has a package name, nothing is sent and the listener is
		// never called.
		if (currentGame != null && !StringUtils.isEmpty(currentGame.packageName)) {
			String packageName = currentGame.packageName;
			AppApi.getInstance();
			ButtonsCallback buttonsCallback = new ButtonsCallback(this,
					listener);
			String url = ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "button");
			JsonParams params = new JsonParams();
			try {
				params.put("atom", RT.getAtom());
				params.put("package_name", packageName);
			} catch (Exception ex) {
			}
			DownloadManager.getInstance().request(url, params,
					buttonsCallback);
		}
	}

	/**
	 * Copies the server's fields onto the existing object, so references held elsewhere, such as
	 * currentGame, stay valid. Buttons come from the new game but keep the old timestamps for
	 * matching types. A null or empty button list resets buttons to an empty list.
	 */
	private boolean updateGamesList(AppInfo game) {
		boolean updated = false;
		for(int i = 0; i < games.size(); i++)
		{
			if(games.get(i).appId == game.appId)
			{
				AppInfo old = games.get(i);
				old.appId = game.appId;
				old.appName = game.appName;
				old.icon = game.icon;
				old.packageName = game.packageName;
				old.playerCount = game.playerCount;
				old.recommendText = game.recommendText;
				old.recommendTime = game.recommendTime;
				old.recommendType = game.recommendType;
				old.recommendUrl = game.recommendUrl;
				old.detailUrl = game.detailUrl;

				if (game.buttons != null && game.buttons.size() > 0) {
					for (int j = 0; j < game.buttons.size(); j++) {
						int type = ((AppButton) game.buttons.get(j)).type;
						long ts = old.getButtonTimestamp(type);

						((AppButton) game.buttons.get(j)).timestamp = ts;
					}
					old.buttons = game.buttons;
				} else {
					old.buttons = new ArrayList();
				}
				updated = true;
				break;
			}
		}
		return updated;
	}

	public final void fetchGames() {
		AppApi.getInstance();
		AppApi.syncApps(this.gamesCallback);
	}

	public final void loadGames() {
		// A missing or empty saved list yields a fresh empty list.
		lastOpenAppId = CacheStore.getInstance().getInt("game_last_open", 0);

		String savedGames = CacheStore.getInstance().readString("games_key", false);

		if (StringUtils.isEmpty(savedGames)) {
			games = new ArrayList();
		} else {
			AppCore.init();
			try {
				JSONArray jArr = new JSONArray(savedGames);
				// An empty saved array or a parse error leaves the current list unchanged instead
				// of clearing it.
				if (jArr.length() > 0)
				{
					int count = jArr.length();

					if(games == null)
						games = new ArrayList();
					games.clear();

					for (int i = 0; i < count; ++i) {
						AppInfo game = new AppInfo(jArr.optJSONObject(i));
						games.add(game);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	
	public final void saveGames() 
	{
		// The last-open id is committed right away; the games list goes through putBytes, with no
		// commit call here.
		CacheStore.getInstance().putInt("game_last_open", lastOpenAppId);
		CacheStore.getInstance().commit();
		// An empty list is stored as an empty string, which loadGames reads back as an empty list.
		if (games != null && games.size() > 0) {
			JSONArray jArr = new JSONArray();
			for (int i = 0; i < games.size(); ++i) {
				jArr.put(games.get(i).toJson());
			}
			AppCore.init();
			String json = jArr.toString();
			CacheStore.getInstance().putBytes("games_key", json.getBytes(),
					false);
		} else {
			CacheStore.getInstance().putBytes("games_key", "".getBytes(),
					false);
		}
	}

	
	/**
	 * Keeps only the games whose appId is in currentGamesIds, which must hold Integer values; a
	 * null or empty id list replaces the list with an empty one. For example, games [1,2,3] with
	 * ids [2]: game 1 is removed and index 0 is rechecked, game 2 stays, game 3 is removed,
	 * leaving [2].
	 */
	public final void removeGamesNotIn(List currentGamesIds) 
	{
		if(currentGamesIds != null && currentGamesIds.size() > 0)
		{
			
			for(int i = 0; i < games.size(); i++)
			{
				boolean find = false;
				AppInfo app = games.get(i);
				for(int j = 0; j < currentGamesIds.size(); j++)
				{
					int id = ((Integer)currentGamesIds.get(j)).intValue();
					if(app.appId == id)
					{
						find = true;
					}
				}
				if(find == false)
				{
					games.remove(app);
					// stay on this index, the next game moved into it
					i--;
				}
			}
		}
		else
		{
			games = new ArrayList();
		}
	}

	
	/**
	 * packageName must not be null when the list has entries, since equals is called on it.
	 */
	public final AppInfo findGameByPackage(String packageName) 
	{
		if(games == null || games.size() <= 0)
			return null;
		for(int i = 0; i < games.size(); i++)
		{
			if(packageName.equals(games.get(i).packageName))
				return games.get(i);
		}
		return null;
	}

	
	public final AppInfo findGameById(int gameId) 
	{
		if(games == null || games.size() <= 0)
			return null;
		for(int i = 0; i < games.size(); i++)
		{
			if(games.get(i).appId == gameId)
				return games.get(i);
		}
		return null;
	}
	
	private static GameManager instance;

	private GameManager() 
	{
		lastOpenAppId = 0;
		currentGame = null;
		games = new ArrayList();
		gamesCallback = new GamesListCallback(this);
	}
}
