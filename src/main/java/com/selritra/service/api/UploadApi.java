package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.RequestCallback;

import java.io.File;

/** Uploads of chat pictures and voice; the answer's data.url serves the file. */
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
