/*
 * Reacts to the service-bind status. Code 0 finishes setup. Any other code reports billing and
 * inventory as unsupported with code 2, logs and drops any waiting purchase request, and clears
 * the setup flag.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class SetupResultListener implements StatusListener {
	final ManagerHolder holder;
	SetupResultListener(ManagerHolder holder) {
		this.holder = holder;
	}
    @Override
    public void onResponseCode(int responseCode) {
        if (responseCode == 0) {
            holder.manager.finishSetup();
        } else {
			IapLogger.getInstance().reportBillingSupport(false, 2);
			IapLogger.getInstance().reportInventorySupport(false, 2);
			if (holder.manager.pendingPayment != null) {
				IapLogger.getInstance().logError(holder.manager.pendingPayment.itemId, "IAP is not supported.");
				holder.manager.pendingPayment = null;
			}
			holder.manager.setupInProgress = false;
        }
    }
}
