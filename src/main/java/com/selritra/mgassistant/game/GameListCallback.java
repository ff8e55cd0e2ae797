/*
 * Handles the reply to the app-sync request started by GameView.refresh. When count is 0, it reads
 * the data object, sends a recommend note through MessageDispatcher, and merges the returned games
 * into GameManager. It also stores any not_games names. Whatever the outcome, it then rebuilds
 * GameView's rows from GameManager and attaches or refreshes the adapter. It shows or hides the
 * empty view, reports the current games together with GameView's button callback, and sends a
 * one-time guide message.
 */
package com.selritra.mgassistant.game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import android.view.View;

import com.selritra.net.callback.NetCallback;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.AppApi;
import com.selritra.service.app.AppInfo;
import com.selritra.service.app.Note;
import com.selritra.service.logic.GameManager;

final class GameListCallback extends NetCallback
{
    /**
     * Reads and writes the package-private fields of the GameView that started the request.
     */
    final GameView gameView;
    
    GameListCallback(GameView g)
    {
        gameView = g;
    }
    
    @Override    
    public final boolean onResponse(JSONObject response, int count, String errorMessage)
    {
        // The body is parsed only when count is 0. In every other case errorMessage is ignored and
        // the view is rebuilt from what GameManager already holds.
        if(count == 0)
        {
            try
            {
                JSONObject data = response.optJSONObject("data");
                if(null != data)
                {
                    // When present, a recommend object is wrapped in a Note and sent under message
                    // id 12297; when it is missing, nothing is sent.
                    JSONObject js = data.optJSONObject("recommend");
                    if(null != js)
                    {
                        Note nt = new Note(js);
                        MessageDispatcher.getInstance().send(12297, 0, nt);
                    }
                    JSONArray ja = data.optJSONArray("games");
                    if(ja != null && ja.length() > 0)
                    {
                        // Each returned game goes to updateGame, and its appId is collected. The
                        // full id list then goes to removeGamesNotIn once the loop ends.
                        List<Integer> apps = new ArrayList<Integer>();
                        for(int i=0; i<ja.length(); i++)
                        {
                            AppInfo app = new AppInfo(ja.optJSONObject(i));
                            apps.add(app.appId);
                            GameManager.getInstance().updateGame(app);
                        }
                        GameManager.getInstance().removeGamesNotIn(apps);
                    }
                    else
                    {
                        // A missing or empty games array empties GameManager's list and saves it
                        // right away.
                        GameManager.getInstance().games.clear();
                        GameManager.getInstance().saveGames();
                    }
                    
                    ja = data.optJSONArray("not_games");
                    if(ja != null && ja.length() > 0)
                    {
                        List<String> notGames = new ArrayList<String>();
                        for(int i=0; i<ja.length(); i++)
                        {
                            notGames.add(ja.optString(i));
                        }
                        // When not_games is missing or empty, saveNotGames is not called, so the
                        // previously stored names stay as they are.
                        GameManager.getInstance().saveNotGames(notGames);
                    }
                    
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        
        gameView.loadGames();
        // Attaches the adapter the first time; after that, only a redraw is needed, because the
        // adapter shares GameView's games list.
        if(gameView.gameListView.getAdapter() == null)
        {
            gameView.gameListView.setAdapter(gameView.adapter);
        }
        else
        {
            gameView.adapter.notifyDataSetChanged();
        }
        if(gameView.adapter.getCount() > 0)
        {
            gameView.emptyView.setVisibility(View.GONE);
        }
        else
        {
            gameView.emptyView.setVisibility(View.VISIBLE);
        }
        
        // Collects the AppInfo of every row, including the one moved to the front as recently
        // opened.
        if(null != gameView.games && gameView.games.size() > 0)
        {
            final List<AppInfo> games = new ArrayList<AppInfo>();
            for(int ii=0; ii<gameView.games.size(); ii++)
            {
                games.add(gameView.games.get(ii).app);
            }
            AppApi.getInstance().reportAppButtons(games, gameView.gameUpdateCallback);
        }
        
        
        // games is never null here, because loadGames above creates it. The flag stored in
        // CacheStore and committed makes message 12304 go out only once per store.
        if(gameView.games.size() > 0 && !CacheStore.getInstance().getBoolean("HAS_SHOW_GUIDE", 
                false))
        {
        	MessageDispatcher.getInstance().send(
                    12304, 0, null);
        	
        	CacheStore.getInstance().putBoolean("HAS_SHOW_GUIDE", true);
        	CacheStore.getInstance().commit();
        }
        
        return false;
    }
}
