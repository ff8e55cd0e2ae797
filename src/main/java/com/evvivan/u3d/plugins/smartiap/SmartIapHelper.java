/*
 * Static helpers that read the current Unity activity's package data: version name and code,
 * manifest meta-data, and whether permissions, activities, receivers and services are declared.
 * For each missing item they log a hint, plus a toast when it is required and logging is on. They
 * also probe which store apps are installed, verify that the Samsung IAP package has the expected
 * signature and offers its service, and map the device maker or installer package to a STORE_
 * code. Most helpers read UnityPlayer.currentActivity, so it must be set before they are called.
 */
package com.evvivan.u3d.plugins.smartiap;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class SmartIapHelper {
    /**
     * Used as the logcat tag and as the prefix of every missing-declaration message.
     */
    static final String TAG = "EvviVan-Smart-IAP";
	
    /**
     * Controls toasts only; Log.i output is written regardless. It starts false, so toasts stay
     * off until it is set.
     */
    static boolean logEnabled;
	
    /**
     * Codes returned by getStoreType and getInstallerStore. STORE_NONE means the installer package
     * matched none of the known prefixes.
     */
    private static final int STORE_NONE = 0;
    private static final int STORE_OTHER = 1;
    private static final int STORE_GOOGLE = 2;
    private static final int STORE_AMAZON = 3;
    private static final int STORE_SAMSUNG = 4;
	
    static {
		logEnabled = false;
    }
	
    static String getAppVersionName() {
		// Stays an empty string if the package lookup fails.
		String versionName = "";
		try {
			PackageInfo packageInfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
    }
	
    /**
     * Reads one string from the application's manifest meta-data. Returns null when there is no
     * meta-data bundle, the key is missing, or any lookup error occurs.
     */
    static String getMetaDataString(String key) {
		String result = null;
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		try {
			ApplicationInfo info = pm.getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
			if (info != null) {
				Bundle metaData = info.metaData;
				if (metaData != null) {
					result = metaData.getString(key);
				}
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    }
	
    /**
	 * 顯示一個短暫的訊息。
	 * @param text 要顯示的訊息。
	 * @param duration 顯示的時間多久。
     */
    private static void showToast(final String text, final int duration) {
        // Skipped unless logEnabled. The toast is posted to the UI thread, so callers may be on
        // any thread.
        if (logEnabled) {
            UnityPlayer.currentActivity.runOnUiThread(new ToastRunnable(text, duration));
        }
    }
	
    /**
     * Returns true when this app holds the permission. Otherwise it builds a message and returns
     * false.
     */
    static boolean checkPermissionDeclared(String permission, boolean required, String sample) {
        if (UnityPlayer.currentActivity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Example: permission "p", required true, sample "x" gives TAG + " Error: Permission \"p\"
        // is not declared in AndroidManifest.xml, x. Did you forget..."; with required false the
        // word is "Warning".
        String smsg = TAG + " " + (required ? "Error" : "Warning") + ": Permission \"" + permission + "\" is not declared in AndroidManifest.xml";
        if (sample != null) {
            smsg += ", " + sample + ".";
        } else {
            smsg += ".";
        }
        smsg += " Did you forget to run \"Patch Android Configuration\" from EvviVan Unity menu?";
        Log.i(TAG, smsg);
        // Only required checks show a toast; warnings go to logcat only.
        if (required) {
            showToast(smsg, Toast.LENGTH_LONG);
        }
        return false;
    }
	
    /**
	 * Get application's version code from the current activity.
     *
     * @return versionCode
     */
    static int getAppVersionCode() {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
	
    /**
     * Returns true when the named class can be loaded; any Exception, such as
     * ClassNotFoundException, gives false.
     */
    static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
	
    /**
     * Looks the given name up as an activity component of this app. A miss logs the same
     * "Permission ... is not declared" message as checkPermissionDeclared.
     */
    static boolean checkPermissionActivity(String permission, boolean required, String sample) {
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        try {
            ComponentName cn = new ComponentName(UnityPlayer.currentActivity, permission);
            pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
            return true;
        } catch (NameNotFoundException e) {
            String smsg = TAG + " " + (required ? "Error" : "Warning") + ": Permission \"" + permission + "\" is not declared in AndroidManifest.xml";
            if (sample != null) {
                smsg += ", " + sample + ".";
            } else {
                smsg += ".";
            }
            smsg += " Did you forget to run \"Patch Android Configuration\" from EvviVan Unity menu?";
            Log.i(TAG, smsg);
            if (required) {
                showToast(smsg, Toast.LENGTH_LONG);
            }
            return false;
        }
    }
	
    /**
     * Always writes to logcat; the toast appears only when logEnabled is set.
     */
    static void logMessage(final String message) {
        Log.i(TAG, message);
        showToast(message, Toast.LENGTH_LONG);
    }
	
    /**
     * True when the com.android.vending package is installed and its label is not "Market",
     * compared ignoring case. A missing package gives false.
     */
    static boolean isGooglePlayAvailable() {
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
            String appName = (String) packageInfo.applicationInfo.loadLabel(pm);
            return appName != null && !appName.equalsIgnoreCase("Market");
        } catch (NameNotFoundException e) {
            return false;
        }
    }
	
    /**
     * Checks a fully qualified activity class name against this app's manifest. It follows the
     * same message rules as checkPermissionDeclared, with "Activity" in the text.
     */
    static boolean checkActivityDeclared(String activity, boolean required, String sample) {
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        try {
            ComponentName cn = new ComponentName(UnityPlayer.currentActivity, activity);
            pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
            return true;
        } catch (NameNotFoundException e) {
            String smsg = TAG + " " + (required ? "Error" : "Warning") + ": Activity \"" + activity + "\" is not declared in AndroidManifest.xml";
            if (sample != null) {
                smsg += ", " + sample + ".";
            } else {
                smsg += ".";
            }
            smsg += " Did you forget to run \"Patch Android Configuration\" from EvviVan Unity menu?";
            Log.i(TAG, smsg);
            if (required) {
                showToast(smsg, Toast.LENGTH_LONG);
            }
            return false;
        }
    }
	
    /**
     * True only when three checks pass: the com.sec.android.iap package is installed, the hash of
     * its first signature equals the fixed constant below, and at least one service answers the
     * com.sec.android.iap.service.iapService action.
     */
    static boolean isSamsungIapInstalled() {
        boolean rv = false;
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        boolean installed = false;
        try {
            // A lookup failure leaves installed false, and the signature and service checks are
            // skipped.
            pm.getApplicationInfo("com.sec.android.iap", PackageManager.GET_META_DATA);
            installed = true;
        } catch (NameNotFoundException e) {
        }
        if (installed) {
            boolean signatureMatch = false;
            try {
                // Any failure here, such as a missing signature array, counts as a mismatch.
                signatureMatch = UnityPlayer.currentActivity.getPackageManager().getPackageInfo("com.sec.android.iap", PackageManager.GET_SIGNATURES).signatures[0].hashCode() == 2055122763;
            } catch (Exception e) {
            }
            if (signatureMatch) {
                Intent intent = new Intent("com.sec.android.iap.service.iapService");
                // An empty list means no service handles the action, so the check fails.
                boolean serviceExists = !UnityPlayer.currentActivity.getPackageManager().queryIntentServices(intent, 0).isEmpty();
                rv = serviceExists;
            }
        }
        return rv;
    }
	
    /**
     * Same as checkActivityDeclared, but looks the name up as a broadcast receiver and says
     * "Receiver" in the message.
     */
    static boolean checkReceiverDeclared(String receiver, boolean required, String sample) {
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        try {
            ComponentName cn = new ComponentName(UnityPlayer.currentActivity, receiver);
            pm.getReceiverInfo(cn, PackageManager.GET_META_DATA);
            return true;
        } catch (NameNotFoundException e) {
            String smsg = TAG + " " + (required ? "Error" : "Warning") + ": Receiver \"" + receiver + "\" is not declared in AndroidManifest.xml";
            if (sample != null) {
                smsg += ", " + sample + ".";
            } else {
                smsg += ".";
            }
            smsg += " Did you forget to run \"Patch Android Configuration\" from EvviVan Unity menu?";
            Log.i(TAG, smsg);
            if (required) {
                showToast(smsg, Toast.LENGTH_LONG);
            }
            return false;
        }
    }
	
    /**
     * True when the com.amazon.venezia package is found and has a non-null label. A missing
     * package gives false.
     */
    static boolean isAmazonStoreAvailable() {
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo("com.amazon.venezia", PackageManager.GET_ACTIVITIES);
            String appName = (String) packageInfo.applicationInfo.loadLabel(pm);
            return appName != null;
        } catch (NameNotFoundException e) {
            return false;
        }
    }
	
    /**
     * Same as checkActivityDeclared, but looks the name up as a service and says "Service" in the
     * message.
     */
    static boolean checkServiceDeclared(String service, boolean required, String sample) {
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        try {
            ComponentName cn = new ComponentName(UnityPlayer.currentActivity, service);
            pm.getServiceInfo(cn, PackageManager.GET_META_DATA);
            return true;
        } catch (NameNotFoundException e) {
            String smsg = TAG + " " + (required ? "Error" : "Warning") + ": Service \"" + service + "\" is not declared in AndroidManifest.xml";
            if (sample != null) {
                smsg += ", " + sample + ".";
            } else {
                smsg += ".";
            }
            smsg += " Did you forget to run \"Patch Android Configuration\" from EvviVan Unity menu?";
            Log.i(TAG, smsg);
            if (required) {
                showToast(smsg, Toast.LENGTH_LONG);
            }
            return false;
        }
    }
	
    /**
	 * 取得當前的商店種類。
	 * @return 返回 STORE_ 開頭的常數，內容是商店識別代碼。
     */
    static int getStoreType() {
		// Starts at STORE_SAMSUNG. Maker "samsung" keeps that value unless the IAP check fails and
		// com.android.vending is available, which gives STORE_GOOGLE. Maker "amazon" with its
		// store app gives STORE_AMAZON. Any other maker, "amazon" without the store app, or a null
		// maker gives STORE_GOOGLE. A Samsung device where both checks fail therefore still
		// reports STORE_SAMSUNG.
		int storeType = STORE_SAMSUNG;
        if (Build.MANUFACTURER != null) {
            if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                if (!isSamsungIapInstalled()) {
                    if (isGooglePlayAvailable()) {
                        storeType = STORE_GOOGLE;
                    }
                }
            } else if (Build.MANUFACTURER.equalsIgnoreCase("amazon") && isAmazonStoreAvailable()) {
				storeType = STORE_AMAZON;
            } else {
				storeType = STORE_GOOGLE;
            }
        } else {
			storeType = STORE_GOOGLE;
        }
		return storeType;
    }
	
    /**
	 * 取得應用程式來自哪一個商店。
	 * @return 返回 STORE_ 開頭的常數，內容是商店識別代碼。
     */
    static int getInstallerStore() {
		// The installer package name is checked in this order: com.android.vending or com.google.*
		// gives STORE_GOOGLE, com.amazon.* gives STORE_AMAZON, and com.sec.* or com.samsung.*
		// gives STORE_SAMSUNG. For example, "com.google.android.packageinstaller" gives
		// STORE_GOOGLE. A null installer or any other name stays STORE_NONE.
		int storeType = STORE_NONE;
        PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
        if (pm != null) {
            String app = pm.getInstallerPackageName(UnityPlayer.currentActivity.getPackageName());
            if (app != null) {
                if (app.equalsIgnoreCase("com.android.vending") || app.startsWith("com.google.")) {
					storeType = STORE_GOOGLE;
                } else if (app.equalsIgnoreCase("com.amazon.venezia") || app.startsWith("com.amazon.")) {
					storeType = STORE_AMAZON;
                } else if (app.startsWith("com.sec.") || app.startsWith("com.samsung.")) {
					storeType = STORE_SAMSUNG;
                }
            }
        }
		return storeType;
    }
}
