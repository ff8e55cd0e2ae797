/*
 * The delayed step of the initialization retry: it asks the manager to retry initialization.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class InitRetryRunnable implements Runnable {

	final InitRetryScheduler scheduler;

	InitRetryRunnable( InitRetryScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public void run() {
		scheduler.initTask.owner.retryInit();
	}

}
