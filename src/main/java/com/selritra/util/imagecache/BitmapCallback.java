/*
 * Receives a bitmap once loaded, or null when loading fails.
 */
package com.selritra.util.imagecache;

import android.graphics.Bitmap;

public interface BitmapCallback {
	public abstract void onBitmapLoaded(Bitmap bitmap);
}
