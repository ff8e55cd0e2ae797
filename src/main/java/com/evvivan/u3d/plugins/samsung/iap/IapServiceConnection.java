/*
 * Receives the result of binding to the IAP service. It stores the connector interface on the
 * manager, sets the manager's bound flag, and reports 0 for success or 2 for failure to the status
 * listener.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sec.android.iap.IAPConnector;

class IapServiceConnection implements ServiceConnection {
	final IapManager manager;
    private final StatusListener callback;

    IapServiceConnection(IapManager mgr, StatusListener cb) {
        this.manager = mgr;
        this.callback = cb;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
		manager.service = IAPConnector.Stub.asInterface(service);
        if (manager.service == null || callback == null) {
			manager.bound = false;
            callback.onResponseCode(2);
        } else {
			manager.bound = true;
            callback.onResponseCode(0);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
		// Only the connector is cleared here; bound keeps its last value.
		manager.service = null;
    }
}
