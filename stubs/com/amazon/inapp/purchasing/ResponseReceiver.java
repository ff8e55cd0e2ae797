// Stand-in for Amazon's In-App Purchasing SDK (v1): the receiver the SDK needs in the manifest, where the Amazon
// Appstore's answers arrive. The stand-in's PurchasingManager answers in-process, so nothing is sent to it.
package com.amazon.inapp.purchasing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ResponseReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
    }
}
