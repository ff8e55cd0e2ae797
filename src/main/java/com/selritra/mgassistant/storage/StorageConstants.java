/*
 * Holds mutable static strings: two keys, plus two directory paths built from the external storage
 * root when the class loads, each ending in a slash so a file name can be appended directly.
 */
package com.selritra.mgassistant.storage;

import android.os.Environment;

public final class StorageConstants {
	// file path key
	public static String	filePathKey			= "filepath";

	public static String	imageDirectory		= Environment
														.getExternalStorageDirectory()
														.getPath()
														+ "/selritra/chat/image/";

	public static String	voiceDirectory		= Environment
														.getExternalStorageDirectory()
														.getPath()
														+ "/selritra/chat/voice/";

	// version info
	public static String	versionNameKey		= "version_name";

}
