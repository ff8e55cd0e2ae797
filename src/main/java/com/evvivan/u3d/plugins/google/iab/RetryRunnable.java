/*
 * Runs after the delay set by DelayedRetryRunnable and calls the service's notifyUiRefresh.
 */
package com.evvivan.u3d.plugins.google.iab;

class RetryRunnable implements java.lang.Runnable {
	
	final DelayedRetryRunnable parent;
	RetryRunnable(DelayedRetryRunnable parent)
	{
		this.parent = parent;
	}
    @Override
    public void run() {
    	parent.holder.service.notifyUiRefresh();
    }
}
