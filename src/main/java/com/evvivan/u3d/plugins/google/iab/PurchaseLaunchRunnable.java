/*
 * Builds meta data from the item type and the developer payload, then starts a purchase flow for
 * the sku through the helper with request code 19768.
 */
package com.evvivan.u3d.plugins.google.iab;

import java.net.URLEncoder;

/** request purchase*/
class PurchaseLaunchRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final String developerPayload;
	private final int itemType;
	private final String sku;
	PurchaseLaunchRunnable(IabAgent agent, String dp, int it, String st)
	{
		this.service = agent;
		this.developerPayload = dp;
		this.itemType = it;
		this.sku = st;
	}
    @Override
    public void run() {
		// launch purchase
		String metaData;
		String payload = developerPayload;
		// The payload is trimmed and URL-encoded as UTF-8; if encoding throws, the trimmed value
		// is kept.
		if(developerPayload!=null){
			payload = payload.trim();
			try { 
				payload = URLEncoder.encode(payload,"utf-8"); 
			} catch (Exception e) { 
				e.printStackTrace();
			}
		}
		// meta data: item type, then the encoded payload if there is one
		if(payload!=null && !payload.equals("")){
			// For example, item type 2 with payload " a b " is trimmed to "a b", encoded to "a+b",
			// and gives "2|||a+b".
			metaData = String.valueOf(itemType) + "|||" + payload;
		}else{
			metaData = String.valueOf(itemType);
		}
		
		if(sku!=null){
			// Only item type 3 maps to "subs"; a null sku launches nothing.
			String itemTypeString = (itemType==3)?"subs":"inapp";
	    	service.helper.launchPurchaseFlow(service.activity, sku, itemTypeString, 19768, service.responseHandler, metaData);
		}
    }
}
