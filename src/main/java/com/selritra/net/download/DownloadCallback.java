package com.selritra.net.download;

import java.io.File;

/**
 * Answer of a download, on the main thread. Into memory: the bytes, id 0 (or null and -1 on failure) and the
 * caller's key. Into a file: the file (or null on failure).
 */
public abstract class DownloadCallback {

	public boolean onDownloaded(byte[] data, int id, int key) {
		return false;
	}

	public boolean onDownloaded(File file) {
		return false;
	}
}
