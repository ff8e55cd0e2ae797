package com.selritra.net.http;

/** NetworkMonitor 报告的网络状态 */
public final class NetworkStatus {
	public static final int NET_WORK_NONE = 0;
	public static final int NET_WORK_OK = 1;
}
