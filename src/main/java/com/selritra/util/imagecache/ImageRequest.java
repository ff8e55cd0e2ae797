/*
 * Carries the settings for one ImageCache.display call: a URL or resource source, placeholder,
 * size, circle crop, name and callback.
 */
package com.selritra.util.imagecache;

import android.content.Context;

public final class ImageRequest {
	
	private String url = null;
	private int resId = 0;
	/**
	 * Zero means no placeholder, since load shows one only for values above zero.
	 */
	private int placeholderRes = 0;
	private boolean isResource = false;
	private Context context = null;
	private String name = null;
	private boolean circle = false;
	/**
	 * Width and height of zero turn off downsampling, because the decode paths sample only when
	 * both are positive.
	 */
	private int width = 0;
	private int height = 0;
	
	private BitmapCallback callback;
	
	public ImageRequest(){
	}
	
	/**
	 * With this constructor display takes the URL path, since isResource stays false.
	 */
	public ImageRequest(String url){
		this.url = url;
		this.isResource = false;
	}

	public final void setPlaceholderRes(int res){
		this.placeholderRes = res;
	}
	
	/**
	 * Same effect as setPlaceholderRes.
	 */
	public final void setDefaultResId(int res){
		setPlaceholderRes(res);
	}

	public final void setCallback(BitmapCallback callback){
		this.callback = callback;
	}
	
	public final void setSize(int width, int height){
		this.width = width;
		this.height = height;
	}
	
	public final int getWidth(){
		return this.width;
	}
	
	public final int getHeight() {
		return height;
	}
	
	public final String getName(){
		return this.name;
	}
	
	public final boolean isCircle(){
		return this.circle;
	}
	
	public final BitmapCallback getCallback(){
		return this.callback;
	}
	
	public final boolean isResource(){
		return this.isResource;
	}
	
	public final int getResId(){
		return this.resId;
	}
	
	public final int getPlaceholderRes(){
		return this.placeholderRes;
	}
	
	public final Context getContext(){
		return this.context;
	}
	
	public final String getUrl(){
		return this.url;
	}
	
}
