/*
 * Runs the checks that must pass before IAP setup, in this order: the IAP package is installed,
 * its version is supported, and the account is ready. Only when all three pass does it call
 * runSetup. The first two failures report billing and inventory as unsupported, with -1101 or
 * -1102, and clear setupInProgress. An account that is not ready reports -1105 and shows the
 * upgrade dialog.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class ConnectionCheckTask implements Runnable {
	final IapManager manager;

	ConnectionCheckTask(IapManager mgr) {
		this.manager = mgr;
	}

	@Override
	public void run() {
		// Reset before any check, so each run starts from the default of not using the payment
		// list and marks setup as busy.
		manager.useSamsungPaymentList = false;
		manager.setupInProgress = true;
		if (!manager.isIapInstalled()) {
			IapLogger.getInstance().reportBillingSupport(false, -1101);
			IapLogger.getInstance().reportInventorySupport(false, -1101);
			manager.setupInProgress = false;
		} else if (!manager.isIapVersionSupported()) {
			IapLogger.getInstance().reportBillingSupport(false, -1102);
			IapLogger.getInstance().reportInventorySupport(false, -1102);
			manager.setupInProgress = false;
		} else if (manager.isAccountReady()) {
			manager.runSetup();
		} else {
			IapLogger.getInstance().reportBillingSupport(false, -1105);
			IapLogger.getInstance().reportInventorySupport(false, -1105);
			manager.showUpgradeDialog();
		}
	}
}
