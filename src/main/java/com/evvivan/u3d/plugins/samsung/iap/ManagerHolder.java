package com.evvivan.u3d.plugins.samsung.iap;

import android.content.Context;
import android.content.Intent;

/** Set-up: binds the Samsung IAP service; SetupResultListener hears the outcome. */
class ManagerHolder implements Runnable {
	final IapManager manager;

	ManagerHolder(IapManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		Intent intent = new Intent(IapManager.IAP_SERVICE_ACTION).setPackage(IapManager.IAP_PACKAGE);
		SetupResultListener listener = new SetupResultListener(this);
		manager.bound = manager.activity.getApplicationContext().bindService(intent, new IapServiceConnection(manager, listener), Context.BIND_AUTO_CREATE);
		if (!manager.bound) {
			listener.onResponseCode(2);
		}
	}
}
