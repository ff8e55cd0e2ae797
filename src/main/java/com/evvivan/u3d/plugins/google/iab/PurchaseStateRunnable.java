package com.evvivan.u3d.plugins.google.iab;

/** Verifies the stored purchase of a sku and passes it on*/
class PurchaseStateRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final String sku;
	PurchaseStateRunnable(IabAgent agent, String st)
	{
		this.service = agent;
		this.sku = st;
	}
    @Override
    public void run() {
		// A sku with no stored purchase does nothing. verify must not return null, or equals
		// throws.
		Purchase myPurchase = service.inventory.getPurchase(sku);
		if(myPurchase!=null){
			String result = service.verify(myPurchase);
			if (result.equals("0")) { 
				// a verified purchase
				service.deliverPurchase(myPurchase);
			}else{
				// not verified: report it for state 0, otherwise pass the purchase on
				if(myPurchase.getPurchaseState()==0){
					service.sendToUnity("e",sku);	
				}else{
					service.deliverPurchase(myPurchase);
				}
			}
		}
 	
    }
}
