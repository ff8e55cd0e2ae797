package com.selritra.net.http;

/** Connectivity states that NetworkMonitor reports. */
public final class NetworkStatus {
	public static final int NET_WORK_NONE = 0;
	public static final int NET_WORK_OK = 1;
}
