package com.evvivan.u3d.plugins.google.iab;

import android.os.Handler;

import java.util.Arrays;

/** Sets up billing: the helper, the sku lists, then the first inventory query */
class BillingInitRunnable implements java.lang.Runnable {

	final IabAgent service;
	private final String serverUrl;
	private final String[] inAppSkus, subsSkus, consumableSkus;
	// the agent passes the lists in SmartIapAgent's order: in-app, subscriptions, consumables
	BillingInitRunnable(IabAgent agent, String serverUrl, String[] inApp, String[] subs, String[] consumables) {
		this.service = agent;
		this.serverUrl = serverUrl;
		this.inAppSkus = inApp;
		this.subsSkus = subs;
		this.consumableSkus = consumables;
	}

	@Override
	public void run() {
		IabHelper helper = new IabHelper(service.activity, service.publicKey);
		helper.serverUrl = (serverUrl != null) ? serverUrl.trim() : null;
		service.helper = helper;
		service.handler = new Handler();
		// type 0: in-app, 2: consumable, 3: subscription (see SubscriptionPurchaseRunnable)
		if (inAppSkus != null) service.inAppSkus.addAll(Arrays.asList(inAppSkus));
		if (consumableSkus != null) service.consumableSkus.addAll(Arrays.asList(consumableSkus));
		if (subsSkus != null) service.subsSkus.addAll(Arrays.asList(subsSkus));
		IabResult result = helper.startSetup();
		service.setBillingSupported(result.isSuccess(), result.getResponse());
		service.setInventorySupported(result.isSuccess() && helper.subscriptionsSupported(), result.getResponse());
		service.setupDone = result.isSuccess();
		if (result.isSuccess()) {
			service.notifyUiRefresh();
		}
	}
}
