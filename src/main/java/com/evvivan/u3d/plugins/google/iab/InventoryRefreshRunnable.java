/*
 * Worker body for an inventory refresh. It queries the helper's inventory, then tells the helper
 * the refresh has finished. On success it folds pending SKU details into the inventory, and in
 * every case it posts the result to the given handler for the listener.
 */
package com.evvivan.u3d.plugins.google.iab;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

class InventoryRefreshRunnable implements Runnable {

	private final boolean queryDetails;
	private final List skus;
	private final Handler handler;
	private final InventoryCallback listener;

	final IabHelper owner;

	InventoryRefreshRunnable(IabHelper owner, boolean queryDetails, List skus, Handler handler, InventoryCallback listener) {
		this.owner = owner;
		this.queryDetails = queryDetails;
		this.skus = skus;
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void run() {
		// Starts out as success; only an IabException from the query replaces it, and in that case
		// inventory stays null.
		IabResult result = new IabResult(0, "Inventory refreshed successfully.");
		Inventory inventory = null;
		try {
			inventory = owner.queryInventory(queryDetails, skus);
		} catch (IabException ex) {
			result = ex.getResult();
		}

		// Runs whether or not the query threw, so the helper's refresh state is cleared before the
		// listener is called.
		owner.finishRefresh();

		if (result.isSuccess()) {
			if (inventory != null) {
				// merge pending items into the inventory
				ArrayList<SkuDetails> pendings = owner.takePendingPurchases();
				if (pendings != null && pendings.size() > 0) {
					for (int i = 0; i < pendings.size(); i++) {
						SkuDetails details = pendings.get(i);
						if (details != null) {
							inventory.addSkuDetails(details);
						}
					}
					result = new IabResult(0, "Inventory refreshed successfully.");
				}

			}
		} else {
			// On failure, any SKU details in a non-null inventory are passed to
			// IabHelper.consumeItems.
			if (inventory != null) {
				ArrayList<SkuDetails> list = inventory.getSkuDetailsList();
				if (list != null && list.size() > 0) {
					IabHelper.consumeItems(owner, list);
				}
			}

		}


		// Posted on failure too, so the listener always gets a reply, possibly with a null
		// inventory.
		handler.post(new InventoryCallbackRunnable(this, listener, result, inventory));

	}

}
