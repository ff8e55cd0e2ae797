package com.selritra.net.download;

import java.io.File;

/**
 * 下载结果，在主线程回调。下载到内存：数据、id 0（失败为 null 与 -1）和调用方的 key；
 * 下载到文件：文件（失败为 null）
 */
public abstract class DownloadCallback {

	public boolean onDownloaded(byte[] data, int id, int key) {
		return false;
	}

	public boolean onDownloaded(File file) {
		return false;
	}
}
