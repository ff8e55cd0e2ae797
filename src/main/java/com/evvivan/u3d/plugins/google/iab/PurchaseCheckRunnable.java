/*
 * Consumes a purchase through the helper. When consume returns non-null it sends "l" with the sku
 * to Unity; otherwise it drops the sku from the inventory and sends "k". Without a helper it does
 * nothing.
 */
package com.evvivan.u3d.plugins.google.iab;

/** Consumes a purchase and reports the outcome to Unity
 *  */
class PurchaseCheckRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final Purchase purchase;
	PurchaseCheckRunnable(IabAgent agent, Purchase purch)
	{
		this.service = agent;
		this.purchase = purch;
	}
    @Override
    public void run() {
    	if(service.helper!=null){
    		String sku = purchase.getSku();
    		if (service.helper.consume(purchase) != null) {
    			service.sendToUnity("l", sku);
            } else {
				// A null or empty sku, or a missing inventory, skips the removal, but "k" is still
				// sent.
				if (sku!=null && service.inventory!=null && !sku.equals("")) { 
					if(service.inventory.hasPurchase(sku)){
						service.inventory.removePurchase(sku);
					}
            	}
            	service.sendToUnity("k",sku);
            }
    	}
    	
    }
}
