/*
 * Fills GiftPackageView's gifts list with one Coupon per element of the response's data array. It
 * then updates the list, hides the loading view and toggles the empty placeholder.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.Coupon;

final class GiftPackageCallback extends JsonCallback {

	final GiftPackageView giftView;

	GiftPackageCallback(GiftPackageView giftView) {
		this.giftView = giftView;
	}

	@Override
	public final boolean handleResponse(String response, int code) {
		// Non-zero codes keep the previous gifts but still fall through to the view updates below.
		if (code == 0) {
			giftView.gifts.clear();
			try {
				JSONObject ret = new JSONObject(response);
				JSONArray array = ret.optJSONArray("data");
				if (array != null && array.length() > 0) {
					for (int i = 0; i < array.length(); i++) {
						JSONObject itemObject = array.optJSONObject(i);
						// Each coupon also receives its index in the response array.
						Coupon coupon = new Coupon(itemObject, 3, i);
						giftView.gifts.add(coupon);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		if (giftView.giftList.getAdapter() == null) {
			giftView.giftList.setAdapter(giftView.giftAdapter);
		} else {
			giftView.giftAdapter.setItems(giftView.gifts);
			giftView.giftAdapter.notifyDataSetChanged();
		}

		// Hidden for every outcome, so a failed request does not leave the loading view showing.
		// The empty view's icon then offers a retry.
		giftView.loadingView.setVisibility(View.GONE);

		if (giftView.giftAdapter.getCount() > 0) {
			giftView.emptyView.setVisibility(View.GONE);
		} else {
			giftView.emptyView.setVisibility(View.VISIBLE);
		}
		return false;
	}
}
