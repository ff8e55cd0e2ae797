/*
 * Process-wide static holders for app, device and mode settings. They start as empty strings,
 * orientation 0 and both mode flags false until other code assigns them.
 */
package com.selritra.runtime;

public final class RuntimeInfo {
    public static String appKey  = "";
    public static String gameId  = "";
    public static String channel = "";
    public static String deviceId= "";
    public static String userAgent="";
    public static String imsi     = "";
    public static String macAddress = "";
    public static String osVersion  = "";
    public static int    screenOrientation = 0;
    public static boolean     debugMode = false;
    public static boolean testMode = false;
}
