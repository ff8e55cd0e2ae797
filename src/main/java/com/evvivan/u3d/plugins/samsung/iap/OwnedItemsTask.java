/*
 * Loads the user's owned items on a background thread. Each valid item is stored in the manager's
 * ownedItems map and its ID is sent to Unity; any error is reported to Unity afterwards on the
 * main thread.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.os.AsyncTask;
import android.os.Bundle;

import java.util.ArrayList;

class OwnedItemsTask extends AsyncTask{

	final IapManager owner;

	OwnedItemsTask (IapManager owner) {
		this.owner = owner;
	}

	/**
	 * Queries owner.itemGroupId. Returns null on success, the bundle's ERROR_STRING when
	 * STATUS_CODE is non-zero ("null" if that string is absent), or the exception message.
	 */
	protected String loadOwnedItems(String...groups) {
		try {
			Bundle ownedItems = owner.requestOwnedBundle(owner.itemGroupId);
			int code = ownedItems.getInt("STATUS_CODE");
			if (code == 0) {
				ArrayList<String> list = ownedItems.getStringArrayList("RESULT_LIST");
				if (list != null) {
					for (String json : list) {
						PurchaseItem item = new PurchaseItem(json);
						// An item whose JSON lacked mItemId has a null ID and is skipped.
						if (item == null || item.getItemId() == null) {
							continue;
						}
						String itemId = item.getItemId();
						String status = item.getStatusCode();
						// Entries with a null status or status "00" are neither stored nor
						// reported.
						if (status == null || status.equals("00")) continue;

						// A later entry with the same item ID replaces the earlier one.
						if (owner.ownedItems.containsKey(itemId)) {
							owner.ownedItems.remove(itemId);
						}

						owner.ownedItems.put(itemId, item);



						IapLogger.getInstance().sendOwned(itemId);


					}
				}
				return null;
			} else {
				return String.valueOf(ownedItems.getString("ERROR_STRING"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A non-numeric price or date makes PurchaseItem throw, which ends the whole load
			// here. The exception message can be null, and then no error reaches Unity.
			return e.getMessage();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {

		return loadOwnedItems((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {

		onItemsLoaded((String)result);

	}

	/**
	 * Runs on the main thread; null means success, and nothing is sent.
	 */
	protected void onItemsLoaded(String error) {
		if (error != null) IapLogger.getInstance().sendError(error);

	}

}
