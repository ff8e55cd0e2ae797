package com.evvivan.u3d.plugins.google.iab;

import java.util.ArrayList;

/** Get inventory details by specific skus
 *  */
class SkuListQueryRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final String[] skus;
	SkuListQueryRunnable(IabAgent agent, String[] skus)
	{
		this.service = agent;
		this.skus = skus;
	}
    @Override
    public void run() {
    	if(skus!=null && skus.length>0){

    		// convert string array into list, skipping empty entries
    		ArrayList<String> givenList = new ArrayList<String>();
    		// Entries are trimmed, and null or blank ones are skipped. For example, {" a ", "",
    		// null} gives ["a"].
    		for(int i = 0; i < skus.length; i++){
    			String sku = skus[i];
    			if(sku!=null){
    				sku = sku.trim();
    				if (sku.length()>0) {
    					givenList.add(sku);
    				}
    			}
    		}
    		
    		// When no usable sku is left, this falls back to a full inventory query.
    		if (givenList != null && givenList.size()>0) {
    			// request to get specific sku details
    			service.helper.queryInventoryWithSkus(true, givenList,service.requestHandler);
    		} else {
    			// load inventory details
				service.helper.queryInventory(service.requestHandler);
    		}
        	
        }else{
        	// query inventory details
			service.helper.queryInventory(service.requestHandler);
        }
		
	}
	
}
