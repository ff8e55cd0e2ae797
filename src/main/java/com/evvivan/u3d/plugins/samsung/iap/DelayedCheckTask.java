/*
 * Waits 5000 ms on the manager's handler and then runs a RecheckTask. Nothing happens when no
 * handler is set.
 */
package com.evvivan.u3d.plugins.samsung.iap;

class DelayedCheckTask implements Runnable {
	final IapManager manager;
	
    DelayedCheckTask(IapManager mgr) {
		this.manager = mgr;
    }
	
    @Override
    public void run() {
        if (manager.handler != null) {
            manager.handler.postDelayed(new RecheckTask(DelayedCheckTask.this), 5000);
        }
    }
}
