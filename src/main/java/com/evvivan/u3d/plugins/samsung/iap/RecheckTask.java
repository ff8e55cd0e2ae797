/*
 * Second account check, run after DelayedCheckTask's delay. A ready account runs setup; otherwise
 * both support reports fail with -1105 and the upgrade dialog is shown again.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class RecheckTask implements Runnable {
	final DelayedCheckTask parent;

	RecheckTask(DelayedCheckTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		if (parent.manager.isAccountReady()) {
			parent.manager.runSetup();
		} else {
			IapLogger.getInstance().reportBillingSupport(false, -1105);
			IapLogger.getInstance().reportInventorySupport(false, -1105);
			parent.manager.showUpgradeDialog();
		}
	}
}
