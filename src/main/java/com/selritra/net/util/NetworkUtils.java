package com.selritra.net.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.selritra.runtime.RT;

public final class NetworkUtils {

	/** "wifi"、"2g"、"3g"、"4g"，无网络时为 "" */
	public static String getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) RT.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected())
			return "";
		if (info.getType() == ConnectivityManager.TYPE_WIFI)
			return "wifi";
		switch (info.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			return "2g";
		case TelephonyManager.NETWORK_TYPE_LTE:
			return "4g";
		default:
			return "3g";
		}
	}
}
