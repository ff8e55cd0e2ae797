/*
 * Looks up the stored purchase for the sku in the service inventory and passes it to
 * handleSuccessfulPurchase. A sku with no purchase is ignored, and the inventory must be non-null.
 */
package com.evvivan.u3d.plugins.google.iab;

/** Handle Purchase data when purchase is done*/
class PurchaseHandleRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final String sku;
	PurchaseHandleRunnable(IabAgent agent, String st)
	{
		this.service = agent;
		this.sku = st;
	}
    @Override
    public void run() {
    	Purchase purchase = service.inventory.getPurchase(sku);
    	if(purchase!=null){  
    		service.handleSuccessfulPurchase(purchase);
    	}
    	 
    }
}
