/*
 * Loads owned items off the UI thread. doInBackground asks the manager for owned items with the
 * package name and "10". It merges each parsed entry into the manager's ownedItems map, keyed by
 * product id. It returns null on success or an IapResult holding the error. onPostExecute then
 * runs on the UI thread and passes either the whole map or the error message to the manager's
 * callback.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.os.AsyncTask;
import android.os.Bundle;

import java.util.ArrayList;

class QueryOwnedItemsTask extends AsyncTask<String, Integer, IapResult> {
	final IapManager manager;

	QueryOwnedItemsTask(IapManager mgr) {
		this.manager = mgr;
	}

	protected IapResult queryPurchases(String ... urls) {
		IapResult result = new IapResult();
		try {
			Bundle ownedItems = manager.queryOwnedItems(manager.packageName, "10");
			// A null bundle and any exception both map to code -2000.
			if (ownedItems == null) {
				result.setCode(-2000);
			} else {
				int code = ownedItems.getInt("STATUS_CODE");
				// A non-zero status keeps the service's code, error text and upgrade URL for the
				// caller.
				if (code != 0) {
					result.setCode(code);
					result.setMessage(ownedItems.getString("ERROR_STRING"));
					result.setUpgradeUrl(ownedItems.getString("IAP_UPGRADE_URL"));
				} else {
					ArrayList<String> ids = ownedItems.getStringArrayList("RESULT_LIST");
					if (ids != null) {
						for (String id : ids) {
							OwnedProduct product = new OwnedProduct(id);
							if (product != null && product.getProductId() != null) {
								String pid = product.getProductId();
								// A later entry with the same product id replaces the earlier one,
								// so the map holds one product per id.
								if (manager.ownedItems.containsKey(pid)) {
									manager.ownedItems.remove(pid);
								}
								manager.ownedItems.put(pid, product);
							}
						}
					}
					// Null tells deliverResult that the query succeeded.
					result = null;
				}
			}
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			result.setCode(-2000);
		}
		return result;
	}

	protected void deliverResult(IapResult result) {
		if (result == null) {
			if (manager.callback != null) {
				manager.callback.onProductsLoaded(manager.ownedItems);
			}
		} else {
			result.logError();
			// A missing message is passed to the callback as an empty string.
			String msg = result.getMessage() != null ? result.getMessage() : "";
			if (manager.callback != null) {
				manager.callback.onError(msg);
			}
		}
	}

	@Override
	protected IapResult doInBackground(String ... params) {
		return queryPurchases(params);
	}

	@Override
	protected void onPostExecute(IapResult result) {
		deliverResult(result);
	}
}
