/*
 * Turns a gift search reply into GiftPackageSearchView's gifts list, updates its list, loading and
 * empty views, then hides the keyboard. On code 0, gifts is cleared and refilled from
 * data.activity, tagged 1, and then from data.libao, tagged 2. Each entry also carries its index
 * within its own array. Any other code keeps the previous gifts.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.mgassistant.adapter.GiftPackageAdapter;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.Coupon;

final class GiftPackageSearchCallback extends JsonCallback {
	final GiftPackageSearchView owner;

	GiftPackageSearchCallback(GiftPackageSearchView owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onResponse(String response, int code) {
		if (code == 0) {
			// gifts is created in the view's refresh, which must therefore have run before a reply
			// arrives.
			owner.gifts.clear();
			try {
				JSONObject json = new JSONObject(response);
				json = json.getJSONObject("data");
				JSONArray jArray = json.optJSONArray("activity");

				if (jArray != null && jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						Coupon gift = new Coupon(jArray.optJSONObject(i), 1, i);
						owner.gifts.add(gift);
					}
				}

				jArray = json.optJSONArray("libao");
				if (jArray != null && jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						Coupon gift = new Coupon(jArray.optJSONObject(i), 2, i);
						owner.gifts.add(gift);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// The adapter is created on the first reply and given the list on every reply, so it
		// always shows the current gifts.
		if (owner.adapter == null) {
			owner.adapter = new GiftPackageAdapter();
			owner.adapter.setItems(owner.gifts);
			owner.giftList.setAdapter(owner.adapter);
		} else {
			owner.adapter.setItems(owner.gifts);
			owner.adapter.notifyDataSetChanged();
		}

		if (owner.adapter.getCount() > 0) {
			owner.emptyView.setVisibility(View.GONE);
			owner.loadingView.setVisibility(View.GONE);
			owner.giftList.setVisibility(View.VISIBLE);
		} else {
			owner.loadingView.setVisibility(View.GONE);
			owner.giftList.setVisibility(View.GONE);
			owner.emptyView.setVisibility(View.VISIBLE);
		}
		// The keyboard is hidden after every reply, whatever the code.
		owner.hideKeyboard();
		return false;
	}
}
