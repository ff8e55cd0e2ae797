/*
 * Handles the response to a page-1 friend search: it replaces AddFriendView's account list with
 * the returned profiles and restores the list from its loading state. A list that was loading is
 * always made visible again and shows its empty view when no results exist, whatever the status.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.UserProfile;

final class FirstPageSearchCallback extends JsonCallback {
    final AddFriendView view;

    FirstPageSearchCallback(AddFriendView addFriendView) {
        view = addFriendView;
    }

    @Override
    public final boolean onResult(String response, int status) {
        view.userListView.resetFooter();
        // The old results are cleared before the status is checked, so a failed new search leaves
        // an empty list rather than results from the previous query.
        view.accounts.clear();
        if (status == 0) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject dataObject = jsonObject.optJSONObject("data");
                // A missing "data" object becomes an empty one, so pages reads as 0 and the footer
                // is removed.
                if (dataObject == null) {
                    dataObject = new JSONObject();
                }
                int pagerCount = dataObject.optInt("pages");
                // The footer stays only while pages remain. For example, pages=3 with view.page=1
                // adds it, and pages=1 removes it.
                if (pagerCount > view.page) {
                    view.userListView.addFooter();
                } else {
                    view.userListView.removeFooter();
                }

                JSONArray jsonArray = dataObject.optJSONArray("accounts");

                if (jsonArray != null) {
                    if (jsonArray.length() > 0) {
                        int cursor = 0;
                        while (cursor < jsonArray.length()) {
                            UserProfile from = new UserProfile();
                            from.fromJson(jsonArray.optJSONObject(cursor));
                            view.accounts.add(from);
                            cursor++;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The adapter is attached on the first result and only notified after that.
        if (view.userListView.getAdapter() == null) {
            view.userListView.setAdapter(view.userAdapter);
        } else {
            view.userAdapter.notifyDataSetChanged();
        }

        view.loadingView.setVisibility(View.GONE);
        view.userListView.setVisibility(View.VISIBLE);

        // The empty view depends on the adapter's count, which covers both a failed status and an
        // empty "accounts" array.
        if (view.userAdapter.getCount() > 0) {
            view.emptyView.setVisibility(View.GONE);
        } else {
            view.emptyView.setVisibility(View.VISIBLE);
        }

        return false;
    }
}
