/*
 * Handles an item data response on a background thread: returned items are cached in IapAgent, and
 * unavailable SKUs are reported to Unity.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.os.AsyncTask;

import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.ItemDataResponse.ItemDataRequestStatus;

import java.util.Map;

class ItemDataTask extends AsyncTask<ItemDataResponse, Void, Void> {
	final IapObserver owner;
	
	ItemDataTask(IapObserver o) {
		owner = o;
	}

	protected Void doInBackground(ItemDataResponse... params) {
		ItemDataResponse response = params[0];
		Map<String, Item> itemData;
		itemData = response.getItemData();
		ItemDataRequestStatus status = response.getItemDataRequestStatus();
		switch (status) {
		// No break: after the unavailable SKUs are reported, control falls into SUCCESSFUL and the
		// returned items are cached.
		case SUCCESSFUL_WITH_UNAVAILABLE_SKUS:
			IapAgent.getInstance().notifyUnavailableSkus(response.getUnavailableSkus());
		case SUCCESSFUL:
			IapAgent.getInstance().cacheItems(itemData);
			break;
		case FAILED:
			// On failure, any items in the response are reported as unavailable, and control then
			// falls into default.
			IapAgent.getInstance().notifyUnavailableItems(itemData);
		default:
			break;
		}
		return null;
	}
}
