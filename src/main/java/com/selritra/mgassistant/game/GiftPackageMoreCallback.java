/*
 * Appends the next page of libao coupons to GiftPackageView's list after a load-more request, then
 * updates the footer and the adapter. Unlike the first-page callback, it neither clears the list
 * nor touches activityCount or the loading and empty views.
 */
package com.selritra.mgassistant.game;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.callback.JsonCallback;
import com.selritra.service.app.Coupon;

final class GiftPackageMoreCallback extends JsonCallback {
    final GiftPackageView owner;

    GiftPackageMoreCallback(GiftPackageView giftpackageview) {
        owner = giftpackageview;
    }

    @Override
    public final boolean onLoadResponse(String body, int i) {
        // Reset before the status check, so the footer is reset even when the request fails.
        owner.listView.resetFooter();
        if (i == 0) {
            try {
                JSONObject data = (new JSONObject(body)).getJSONObject("data");
                JSONArray jsonarray = data.optJSONArray("libao");
                if (jsonarray != null && jsonarray.length() > 0) {
                    for (i = 0; i < jsonarray.length(); i++) {
                        Coupon coupon = new Coupon(jsonarray.optJSONObject(i), 2, 1);
                        owner.gifts.add(coupon);
                    }

                }
                // Uses the same rule as the first page: 30 or more new entries keep the footer for
                // another page, while a shorter or missing array removes it.
                if (jsonarray != null && jsonarray.length() >= 30) {
                    owner.listView.addFooter();
                } else {
                    owner.listView.removeFooter();
                }
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        }
        if (owner.listView.getAdapter() == null) {
            owner.listView.setAdapter(owner.adapter);
        } else {
            owner.adapter.notifyDataSetChanged();
        }
        return false;
    }
}
