/*
 * Loading this class assigns StorageConstants' four fields the same values their own initializers
 * give, recomputing both directory paths from the external storage root at that moment.
 */
package com.selritra.mgassistant.storage;

import android.os.Environment;

public final class StoragePaths {
	public static String	filePathKey;

	public static String	imageDirectory;

	public static String	voiceDirectory;

	public static String	versionNameKey;

	// (re)initializes the values held by StorageConstants
	static {
		StorageConstants.filePathKey = "filepath";
		StorageConstants.imageDirectory = Environment
				.getExternalStorageDirectory().getPath()
				+ "/selritra/chat/image/";
		StorageConstants.voiceDirectory = Environment
				.getExternalStorageDirectory().getPath()
				+ "/selritra/chat/voice/";
		StorageConstants.versionNameKey = "version_name";
	}

}
