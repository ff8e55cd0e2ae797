/*
 * Checks the app manifest at run time through PackageManager on UnityPlayer.currentActivity:
 * meta-data values, permissions, activities and broadcast receivers, plus whether a class can be
 * loaded. Each check returns a boolean. For a required entry that is missing, it builds an error
 * text and passes it to showToast, which shows it only when toastEnabled is true. IapAgent uses
 * checkReceiver to decide whether IAP is available.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class ManifestChecker {
	private static final String TAG = "EvviVan-Amazon-IAP";
	/**
	 * False by default, so missing-entry messages are built but not shown until this is set to
	 * true.
	 */
	static boolean toastEnabled = false;

	/**
	 * Returns the string meta-data value for key, or null when the key is absent, no meta-data
	 * exists or the lookup throws.
	 */
	static String getMetaData(String key) {
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		String result = null;
		try {
			ApplicationInfo ai = pm.getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
			if (ai != null && ai.metaData != null) {
				result = ai.metaData.getString(key);
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private static void showToast(String message, int duration) {
		if (toastEnabled) {
			// Toasts are created on the UI thread, so the message is posted there.
			UnityPlayer.currentActivity.runOnUiThread(new ToastRunnable(message, duration));
		}
	}

	static boolean checkPermission(String permissionString, boolean required, String errorMessage) {
		// Asks whether the permission is granted to this process or its caller. A false result
		// with required set leads to an Error toast.
		boolean result = UnityPlayer.currentActivity.checkCallingOrSelfPermission(permissionString) == PackageManager.PERMISSION_GRANTED;
		if (!result) {
			String errorString = TAG + (required ? " Error" : " Warning") + ": Permission \"" + permissionString + "\" is not declared in AndroidManifest.xml";
			if (errorMessage != null){
				errorString += ", " + errorMessage +".";
			}else{
				errorString += ".";
			}
			errorString += " Did you forget to run \"Patch AndroidManifest\" from EvviVan Unity menu?";
			if (required) {
				showToast(errorString, Toast.LENGTH_LONG);
			}
		}
		return result;
	}

	static boolean classExists(String className) {
		try {
			// Any exception thrown while loading the class, not only ClassNotFoundException, gives
			// false.
			Class.forName(className);
			return true;
		} catch( Exception e ) {
			return false;
		}
	}

	static boolean checkActivity(String activityPath, boolean required,  String errorMessage){
		boolean result;
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		try {
			// Looks the activity up by component name in this package; NameNotFoundException means
			// it is not declared.
			pm.getActivityInfo(new ComponentName(UnityPlayer.currentActivity, activityPath), PackageManager.GET_META_DATA);
			result = true;
		} catch (NameNotFoundException e) {
			result = false;
			String errorString = TAG + (required ? " Error" : " Warning") + ": Activity \"" + activityPath + "\" is not declared in AndroidManifest.xml";
			if (errorMessage != null){
				errorString += ", " + errorMessage +".";
			}else{
				errorString += ".";
			}
			errorString += " Did you forget to run \"Patch AndroidManifest\" from EvviVan Unity menu?";
			if (required) {
				showToast(errorString, Toast.LENGTH_LONG);
			}

		}
		return result;
	}

	static void showMessage(String message){
		showToast(message, Toast.LENGTH_LONG);
	}

	static boolean checkReceiver(String receiverPath, boolean required,  String errorMessage){
		boolean result;
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		try {
			// Looks the receiver up the same way; NameNotFoundException means it is not declared.
			pm.getReceiverInfo(new ComponentName(UnityPlayer.currentActivity, receiverPath), PackageManager.GET_META_DATA);
			result = true;
		} catch (NameNotFoundException e) {
			result = false;
			String errorString = TAG + (required ? " Error" : " Warning") + ": Receiver \"" + receiverPath + "\" is not declared in AndroidManifest.xml";
			if (errorMessage != null){
				errorString += ", " + errorMessage +".";
			}else{
				errorString += ".";
			}
			errorString += " Did you forget to run \"Patch AndroidManifest\" from EvviVan Unity menu?";
			if (required) {
				showToast(errorString, Toast.LENGTH_LONG);
			}
		}
		return result;
	}

}
