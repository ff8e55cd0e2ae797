/*
 * Records one ImageView waiting for a bitmap. It is used both for downloads in progress and for
 * the view-to-name list that bindView keeps.
 */
package com.selritra.util.imagecache;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class PendingRequest {

	final ImageCache owner;
	
	private int key = 0;
	/**
	 * Held weakly so a queued request does not keep a discarded view alive. getView returns null
	 * once the view is collected, and callers skip or prune such entries.
	 */
	private WeakReference viewRef = null;
	/**
	 * Package-visible so bindView can replace the name on an existing view entry.
	 */
	String url = null;
	private boolean isCircle = false;
	private int width = 0;
	private int height = 0;
	private BitmapCallback callback = null;

	public PendingRequest(ImageCache owner, int key, ImageView view, String url) {
		this.owner = owner;
		this.key = key;
		viewRef = new WeakReference(view);
		this.url = url;
	}
	
	public PendingRequest(ImageCache owner, int key, ImageView view, String url, boolean circle, BitmapCallback callback) {
		this.owner = owner;
		this.key = key;
		viewRef = new WeakReference(view);
		this.url = url;
		this.isCircle = circle;
		this.callback = callback;
	}

	public final ImageView getView(){
		return (ImageView)viewRef.get();
	}
	
	public final String getUrl(){
		return this.url;
	}
	
	public final boolean isCircle(){
		return this.isCircle;
	}
	
	public final BitmapCallback getCallback(){
		return this.callback;
	}
	
	public final int getHeight() {
		return height;
	}

	public final int getKey(){
		return this.key;
	}
	
	public final int getWidth() {
		return width;
	}

	public final void setHeight(int height) {
		this.height = height;
	}

	public final void setWidth(int width) {
		this.width = width;
	}
	
}
