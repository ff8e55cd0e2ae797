package com.selritra.net.download;

/** Progress of a tool's download (DownloadService), by its URL; progress is the percentage as text. */
public interface DownloadListener {
	void onStart(String url);

	void onProgress(String url, String progress);

	void onComplete(String url);

	void onFailed(String url);
}
