package com.selritra.net.download;

/** 工具下载的文件名：URL 最后一段，以 ".apk" 结尾 */
public final class DownloadFileUtils {

	public static String getFileName(String url) {
		String name = url.replaceFirst("[?#].*$", "");
		name = name.substring(name.lastIndexOf('/') + 1);
		return name.endsWith(".apk") ? name : name + ".apk";
	}
}
