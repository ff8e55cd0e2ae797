/*
 * Static helpers that read the app's package info and manifest meta-data through Unity's current
 * activity. They also check that a permission, activity or receiver is declared. A failed check
 * builds an error or warning message, but that message is shown as a long toast only at error
 * level and only when debugLogging is set. The check result is returned in every case.
 */
package com.evvivan.u3d.plugins.google.iab;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.evvivan.u3d.plugins.smartiap.ToastRunnable;
import com.unity3d.player.UnityPlayer;

class ManifestUtils {
	
	static final String TAG = "Acme-Google-IAB";
	static boolean debugLogging = false;

	/**
	 * Returns the empty string when the package lookup fails; pInfo.versionName itself can be null
	 * when no version name is set.
	 */
	static String getVersionName(){
		String versionName="";
	    try {
	        PackageInfo pInfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
	        versionName = pInfo.versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    return versionName;
	}
	
	/**
	 * Returns null when there is no meta-data bundle, when the key is missing or not a string, or
	 * when any exception is caught.
	 */
	static String getMetaDataString(String key){
		String value=null;
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		try{
			ApplicationInfo info = pm.getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
			if(info!=null){
				Bundle bundle = info.metaData;
				if(bundle!=null){
					value = bundle.getString(key);
				}
			}
		}catch(PackageManager.NameNotFoundException nnfe){
			nnfe.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return value;
	}
	
	/**
	 * Every toast here, including those from showError and the manifest checks, is gated by
	 * debugLogging, so nothing is shown unless it is enabled.
	 */
	private static void showToast(final String msg, final int duration){
		if(debugLogging){
			UnityPlayer.currentActivity.runOnUiThread(new ToastRunnable(msg,duration));
		}
		
	}

	static boolean checkPermissionDeclared(String permission,boolean errorLevel, String additionalAdvice){
		int result = UnityPlayer.currentActivity.checkCallingOrSelfPermission(permission);
		// A granted permission counts as declared; anything else builds the message and returns
		// false.
		if(result == PackageManager.PERMISSION_GRANTED){
			return true;
		}else{
			String head = TAG + (errorLevel?" Error: ":" Warning: ");
			head += "Permission \"" + permission + "\" is not declared in AndroidManifest.xml"; 
			// The advice follows a comma and ends with a period: advice "x" gives ", x.", while
			// null gives just ".".
			String postAdv=(additionalAdvice!=null)? (", " + additionalAdvice +".") : (".") ;
			postAdv += " Did you forget to run \"Patch Android Configuration\" from Acme Unity menu?";
			
			if(errorLevel){
				showToast(head+postAdv,Toast.LENGTH_LONG);
			}
		}
		return false;
	}
	/**
	 * Returns true only if the class loads by name; any Exception during loading returns false.
	 */
	static boolean isClassAvailable(String className){
		try {
			Class.forName(className);
		}
		catch (Exception localException) {
			return false;
		}
		return true;
	}
	/**
	 * Looks up the activity component in this package; NameNotFoundException means it is not
	 * declared, and the method returns false after the optional toast.
	 */
	static boolean checkActivityDeclared(String className,boolean errorLevel, String additionalAdvice){
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		try {
		    pm.getActivityInfo(new ComponentName(UnityPlayer.currentActivity,className), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e){
			String head = TAG + (errorLevel?" Error: ":" Warning: ");
			head += "Activity \"" + className + "\" is not declared in AndroidManifest.xml"; 
			String postAdv=(additionalAdvice!=null)? (", " + additionalAdvice +".") : (".") ;
			postAdv += " Did you forget to run \"Patch Android Configuration\" from Acme Unity menu?";
			if(errorLevel){
				showToast(head+postAdv,Toast.LENGTH_LONG);
			}
			return false;
		}
		return true;
	}
	
	static void showError(String msg){
		showToast(msg,Toast.LENGTH_LONG);
	}
	
	/**
	 * Works the same way as checkActivityDeclared, but for broadcast receivers.
	 */
	static boolean checkReceiverDeclared(String className,boolean errorLevel, String additionalAdvice){
		PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
		try {
			pm.getReceiverInfo(new ComponentName(UnityPlayer.currentActivity,className), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e){
			String head = TAG + (errorLevel?" Error: ":" Warning: ");
			head += "Receiver \"" + className + "\" is not declared in AndroidManifest.xml"; 
			String postAdv=(additionalAdvice!=null)? (", " + additionalAdvice +".") : (".") ;
			postAdv += " Did you forget to run \"Patch Android Configuration\" from Acme Unity menu?";
			if(errorLevel){
				showToast(head+postAdv,Toast.LENGTH_LONG);
			}
			return false;
		}
		
		return true;
	}
}
