/*
 * Runs on the UI thread and posts InitRetryRunnable to the manager's retry handler with a 5000 ms
 * delay; if there is no handler, no retry is scheduled.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class InitRetryScheduler implements Runnable {

	final InitTask initTask;

	InitRetryScheduler(InitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public void run() {

		if(initTask.owner.retryHandler != null) {
			initTask.owner.retryHandler.postDelayed(new InitRetryRunnable(this), 5000);
		}
	}

}
