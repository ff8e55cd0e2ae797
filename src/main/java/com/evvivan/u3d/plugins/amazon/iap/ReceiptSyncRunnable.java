/*
 * Carries a purchase token and user id to the UI thread, where it starts a ServerPostTask for the
 * task's owner with the token first and the user id second.
 */
package com.evvivan.u3d.plugins.amazon.iap;

/** Starts the server sync of a purchase */
class ReceiptSyncRunnable implements java.lang.Runnable {
	
	final PurchaseResponseTask task;
	private final String purchaseToken;
	private final String userId;
	ReceiptSyncRunnable(PurchaseResponseTask task,String purchaseToken, String userId)
	{
		this.task = task;
		this.purchaseToken = purchaseToken;
		this.userId = userId;
	}
    @Override
    public void run() {
		new ServerPostTask(task.owner).execute(purchaseToken,userId);
    }
}
