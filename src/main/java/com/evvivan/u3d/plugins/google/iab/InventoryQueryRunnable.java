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
    	if(service.ownedSkus.size()>0 || service.purchasedSkus.size()>0 || service.consumedSkus.size()>0){
    		ArrayList<String> allOwned = new ArrayList<String>();
    		if(service.ownedSkus.size()>0){
    			allOwned.addAll(service.ownedSkus);
    		}
    		if(service.purchasedSkus.size()>0){
    			allOwned.addAll(service.purchasedSkus);
    		}
    		
    		if(service.consumedSkus.size()>0){
    			allOwned.addAll(service.consumedSkus);
    		}
    		// query inventory details for the known skus
    		service.listener.queryInventoryWithSkus(true,allOwned,service.requestHandler);
    	}else{
    		// query inventory details
    		service.listener.queryInventory(service.requestHandler);
    	}
				
		
	}
	
}
