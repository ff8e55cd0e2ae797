/*
 * Fills GameToolsView's tools list from the data array of a JSON reply, building each GamePackage
 * with the view's current toolsTitle. It then refreshes the adapter and chooses between the list
 * and the empty view. A non-zero code keeps the previous tools and only updates the views.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.core.AppCore;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.GamePackage;

final class GameToolsCallback extends JsonCallback {
	final GameToolsView owner;

	GameToolsCallback(GameToolsView owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onResponse(String response, int code) {
		AppCore.ensureInitialized();
		if (code == 0) {
			owner.tools.clear();
			try {
				JSONObject json = new JSONObject(response);
				JSONArray jArray = json.optJSONArray("data");
				if (jArray != null && jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						GamePackage gamePackage = new GamePackage(
								jArray.optJSONObject(i), owner.toolsTitle);
						owner.tools.add(gamePackage);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// The view creates and attaches its adapter before sending the request, so normally the
		// else branch runs and passes the refilled list.
		if (owner.toolList.getAdapter() == null) {
			owner.toolList.setAdapter(owner.adapter);
		} else {
			owner.adapter.setItems(owner.tools);
			owner.adapter.notifyDataSetChanged();
		}

		// The count comes from the adapter, so an earlier list still shown after a failed reply
		// keeps the empty view hidden.
		if (owner.adapter.getCount() > 0) {
			owner.emptyView.setVisibility(View.GONE);
			owner.loadingView.setVisibility(View.GONE);
		} else {
			owner.loadingView.setVisibility(View.GONE);
			owner.emptyView.setVisibility(View.VISIBLE);
		}

		return false;
	}
}
