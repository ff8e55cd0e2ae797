/*
 * Finishes downloads that ImageCache.load starts. On failure it reports null to every pending
 * request with the downloaded key. On success it decodes the bytes once per matching request,
 * writes them to the disk cache file, and stores them in the soft-reference memory cache. It then
 * shows the image in each view that is still reachable. Both scans of the pending list run while
 * holding the list's lock, the same lock load holds while adding requests.
 */
package com.selritra.util.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;

import com.selritra.net.download.DownloadCallback;
import com.selritra.runtime.RT;
import com.selritra.util.HashUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

final class BitmapLoadCallback extends DownloadCallback {

	final ImageCache owner;

	BitmapLoadCallback(ImageCache owner){
		super();
		
		this.owner = owner;
	}
	
	@Override
	public final boolean onDownloaded(byte[] data, int id, int key) {
		// A nonzero id or missing data counts as failure. Matching requests get null and are
		// dropped, and decrementing i keeps the scan from skipping the element that shifts into
		// the removed slot.
		if (id != 0 || data == null) {

			synchronized (ImageCache.pendingRequests) {

				for (int i = 0; i < ImageCache.pendingRequests.size(); ++i) {

					PendingRequest pending = (PendingRequest) ImageCache.pendingRequests.get(i);

					if (pending.getKey() == key) {
						if (pending.getCallback() != null)
							pending.getCallback().onBitmapLoaded(null);

						ImageCache.pendingRequests.remove(i);
						--i;
					}
				}

				return false;
			}
		}

		Bitmap bitmap = null;

		synchronized (ImageCache.pendingRequests) {
			for (int i = 0; i < ImageCache.pendingRequests.size(); ++i) {

				PendingRequest pending = (PendingRequest) ImageCache.pendingRequests.get(i);

				if (pending.getKey() == key) {
					try {
						int inSampleSize = 1;
						if (pending.getWidth() > 0 && pending.getHeight() > 0) {

							try {
								// Only the image size is read here. The sample size is the smaller
								// scale factor, truncated: 1000x800 requested at 200x200 gives 5
								// and 4, so 4. An image smaller than requested yields 0, which
								// BitmapFactory treats as 1.
								final BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);

								final int imgWidth = decoder.getWidth();
								final int imgHeight = decoder.getHeight();

								final float wScale = (float) imgWidth / pending.getWidth();
								final float hScale = (float) imgHeight / pending.getHeight();

								inSampleSize = (int) (wScale > hScale ? hScale : wScale);
							}
							catch (IOException e) {
								e.printStackTrace();
								inSampleSize = 1;
							}
						}

						final BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = inSampleSize;

						bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
					}
					catch (Exception ex) {
						// on failure the bitmap of an earlier match, if any, is kept
					}

					if (bitmap != null) {

						if (data != null) {

							// This name must match the one built in ImageCache.loadFromFile and
							// CacheWriteCallback, or later disk lookups miss the file.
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

						ImageCache.bitmapCache.put(key, new SoftReference(bitmap));

						owner.touchRecent(key, bitmap);

						// The callback and the view update run only while the view is still
						// reachable. The uncropped bitmap is what gets cached; the circle crop
						// applies just to what is shown.
						if (pending.getView() != null) {

							owner.bindView(key, pending.getView(), pending.getUrl());

							bitmap = pending.isCircle() ? ImageCache.toCircle(bitmap) : bitmap;
							
							if (pending.getCallback() != null)
								pending.getCallback().onBitmapLoaded(bitmap);

							pending.getView().setImageBitmap(bitmap);
						}
					}
					else{
						if (pending.getCallback() != null)
							pending.getCallback().onBitmapLoaded(null);
					}

					ImageCache.pendingRequests.remove(i);
					--i;
				}
			}

			return false;
		}
	}

}
