package com.dalvetia.theone;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
