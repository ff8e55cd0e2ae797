/*
 * Processes one page of purchase updates for the current user. Each receipt is reported to the
 * IapAgent singleton according to its item type and is then handed to the observer. After that,
 * the returned offset is saved in the user's preferences and, if more updates remain, the next
 * page is requested from it. PurchaseResponseTask reads that same "offset" key when the user
 * changes, so both tasks rely on the observer's userId naming the preferences. A response for a
 * different user is discarded without changing the offset.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.content.Context;
import android.os.AsyncTask;

import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.amazon.inapp.purchasing.SubscriptionPeriod;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Processes the receipts returned by an {@link PurchaseUpdatesResponse}.
 * 
 */
class PurchaseUpdatesTask extends AsyncTask<PurchaseUpdatesResponse, Void, Boolean> {

	final IapObserver owner;
	PurchaseUpdatesTask(IapObserver owner){
		super();
		this.owner = owner;
	}
	
	protected Boolean processUpdates(PurchaseUpdatesResponse... params) {
		PurchaseUpdatesResponse purchaseUpdatesResponse = params[0];
		String currentUserId = owner.userId;

		// A null stored user id also makes this unequal, so no receipts are processed until a user
		// is set.
		if (!purchaseUpdatesResponse.getUserId().equals(currentUserId)) {
			// The receipts belong to another user, discard them.
			return false;
		} else {
			switch (purchaseUpdatesResponse.getPurchaseUpdatesRequestStatus()) {
			case SUCCESSFUL:

				// Tracks the latest subscription start seen and the periods that begin at it; for
				// starts t1 < t2 = t3 in that order, the list ends with the two periods starting
				// at t2.
				Date currentStart = null;
				List<SubscriptionPeriod> currentSubscriptionPeriods = new LinkedList<SubscriptionPeriod>();

				for (Receipt r : purchaseUpdatesResponse.getReceipts()) {
					final String sku = r.getSku();

					switch (r.getItemType()) {
					case ENTITLED:
						IapAgent.getInstance().notifyReceiptAdded(sku);
						break;
					case SUBSCRIPTION:
						SubscriptionPeriod subscriptionPeriod = r.getSubscriptionPeriod();
						Date startDate = subscriptionPeriod.getStartDate();
						if (currentStart==null || startDate.after(currentStart) ) {
							currentStart = startDate;
							// A later start replaces the list, an equal start appends to it, and
							// an earlier start leaves it unchanged.
							currentSubscriptionPeriods.clear();
							currentSubscriptionPeriods.add(subscriptionPeriod);
						}else if (startDate.equals(currentStart) ) {
							currentSubscriptionPeriods.add(r.getSubscriptionPeriod());
						}

						// The period of every subscription receipt is passed on, whether or not it
						// is the latest one.
						IapAgent.getInstance().addSubscriptionPeriod(sku, subscriptionPeriod);
						break;
					default:
						break;
					}

					// Every receipt reaches the observer, including item types that the switch
					// ignores.
					this.owner.handleReceipt(r);
				}

				Offset offset = purchaseUpdatesResponse.getOffset();
				// The offset is committed before any follow-up request, so a later user switch
				// resumes from this page.
				owner.activity.getSharedPreferences(owner.userId, Context.MODE_PRIVATE).edit().putString("offset", offset.toString()).commit();

				if (purchaseUpdatesResponse.isMore()) {
					// more purchase updates are left, request them from the returned offset
					PurchasingManager.initiatePurchaseUpdatesRequest(offset);
				}
				return true;
			case FAILED:
				return false;
			default:
				return false;
			}
		}

	}

	protected void handleResult(Boolean result) {
		// called when processUpdates is finished.
		super.onPostExecute(result);
		result.booleanValue();
	}

	@Override
	protected Boolean doInBackground(PurchaseUpdatesResponse... params) {
		return processUpdates(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}

}
