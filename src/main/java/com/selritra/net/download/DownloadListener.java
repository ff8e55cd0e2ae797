package com.selritra.net.download;

/** 工具下载（DownloadService）的进度，按 URL 区分；progress 为百分比文本 */
public interface DownloadListener {
	void onStart(String url);

	void onProgress(String url, String progress);

	void onComplete(String url);

	void onFailed(String url);
}
