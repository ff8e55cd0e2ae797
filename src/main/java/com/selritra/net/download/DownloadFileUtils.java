package com.selritra.net.download;

/** The file name of a downloaded tool: its URL's last path segment, ending in ".apk". */
public final class DownloadFileUtils {

	public static String getFileName(String url) {
		String name = url.replaceFirst("[?#].*$", "");
		name = name.substring(name.lastIndexOf('/') + 1);
		return name.endsWith(".apk") ? name : name + ".apk";
	}
}
