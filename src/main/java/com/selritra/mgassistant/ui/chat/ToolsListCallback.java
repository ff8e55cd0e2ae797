/*
 * Fills FloatToolsView's tool list from a ToolApi response, where each entry of the "data" array
 * becomes a GamePackage tagged with the view's sourceName. It then refreshes the adapter and hides
 * the loading view, showing the empty view when no tools are listed.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.base.AppCore;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.GamePackage;

final class ToolsListCallback extends JsonCallback {
    final FloatToolsView toolsView;

    ToolsListCallback(FloatToolsView floatToolsView) {
        toolsView = floatToolsView;
    }

    @Override
    public final boolean onResult(String response, int status) {
        // Called first, before the status is checked, so it runs for every response.
        AppCore.onResponseReceived();
        if (status == 0) {
            // Data is cleared only on success, so a failed request keeps the tools already shown.
            toolsView.toolsData.clear();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray dataArray = jsonObject.optJSONArray("data");
                if (dataArray != null && dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        GamePackage tool = new GamePackage(dataArray
                                                               .optJSONObject(i), toolsView.sourceName);
                        toolsView.toolsData.add(tool);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (toolsView.toolsList.getAdapter() == null) {
            toolsView.toolsList.setAdapter(toolsView.toolsAdapter);
        } else {
            // The list is passed to setItems again before notifying, so the adapter works on the
            // refreshed toolsData.
            toolsView.toolsAdapter.setItems(toolsView.toolsData);
            toolsView.toolsAdapter.notifyDataSetChanged();
        }

        // The loading view is hidden in both branches; only the empty view depends on the count.
        if (toolsView.toolsAdapter.getCount() > 0) {
            toolsView.emptyView.setVisibility(View.GONE);
            toolsView.loadingView.setVisibility(View.GONE);
        } else {
            toolsView.loadingView.setVisibility(View.GONE);
            toolsView.emptyView.setVisibility(View.VISIBLE);
        }

        return false;
    }
}
