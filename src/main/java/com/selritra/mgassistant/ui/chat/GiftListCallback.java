/*
 * Fills the owner's giftList from a gift list response, then updates the list view and its loading
 * and empty states. Each Coupon is built with 1 for "activity" entries or 2 for "libao" entries,
 * plus its index within that array. Activity entries come first.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.core.AppCore;
import com.selritra.net.callback.JsonCallback;
import com.selritra.service.app.Coupon;

final class GiftListCallback extends JsonCallback {

	GiftListCallback(FloatGiftPackageListView floatgiftpackagelistview) {
		super();
		owner = floatgiftpackagelistview;
	}

	@Override
	public final boolean onResult(String s, int i) {
		if (i == 0) {
			AppCore.prepare();
			// The list is cleared only for code 0; on other codes the old items stay and are shown
			// again below.
			owner.giftList.clear();
			
			try {
				// A missing "data" object throws and leaves the list cleared.
				JSONObject data = (new JSONObject(s)).getJSONObject("data");
				JSONArray activityArray = data.optJSONArray("activity");
				if (activityArray != null && activityArray.length() > 0) {
					for (int j = 0; j < activityArray.length(); j++) {
						Coupon gift1 = new Coupon(activityArray.optJSONObject(j), 1, j);
						owner.giftList.add(gift1);
					}
				}
				
				JSONArray packageArray = data.optJSONArray("libao");
				if (packageArray != null && packageArray.length() > 0) {
					for (int k = 0; k < packageArray.length(); k++) {
						Coupon gift2 = new Coupon(packageArray.optJSONObject(k), 2, k);
						owner.giftList.add(gift2);
					}
				}
			} catch (JSONException jsonexception) {
				jsonexception.printStackTrace();
			}
		}
		
		// This runs for every result code, so loading always ends and the empty view follows the
		// adapter's count.
		if(owner.listView.getAdapter() == null) {
			owner.listView.setAdapter(owner.adapter);
		}else{
			owner.adapter.setItems(owner.giftList);
			owner.adapter.notifyDataSetChanged();
		}
		
		owner.loadingView.setVisibility(View.GONE);
		if(owner.adapter.getCount() > 0) {
			owner.dataNullView.setVisibility(View.GONE);
		}else{
			owner.dataNullView.setVisibility(View.VISIBLE);
		}
		return false;
	}

	final FloatGiftPackageListView owner;
}
