package com.selritra.net.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selritra.runtime.RT;

import java.io.File;

/** 工具 APK 的存放目录、安装与删除 */
public final class DownloadHelper {

	public static String downloadDir = RT.downloadPath + "apk";

	public static void install(Context context, String url) {
		File file = new File(downloadDir, DownloadFileUtils.getFileName(url));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void delete(File file) {
		if (file != null && file.exists())
			file.delete();
	}
}
