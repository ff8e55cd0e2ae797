/*
 * Pairs a bitmap with its last use time; this strong reference keeps it alive even when the
 * soft-reference cache would drop it.
 */
package com.selritra.util.imagecache;

import android.graphics.Bitmap;

public final class RecentBitmap {

	final ImageCache owner;
	
	private Bitmap bitmap = null;
	
	long time = 0;
	
	private int key = 0;
	
	public RecentBitmap(ImageCache owner, int key, Bitmap bitmap, long time){
		
		this.owner = owner;
		
		this.key = key;
		this.time = time;
		this.bitmap = bitmap;
	}
	
	public final Bitmap getBitmap(){
		return this.bitmap;
	}
	
}
