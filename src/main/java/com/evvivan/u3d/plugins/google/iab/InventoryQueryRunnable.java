/*
 * Starts an inventory query through the helper, with results going to the service's request
 * handler.
 */
package com.evvivan.u3d.plugins.google.iab;

import java.util.ArrayList;

/** Query the local inventory */
class InventoryQueryRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	InventoryQueryRunnable(IabAgent agent)
	{
		this.service = agent;
	}
    @Override
    public void run() {
    	// If any sku list is non-empty, the in-app, consumable and subscription skus are joined in
    	// that order and queried with details. A sku listed twice stays twice. If all lists are
    	// empty, a plain inventory query runs instead.
    	if(service.inAppSkus.size()>0 || service.consumableSkus.size()>0 || service.subsSkus.size()>0){
    		ArrayList<String> allSkus = new ArrayList<String>();
    		if(service.inAppSkus.size()>0){
    			allSkus.addAll(service.inAppSkus);
    		}
    		if(service.consumableSkus.size()>0){
    			allSkus.addAll(service.consumableSkus);
    		}
    		
    		if(service.subsSkus.size()>0){
    			allSkus.addAll(service.subsSkus);
    		}
    		// query inventory details for the known skus
    		service.helper.queryInventoryWithSkus(true,allSkus,service.requestHandler);
    	}else{
    		// query inventory details
    		service.helper.queryInventory(service.requestHandler);
    	}
				
		
	}
	
}
