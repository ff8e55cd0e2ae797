/*
 * Receives the outcome of an inventory refresh together with the inventory, which may be null.
 */
package com.evvivan.u3d.plugins.google.iab;

public interface InventoryCallback {
	public void onResult(IabResult result, Inventory inv);
}
