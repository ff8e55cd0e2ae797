/*
 * Handles the reply to a fresh game search for GameSearchView. It replaces owner.results with
 * AppHolder entries built from the data array, creates and attaches the shared GameListAdapter on
 * first use, and switches between the list, loading and empty views. The batch size decides
 * whether the list offers to load more; GameSearchMoreCallback appends later pages to the same
 * results list.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.mgassistant.adapter.GameListAdapter;
import com.selritra.mgassistant.game.AppHolder;
import com.selritra.net.http.NetCallback;
import com.selritra.service.app.AppInfo;

final class GameSearchCallback extends NetCallback {
	final GameSearchView owner;

	GameSearchCallback(GameSearchView owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onJsonResponse(JSONObject json, int code,
			String message) {
		// The pending get-more state is ended and results cleared before the code is checked, so a
		// failed reply still empties the list and shows the empty view.
		owner.listView.finishGetMore();
		owner.results.clear();
		if ((code == 0) && (json != null)) {
			try {
				JSONArray jArray = json.getJSONArray("data");
				// A batch of 30 or more entries enables get-more; for example, 12 entries disable
				// it.
				if (jArray.length() >= 30){ 
					owner.listView.enableGetMore();
				}else{ 
					owner.listView.disableGetMore();
				}
				   
				for (int i = 0; i < jArray.length(); ++i) {
					AppInfo app = new AppInfo(jArray.getJSONObject(i));
					AppHolder holder = new AppHolder();
					holder.app = app;
					owner.results.add(holder);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The adapter is created here, not in GameSearchView, and is given the same results
			// list, so later additions show after notifyDataSetChanged.
			if (owner.adapter == null) {
				owner.adapter = new GameListAdapter();
				owner.adapter.setItems(owner.results);
			}
			if (owner.listView.getAdapter() == null) {
				owner.listView.setAdapter(owner.adapter);
				// The first attach also opens position 0 and registers the view for expand and
				// collapse events.
				owner.listView.setOpenPosition(0);
				owner.listView.setItemExpandCollapseListener(owner);
			} else {
				owner.adapter.notifyDataSetChanged();
			}
			if (owner.results.size() > 0) {
				owner.emptyView.setVisibility(View.GONE);
				owner.loadingView.setVisibility(View.GONE);
			} else {
				owner.loadingView.setVisibility(View.GONE);
				owner.emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			if (owner.adapter != null) {
				owner.adapter.notifyDataSetChanged();
			}
			owner.loadingView.setVisibility(View.GONE);
			owner.emptyView.setVisibility(View.VISIBLE);
		}
		return false;
	}
}
