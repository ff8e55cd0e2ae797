/*
 * Calls consume repeatedly while it returns non-null, sleeping retryDelaySeconds seconds between
 * tries. It blocks the thread it runs on until consume returns null.
 */
package com.evvivan.u3d.plugins.google.iab;

/** Retries consuming a purchase, waiting between tries*/
class RetryWaitRunnable implements java.lang.Runnable {
	
	final IabAgent service;
	private final Purchase purchase;
	RetryWaitRunnable(IabAgent agent, Purchase purch)
	{
		this.service = agent;
		this.purchase = purch;
	}
    @Override
    public void run() {
		
    	if(service.helper!=null){
	    	while(service.helper.consume(purchase)!=null){
	    		try {
	    			// An interrupted or failed sleep is only logged, and the loop goes on to the
	    			// next try.
	    			Thread.sleep(IabAgent.retryDelaySeconds*1000);
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    		}
	    	}
    	} 
		
    }
}
