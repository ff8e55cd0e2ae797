/*
 * Handles one purchase response off the UI thread and reports the outcome, by request status, to
 * the IapAgent singleton. If the response's user differs from the observer's stored user, it first
 * switches to that user and requests purchase updates from the offset saved for them. On success
 * it also posts a receipt sync to the UI thread when a server url is set. The background result is
 * true for successful and already-entitled responses and false otherwise.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.content.Context;
import android.os.AsyncTask;

import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;

/**
 * Processes a {@link PurchaseResponse} from Amazon and reports the result to {@link IapAgent}.
 * 
 */
class PurchaseResponseTask extends AsyncTask<PurchaseResponse, Void, Boolean> {

	/**
	 * Observer whose activity and serverUrl are read here and whose userId field this task reads
	 * and may overwrite.
	 */
	final IapObserver owner;
	PurchaseResponseTask(IapObserver owner){
		super();
		this.owner = owner;
	}
	
	protected Boolean processResponse(PurchaseResponse... params) {
		// Only the first response is processed, so execute must be given at least one.
		PurchaseResponse purchaseResponse = params[0];
		String currentUserId = owner.userId;

		// A null stored user id compares unequal, so the first response after start-up also
		// triggers the switch.
		if (!purchaseResponse.getUserId().equals(currentUserId)) {
			// The user has changed: switch to the new user and request its purchase updates from the stored offset.
			owner.userId = purchaseResponse.getUserId();
			// Offsets are kept per user in private shared preferences named by the user id; with
			// no saved value the request starts from Offset.BEGINNING.
			Offset offset = Offset.fromString(owner.activity.getSharedPreferences(owner.userId, Context.MODE_PRIVATE).getString("offset", Offset.BEGINNING.toString()));
			PurchasingManager.initiatePurchaseUpdatesRequest(offset);
		}
		
		final String requestId = purchaseResponse.getRequestId();
		switch (purchaseResponse.getPurchaseRequestStatus()) {
		case SUCCESSFUL:

			final Receipt receipt = purchaseResponse.getReceipt();
			// A null purchase token becomes the empty string, so the sync always gets a non-null
			// token.
			String __tempToken = "";
			if(null != receipt.getPurchaseToken()){
				__tempToken = receipt.getPurchaseToken();
			}
			final String purchaseToken = __tempToken;
			final String userId = (owner.userId!=null ? owner.userId : "");
			
			IapAgent.getInstance().notifyPurchaseSuccess(requestId, receipt, userId);

			// sync with the server only when a server url is set
			if(owner.serverUrl!=null && owner.serverUrl.length()>0){
				// Posted to the UI thread, where ReceiptSyncRunnable starts a ServerPostTask with
				// this token and user id.
				owner.activity.runOnUiThread(new ReceiptSyncRunnable(this,purchaseToken, userId));
			}
			
			switch (receipt.getItemType()) {
			case ENTITLED:
			case SUBSCRIPTION:
			default:
				break;
			}
			
			return true;
		// An already-entitled purchase is reported as failed, yet the task result is still true.
		case ALREADY_ENTITLED:
			IapAgent.getInstance().notifyPurchaseFailed(requestId);
			return true;
		case FAILED:
			IapAgent.getInstance().removePendingPurchase(requestId);
			return false;
		// Removes the pending purchase, then falls through to default and returns false, the same
		// as FAILED.
		case INVALID_SKU:
			IapAgent.getInstance().removePendingPurchase(requestId);
		default:
			return false;
		}
	}

	protected void handleResult(Boolean result) {
		// called when processResponse is finished.
		super.onPostExecute(result);
		result.booleanValue();
	}

	@Override
	protected Boolean doInBackground(PurchaseResponse... params) {
		return processResponse(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}

}
