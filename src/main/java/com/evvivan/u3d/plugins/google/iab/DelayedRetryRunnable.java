/*
 * After retryDelaySeconds seconds, posts a RetryRunnable on the service handler; when there is no
 * handler, nothing is scheduled.
 */
package com.evvivan.u3d.plugins.google.iab;

class DelayedRetryRunnable implements java.lang.Runnable {

	final BillingHolder holder;
	DelayedRetryRunnable(BillingHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		if(holder.service.handler!=null){
			holder.service.handler.postDelayed(new RetryRunnable(this), IabAgent.retryDelaySeconds*1000);
		}
	}

}
