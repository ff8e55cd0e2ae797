/*
 * Carries a refresh result to its listener; InventoryRefreshRunnable posts it to a handler, so the
 * listener runs on that handler's thread rather than on the worker thread.
 */
package com.evvivan.u3d.plugins.google.iab;

class InventoryCallbackRunnable implements Runnable {

	private final InventoryCallback listener;
	private final IabResult result;
	private final Inventory inventory;

	/**
	 * Kept only as a back-reference; run() never reads it.
	 */
	final InventoryRefreshRunnable refreshTask;

	InventoryCallbackRunnable(InventoryRefreshRunnable refreshTask, InventoryCallback listener, IabResult result, Inventory inventory) {
		this.refreshTask = refreshTask;
		this.listener = listener;
		this.result = result;
		this.inventory = inventory;
	}

	@Override
	public void run() {

		listener.onResult(result, inventory);
	}

}
