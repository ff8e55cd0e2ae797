/*
 * Saves downloaded bytes to the disk cache file for the key, replacing any older file, without
 * decoding or notifying anyone; null data writes nothing. ImageCache holds one as writeCallback.
 */
package com.selritra.util.imagecache;

import com.selritra.net.download.DownloadCallback;
import com.selritra.runtime.RT;
import com.selritra.util.HashUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class CacheWriteCallback extends DownloadCallback {

	final ImageCache owner;

	CacheWriteCallback(ImageCache owner) {
		super();

		this.owner = owner;
	}

	@Override
	public final boolean onDownloaded(byte[] data, int id, int key) {
		if (data != null) {

			// Same name scheme as loadFromFile, so the file is found by later lookups.
			final String fileName = RT.cacheDir.concat("/").concat(HashUtil.hash(Integer.toString(key).getBytes()));
			File file = new File(fileName);
			if (file.exists()) {
				file.delete();
			}

			try {
				file.createNewFile();

				final FileOutputStream f = new FileOutputStream(file);
				f.write(data);
				f.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}

		return false;
	}

}
