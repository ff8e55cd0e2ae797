// Stand-in for Samsung IAP's service interface (the AIDL of the Samsung IAP app, v2): the calls the Samsung plug-in
// makes. The service behind it is the stand-in IapApp.
package com.sec.android.iap;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface IAPConnector extends IInterface {
    Bundle init(int mode);

    Bundle getItemList(int mode, String packageName, String itemGroupId, int startNum, int endNum, String itemType);

    Bundle getItemsInbox(String packageName, String itemGroupId, int startNum, int endNum, String startDate, String endDate);

    abstract class Stub extends Binder implements IAPConnector {
        public static IAPConnector asInterface(IBinder binder) {
            return binder instanceof IAPConnector ? (IAPConnector) binder : null;
        }

        public IBinder asBinder() {
            return this;
        }
    }
}
