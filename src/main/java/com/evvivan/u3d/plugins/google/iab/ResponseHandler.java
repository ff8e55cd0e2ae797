package com.evvivan.u3d.plugins.google.iab;

/** Receives the end of a purchase flow */
class ResponseHandler {

	final IabAgent service;
	ResponseHandler(IabAgent agent) {
		this.service = agent;
	}

	void onIabPurchaseFinished(IabResult result, Purchase purchase, String sku) {
		if (result.isSuccess() && purchase != null) {
			if (service.inventory != null) {
				service.inventory.addPurchase(purchase);
			}
			service.handleSuccessfulPurchase(purchase);
		} else {
			service.sendPurchaseResult(sku, result.getMessage());
		}
	}
}
