/*
 * Public static SDK version string and application id.
 */
package com.selritra.runtime;

public final class SdkInfo {

    public static String version = "MGASDK_1.0.2.00_A_CN";
    public static String appId               = "10000";
}
