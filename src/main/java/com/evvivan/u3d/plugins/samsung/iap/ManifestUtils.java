/*
 * Static helpers around the current Unity activity's package. They read the version name and
 * string meta-data, and test whether a permission is granted, a class loads, or an activity or
 * receiver is registered. When a check fails, it builds a readable message; that message reaches
 * Unity only when debugEnabled is set and the caller asked for an error.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

class ManifestUtils {

	static final String TAG="Acme-Samsung-IAP";
	/**
	 * Gate for logToUnity; while it is false, no message from this class is posted to Unity.
	 */
	static boolean debugEnabled = false;
	

	/**
	 * Returns the versionName, or "" when the package lookup fails.
	 */
	static String getAppVersion() {
		String ret="";
		try {
			PackageManager manager = UnityPlayer.currentActivity.getPackageManager();
			PackageInfo info = manager.getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
			ret=info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	/**
	 * Returns the string meta-data value for the key, or null when the key is missing, the value
	 * is not a string, or the lookup throws.
	 */
	static String getMetaData(String key) {

		PackageManager manager = UnityPlayer.currentActivity.getPackageManager();
		ApplicationInfo ai;
		String value=null;
		try {
			ai = manager.getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
			if (ai != null) {
				Bundle bundle = ai.metaData;
				if (bundle != null) {
					value = bundle.getString(key);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	/**
	 * Posts to the UI thread only when debugEnabled is set; otherwise the message is dropped.
	 */
	private static void logToUnity(final String error,final int level) {

		if (debugEnabled) {
			UnityPlayer.currentActivity.runOnUiThread(new UnityLogRunnable(error,level));
		}
	}
	

	
	/**
	 * Uses checkCallingOrSelfPermission, so the permission must actually be granted to this
	 * process. With permission "X", showError true and errMsg "Y", the message reads TAG Error:
	 * Permission "X" is not declared in AndroidManifest.xml, Y. followed by the hint. With
	 * showError false, nothing is logged but false is still returned.
	 */
	static boolean checkPermission(String permission, boolean showError, String errMsg) {
		boolean ret= true;

		if(PackageManager.PERMISSION_GRANTED != UnityPlayer.currentActivity.checkCallingOrSelfPermission(permission)){
			String error = TAG + " " + ((showError) ? "Error" : "Warning") + ": Permission \"" + permission + "\" is not declared in AndroidManifest.xml";
			if (errMsg != null) {
				error = error + ", " + errMsg + ".";
			} else {
				error = error + ".";
			}
			error = error + " Did you forget to run \"Patch Android Configuration\" from Acme Unity menu?";
			if (showError) {
				logToUnity(error,1);
			}
			ret  = false;
		}
		return ret;
	}
	
	/**
	 * Returns true when Class.forName loads the class; any Exception, such as
	 * ClassNotFoundException, gives false.
	 */
	static boolean isClassPresent(String className) {
		boolean present = true;
		try {
			Class.forName(className);
		} catch (Exception e) {
			present = false;
		}
		return present;
	}
	
	/**
	 * Returns true when the activity is registered. NameNotFoundException gives false and, if
	 * showError is set, logs a message built the same way as in checkPermission.
	 */
	static boolean checkActivityDeclared(String className, boolean showError, String errMsg) {
		PackageManager packageManager = UnityPlayer.currentActivity.getPackageManager();
		boolean ret = true;
        
        try {
        	packageManager.getActivityInfo(new ComponentName(UnityPlayer.currentActivity, className), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        	String error = TAG + " " + ((showError) ? "Error" : "Warning") + ": Activity \"" + className + "\" is not declared in AndroidManifest.xml";
			if (errMsg != null) {
				error = error + ", " + errMsg + ".";
			} else {
				error = error + ".";
			}
			error = error + " Did you forget to run \"Patch Android Configuration\" from Acme Unity menu?";
			if (showError) {
				logToUnity(error,1);
			}
			ret = false;
        } 
        return ret;
	}

	/**
	 * Always logs at level 1, and is still gated by debugEnabled.
	 */
	static void logError(String error) {
		logToUnity(error,1);
	}
	
	/**
	 * Works like checkActivityDeclared, but for broadcast receivers.
	 */
	static boolean checkReceiverDeclared(String className, boolean showError, String errMsg) {
		PackageManager packageManager = UnityPlayer.currentActivity.getPackageManager();
        boolean ret = true;
        try {
        	packageManager.getReceiverInfo(new ComponentName(UnityPlayer.currentActivity, className), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        	String error = TAG + " " + ((showError) ? "Error" : "Warning") + ": Receiver \"" + className + "\" is not declared in AndroidManifest.xml";
			if (errMsg != null) {
				error = error + ", " + errMsg + ".";
			} else {
				error = error + ".";
			}
			error = error + " Did you forget to run \"Patch Android Configuration\" from Acme Unity menu?";
			if (showError) {
				logToUnity(error,1);
			}
			ret = false;
        } 
		return ret;
	}

	
}
