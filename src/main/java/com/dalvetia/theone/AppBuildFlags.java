/*
 * Re-exports BuildConfig.DEBUG as a shared compile-time debug switch.
 */
package com.dalvetia.theone;

/**
 * 全局编译开关
 * 
 */
public final class AppBuildFlags {

	public static final boolean DEBUG = BuildConfig.DEBUG;

}
