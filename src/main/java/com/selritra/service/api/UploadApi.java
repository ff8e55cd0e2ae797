package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.RequestCallback;

import java.io.File;

/** 上传聊天图片、语音；返回的 data.url 为文件地址 */
public final class UploadApi {

	private static UploadApi instance;

	public static UploadApi getInstance() {
		if (instance == null)
			instance = new UploadApi();
		return instance;
	}

	public static void uploadImage(File file, RequestCallback callback) {
		upload(file, "image", callback);
	}

	public static void uploadAudio(File file, RequestCallback callback) {
		upload(file, "audio", callback);
	}

	public static void uploadVoice(File file, RequestCallback callback) {
		upload(file, "audio", callback);
	}

	private static void upload(File file, String type, RequestCallback callback) {
		DownloadManager.getInstance().upload(
				ServiceConfig.joinUrl(ServiceConfig.uploadUrl, "upload") + "?from=mga&type=" + type, file, callback);
	}
}
