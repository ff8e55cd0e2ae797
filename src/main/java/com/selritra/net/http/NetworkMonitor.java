package com.selritra.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** 保存网络广播最近一次收到的连接状态 */
public final class NetworkMonitor {

	private static int status = NetworkStatus.NET_WORK_NONE;

	public static void refresh(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		status = info != null && info.isConnected() ? NetworkStatus.NET_WORK_OK : NetworkStatus.NET_WORK_NONE;
	}

	public static int getStatus() {
		return status;
	}
}
