/*
 * Turns a JSON reply into the parent GameGiftPackageView's gift list, then updates its list,
 * loading and empty views. On a zero code it clears giftList and refills it from data.activity and
 * then data.libao, so activity entries always come first. Any other code leaves the old list in
 * place. The view then shows the list if the adapter has any rows, and the empty view otherwise.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.core.AppCore;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.Coupon;

final class ActivityListCallback extends JsonCallback {
	final GameGiftPackageView parent;

	ActivityListCallback(GameGiftPackageView parent) {
		this.parent = parent;
	}

	@Override
	public final boolean onResponse(String response, int code) {

		// Only code 0 touches giftList; otherwise the previous items stay and are shown again
		// below.
		if (code == 0) {
			AppCore.ensureInitialized();
			parent.giftList.clear();
			try {
				JSONObject json = new JSONObject(response);
				// A reply without a data object throws here and is caught below, leaving giftList
				// empty after the clear.
				json = json.getJSONObject("data");
				JSONArray jArray = json.optJSONArray("activity");
				if (jArray != null && jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						// Each Coupon gets the tag 1 for activity entries or 2 for libao entries,
						// plus its index within its own array, so the first entries of both arrays
						// share index 0.
						Coupon gift = new Coupon(jArray.optJSONObject(i), 1, i);
						parent.giftList.add(gift);
					}
				}
				jArray = json.optJSONArray("libao");
				if (jArray != null && jArray.length() > 0) {
					for (int i = 0; i < jArray.length(); i++) {
						Coupon gift = new Coupon(jArray.optJSONObject(i), 2, i);
						parent.giftList.add(gift);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// On first attach the adapter is set as is, without setItems; only an already attached
		// adapter is handed giftList and notified.
		if (parent.listView.getAdapter() == null) {
			parent.listView.setAdapter(parent.adapter);
		} else {
			parent.adapter.setItems(parent.giftList);
			parent.adapter.notifyDataSetChanged();
		}

		if (parent.adapter.getCount() > 0) {
			parent.emptyView.setVisibility(View.GONE);
			parent.loadingView.setVisibility(View.GONE);
			parent.listView.setVisibility(View.VISIBLE);
		} else {
			parent.loadingView.setVisibility(View.GONE);
			parent.listView.setVisibility(View.GONE);
			parent.emptyView.setVisibility(View.VISIBLE);
		}

		return false;
	}
}
