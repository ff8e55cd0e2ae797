package com.evvivan.u3d.plugins.google.iab;

import java.net.URLEncoder;

/** Launches a purchase for a sku, typed by the sku list it is in
 *  */
class SubscriptionPurchaseRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final String sku;
	private final String developerPayload;
	SubscriptionPurchaseRunnable(IabAgent agent, String st, String dp)
	{
		this.service = agent;
		this.sku = st;
		this.developerPayload = dp;
	}
    @Override
    public void run() {
		// item type: 2 or 3 by the sku list, else 0; 3 is a subscription
		int type = 0;
		// The consumable list is checked first, so a sku in both lists gets type 2. A sku in
		// neither list gets type 0 and launches as "inapp".
		if(service.consumableSkus.contains(sku)) {
			type = 2;
		}else if(service.subsSkus.contains(sku)){
			type = 3;
		}
		
		final int innerType = type;
		
		boolean init = true;
		// A subscription without inventory support reports a failure and launches nothing.
		if(innerType == 3 && !service.inventorySupported){
			// subscriptions are not supported, report the failure
			init = false;
			service.sendPurchaseResult(sku,"Subscription is not supported for this package.");
		}
		if(init){
			// launch purchase 
			String targetPayload = this.developerPayload;
			if(targetPayload!=null){
				targetPayload = targetPayload.trim();
				try { 
					targetPayload = URLEncoder.encode(targetPayload,"utf-8"); 
				} catch (Exception e) { 
					e.printStackTrace();
				}
			}
			String metaData;
			if(targetPayload!=null && !targetPayload.equals("")){
				// This uses the same format as PurchaseLaunchRunnable. For example, type 3 with
				// payload "x" gives "3|||x".
				metaData = String.valueOf(innerType) + "|||" + targetPayload;
			}else{
				metaData = String.valueOf(innerType);
			}
			if(sku!=null){
				String itemTypeString = (innerType==3)?"subs":"inapp";
		    	service.helper.launchPurchaseFlow(service.activity, sku, itemTypeString, 19768, service.responseHandler,metaData);
			}
		}
    }
}
