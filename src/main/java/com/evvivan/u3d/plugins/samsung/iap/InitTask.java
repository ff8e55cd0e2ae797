/*
 * Initializes the IAP service off the main thread and acts on the outcome on the main thread.
 * doInBackground connects and initializes, turning any exception into a null result. onPostExecute
 * hides progress and reports support through IapLogger; on success it marks the manager
 * initialized, loads products and resumes a waiting payment. A required upgrade goes to the
 * manager's upgrade handling, and any other failure fails a waiting payment and schedules another
 * attempt five seconds later.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.os.AsyncTask;

class InitTask extends AsyncTask {

	final IapManager owner;

	InitTask (IapManager owner) {
		this.owner= owner;
	}

	/**
	 * <p>
	 * re-try initialize service connection after 5 seconds on Main-Thread
	 * </p>
	 */
	private void scheduleInitRetry() {
		// Goes through the UI thread so that the delayed post is made from the main thread.
		owner.activity.runOnUiThread(new InitRetryScheduler(this));
	}

	@Override
	protected Object doInBackground(Object... params) {
    	return initInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute( Object result) {
		handleInitResult((IapResult)result);
	}

	/**
	 * <p>
	 *     subroutine of doInBackground()
	 * </p>
	 * <p>
	 *     must be called in a background thread other wise ANR will be triggered
	 * </p>
	 */
	protected IapResult initInBackground(String... tag) {
		// connectService must come before initIap; an exception from either leaves ret null, which
		// handleInitResult reports as code -1000.
		IapResult ret = null;
		try{
			owner.connectService();
			ret = owner.initIap();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * <p>
	 *     subroutine of onPostExecute()
	 * </p>
	 */
	protected void handleInitResult(IapResult result) {
		// Hidden first, so every branch below ends with the progress indicator gone.
		owner.hideProgress();
		if(result != null) {
			if(result.getResponseCode() == 0) {
				// A successful init clears any earlier upgrade flag.
				if(owner.upgradeRequired) {
					owner.upgradeRequired = false;
				}
				IapLogger.getInstance().setBillingSupported(true, 0);
                IapLogger.getInstance().setInventorySupported(true, 0);

				owner.initialized = true;
				owner.onInitComplete();

				owner.loadProducts();
				// A payment queued before initialization is started only when no other purchase is
				// running.
				if(!owner.purchaseInProgress && owner.pendingPayment != null) {
					IapManager.handlePendingPayment(owner,owner.pendingPayment);
				}
			} else if(result.getResponseCode() == -1001) {
				owner.upgradeRequired = true;
				owner.upgradeInfo = result.getUpgradeInfo();
				IapLogger.getInstance().setUpgradeRequired(true);
				IapLogger.getInstance().setBillingSupported(false, -1001);
                IapLogger.getInstance().setInventorySupported(false, -1001);
				if(!owner.purchaseInProgress && owner.pendingPayment != null) {
					IapLogger.getInstance().sendPurchaseError( owner.pendingPayment.itemId, "IAP App version is too old.");
					owner.pendingPayment = null;
				}
				owner.handleUpgrade(owner.upgradeInfo);
			} else {
				// Any other code is reported as it is and triggers a retry; a queued payment is
				// failed and dropped rather than kept for the retry.
				IapLogger.getInstance().setBillingSupported(false, result.getResponseCode());
                IapLogger.getInstance().setInventorySupported(false, result.getResponseCode());
				if(!owner.purchaseInProgress && owner.pendingPayment != null) {
					IapLogger.getInstance().sendPurchaseError(owner.pendingPayment.itemId, "IAP initialization failed.");
					owner.pendingPayment = null;
				}
				scheduleInitRetry();
			}
		} else {
			// A null result, caused by an exception during connect or init, reports code -1000 and
			// also retries.
			IapLogger.getInstance().setBillingSupported(false, -1000);
            IapLogger.getInstance().setInventorySupported(false,-1000);
			if(!owner.purchaseInProgress && owner.pendingPayment != null) {
				IapLogger.getInstance().sendPurchaseError( owner.pendingPayment.itemId, "IAP initialization failed.");
				owner.pendingPayment = null;
			}
			scheduleInitRetry();
		}
	}

}
