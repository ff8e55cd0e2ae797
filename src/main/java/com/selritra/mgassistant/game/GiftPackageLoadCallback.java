/*
 * Handles the first page of the gift list for GiftPackageView. On status 0 it replaces the owner's
 * gifts with activity coupons (kind 1) followed by libao coupons (kind 2), and records how many
 * activity entries lead the list. It then adds or removes the load-more footer based on the libao
 * count. Whatever the status, it attaches or refreshes the adapter and switches between the list
 * and the empty view by the adapter count.
 */
package com.selritra.mgassistant.game;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.callback.JsonCallback;
import com.selritra.service.app.Coupon;

final class GiftPackageLoadCallback extends JsonCallback {
    final GiftPackageView owner;

    GiftPackageLoadCallback(GiftPackageView giftpackageview) {
        owner = giftpackageview;
    }

    @Override
    public final boolean onLoadResponse(String body, int i) {
        owner.listView.resetFooter();
        // Reset even on failure; onGetMore subtracts this from the gift count to get the paging
        // offset.
        owner.activityCount = 0;
        if (i == 0) {
            // The list is cleared only on success, so a failed request leaves the previous entries
            // in place.
            owner.gifts.clear();
            try {
                JSONObject data = (new JSONObject(body)).getJSONObject("data");
                JSONArray jsonarray = data.optJSONArray("activity");
                if (jsonarray != null && jsonarray.length() > 0) {
                    owner.activityCount = jsonarray.length();
                    for (i = 0; i < jsonarray.length(); i++) {
                        // The third argument is the position within its own array, so activity and
                        // libao indices each start at 0.
                        Coupon coupon = new Coupon(jsonarray.optJSONObject(i), 1, i);
                        owner.gifts.add(coupon);
                    }

                }
                jsonarray = data.optJSONArray("libao");
                if (jsonarray != null && jsonarray.length() > 0) {
                    for (i = 0; i < jsonarray.length(); i++) {
                        Coupon coupon = new Coupon(jsonarray.optJSONObject(i), 2, i);
                        owner.gifts.add(coupon);
                    }

                }
                // This tests only the libao array. A page of 30 or more adds the footer for
                // another request: 30 entries add it, while 12 entries or a missing array remove
                // it.
                if (jsonarray != null && jsonarray.length() >= 30) {
                    owner.listView.addFooter();
                } else {
                    owner.listView.removeFooter();
                }
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }

        }
        // The first response attaches the adapter, and later ones only notify it that the data
        // changed.
        if (owner.listView.getAdapter() == null) {
            owner.listView.setAdapter(owner.adapter);
        } else {
            owner.adapter.notifyDataSetChanged();
        }
        // An empty result, including a failed first load, shows the empty view, whose image
        // retries the load when tapped.
        if (owner.adapter.getCount() > 0) {
            owner.emptyView.setVisibility(View.GONE);
            owner.loadingView.setVisibility(View.GONE);
            owner.listView.setVisibility(View.VISIBLE);
        } else {
            owner.loadingView.setVisibility(View.GONE);
            owner.listView.setVisibility(View.GONE);
            owner.emptyView.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
