package com.evvivan.u3d.plugins.google.iab;

/** Receives the inventory: keeps it, tells Unity, passes owned purchases on; retries when it failed */
class BillingHolder implements InventoryCallback {

	final IabAgent service;
	private boolean initSent = false;
	BillingHolder(IabAgent agent) {
		this.service = agent;
	}

	@Override
	public void onResult(IabResult result, Inventory inv) {
		if (result.isSuccess() && inv != null) {
			service.inventory = inv;
			if (!initSent) {
				initSent = true;
				service.notifyInit();
			}
			String items = "";
			for (SkuDetails details : inv.getSkuDetailsList()) {
				items += (items.length() > 0 ? service.getDelimiter() : "") + details.getProductId();
			}
			service.sendReady(items);
			for (String sku : inv.getAllOwnedSkus()) {
				service.queryOwnedItems(sku);
			}
		} else {
			service.notifyError(result.getMessage());
			new DelayedRetryRunnable(this).run();
		}
	}
}
