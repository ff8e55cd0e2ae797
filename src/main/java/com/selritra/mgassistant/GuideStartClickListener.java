/*
 * On click, stores SdkInfo.version under the version-name key and commits it, then opens
 * MainActivity and finishes the guide.
 */
package com.selritra.mgassistant;

import android.content.Intent;
import android.view.View;

import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.storage.StorageConstants;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.SdkInfo;

final class GuideStartClickListener implements View.OnClickListener {
	
	final GuideActivity activity;

	GuideStartClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// SplashNavigator compares this stored value on later launches to decide whether to skip
		// the guide.
		CacheStore.getInstance().putString(StorageConstants.versionNameKey,
				SdkInfo.version);
		CacheStore.getInstance().commit();
        Intent main = new Intent(activity, MainActivity.class);
        activity.startActivity(main);
        activity.finish();
	}

}
