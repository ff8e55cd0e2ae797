/*
 * Routes away from the splash screen. If the stored version name equals SdkInfo.version, it opens
 * MainActivity; otherwise it opens GuideActivity. The splash activity is finished in both cases.
 */
package com.selritra.mgassistant;

import android.content.Intent;

import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.storage.StorageConstants;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.SdkInfo;

final class SplashNavigator implements Runnable {
    
    final SplashActivity activity;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
         if (CacheStore.getInstance()
                .getString(StorageConstants.versionNameKey, "")
                .equals(SdkInfo.version)) {
            Intent main = new Intent();
            main.setClass(activity, MainActivity.class);
            // REORDER_TO_FRONT brings an existing MainActivity in the task forward rather than
            // stacking a new copy.
            main.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(main);
        } else {
            Intent guide = new Intent(activity, GuideActivity.class);
            activity.startActivity(guide);
        }
        // Finishing after either start keeps Back from returning to the splash screen.
        activity.finish();
    }
    
}
