/*
 * Shows images in ImageViews, taken from app resources or from URLs, through a memory cache of
 * soft references, a disk cache of raw files, and downloads. A URL request checks the memory map
 * first, then the file named after its key, and otherwise queues a PendingRequest and starts a
 * download that BitmapLoadCallback completes. The collections are static, shared with the
 * callbacks, and exist only after getInstance has run the constructor.
 */
package com.selritra.util.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.selritra.net.download.DownloadCallback;
import com.selritra.net.download.DownloadManager;
import com.selritra.runtime.RT;
import com.selritra.util.HashUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public final class ImageCache {

	static ImageCache instance = null;

	/**
	 * Maps an Integer key, a hash of a URL or resource string, to a SoftReference holding the
	 * decoded, uncropped bitmap.
	 */
	static Hashtable bitmapCache = null;
	static ReferenceQueue referenceQueue = null;

	/**
	 * Strong references to at most ten recently shown bitmaps, oldest first, so they outlive their
	 * soft references for a while; see touchRecent.
	 */
	static ArrayList recentBitmaps = null;
	/**
	 * Requests waiting on a download; code that reads or changes it synchronizes on this list.
	 */
	static ArrayList pendingRequests = null;
	/**
	 * One entry per view recording the name it last displayed, kept up by bindView.
	 */
	static ArrayList pendingViews = null;

	DownloadCallback writeCallback = new CacheWriteCallback(this);
	DownloadCallback loadCallback = new BitmapLoadCallback(this);

	private ImageCache() {

		// A later instance reuses the static collections: the bitmap map and the recent list are
		// emptied, while pending requests and views are kept.
		if(bitmapCache != null){

			for(final Enumeration values = bitmapCache.elements();values.hasMoreElements();){
				
				if(((SoftReference)values.nextElement()).get() != null){
					((Bitmap)((SoftReference)values.nextElement()).get()).recycle();
					((SoftReference)values.nextElement()).clear();
				}
			}
			bitmapCache.clear();
		}
		else {
			bitmapCache = new Hashtable();
		}

		if (recentBitmaps == null) {
			recentBitmaps = new ArrayList();
		} else {
			recentBitmaps.clear();
		}

		if (referenceQueue == null) {
			referenceQueue = new ReferenceQueue();
		}

		if (pendingRequests == null) {
			pendingRequests = new ArrayList();
		}

		if (pendingViews == null) {
			pendingViews = new ArrayList();
		}
	}

	/**
	 * Returns null when no file exists. A file that fails to decode is deleted; a good one gets
	 * its modification time refreshed and is put in the memory cache. Example: a 1200x900 file
	 * requested at 300x300 scales by 4 and 3, so it is decoded with a sample size of 3.
	 */
	private static Bitmap loadFromFile(int key, int width, int height) {

		final String fileName = RT.cacheDir.concat("/").concat(HashUtil.hash(Integer.toString(key).getBytes()));
		Bitmap result = null;

		File file = new File(fileName);

		if (file.exists()) {

			int inSampleSize = 1;

			if (width > 0 && height > 0) {
				try {

					final BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(fileName, false);

					final int imgWidth = decoder.getWidth();
					final int imgHeight = decoder.getHeight();

					final float wScale = (float) imgWidth / width;
					final float hScale = (float) imgHeight / height;

					inSampleSize = (int) (wScale > hScale ? hScale : wScale);
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}

			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = inSampleSize;

			result = BitmapFactory.decodeFile(fileName, options);
			if (result == null) {
				file.delete();
			}
			else {
				file.setLastModified(System.currentTimeMillis());
				bitmapCache.put(key, new SoftReference(result));
			}
		}

		return result;
	}

	/**
	 * A bitmap already listed, compared by identity, moves to the end with a fresh time and the
	 * method returns. Otherwise it is appended, the front is trimmed to ten entries, entries older
	 * than five seconds are dropped, and map entries whose soft references were cleared are
	 * removed. Entries are appended with the current time, so the front holds the oldest.
	 */
	void touchRecent(int key, Bitmap bitmap){
		for (int i = 0;i < recentBitmaps.size(); ++i) {

			RecentBitmap recent = (RecentBitmap) recentBitmaps.get(i);

			if (recent.getBitmap() == bitmap) {
				recentBitmaps.remove(i);
				recent.time = System.currentTimeMillis();

				recentBitmaps.add(recent);
				return;
			}
		}

		final RecentBitmap recent = new RecentBitmap(this, key, bitmap, System.currentTimeMillis());
		recentBitmaps.add(recent);

		synchronized (recentBitmaps) {

			while (recentBitmaps.size() > 10) {
				recentBitmaps.remove(0);
			}

			while (recentBitmaps.size() > 0 &&
				   (((RecentBitmap)recentBitmaps.get(0)).time < (System.currentTimeMillis() - (1000 * 5)))) {
				recentBitmaps.remove(0);
			}
		}

		final Enumeration keys = bitmapCache.keys();
		while (keys.hasMoreElements()) {
			final int k = ((Integer) keys.nextElement()).intValue();
			if (((SoftReference) bitmapCache.get(k)).get() == null) {
				bitmapCache.remove(k);
			}
		}
	}

	/**
	 * A null or empty name leaves the list unchanged. While scanning, entries whose view was
	 * collected are removed. An existing entry for the same view gets the new name; otherwise a
	 * new entry is added.
	 */
	void bindView(int key, ImageView view, String card) {

		if (card == null || card.length() <= 0) {
			return;
		}

		boolean isFound = false;
		for (int i = 0; i < pendingViews.size(); ++i) {
			PendingRequest pending = (PendingRequest) pendingViews.get(i);

			if (pending.getView() == null) {
				pendingViews.remove(i);
				--i;
				continue;
			}

			if (view == pending.getView()) {
				pending.url = card;
				isFound = true;
				break;
			}
		}

		if (!isFound) {
			PendingRequest pending = new PendingRequest(this, key, view, card);
			pendingViews.add(pending);
		}
	}

	
	private void load(String url, final int width, final int height, ImageView view, int loadingImageId, String card, final boolean circle, final BitmapCallback callback) {
		
		if(url == null || url.length() == 0 || view == null){
			if(loadingImageId > 0 && view != null){
				view.setImageResource(loadingImageId);
			}
			return;
		}
		
		// This hash is the key for the memory map, the disk file name and the download, which is
		// how BitmapLoadCallback finds the matching requests.
		final int key = url.hashCode();
		
		Bitmap bitmap = null;
		
		if(bitmapCache.get(key) != null){
			bitmap = (Bitmap)((SoftReference)bitmapCache.get(key)).get();
		}
		
		if(bitmap == null || bitmap.isRecycled()){
			bitmapCache.remove(Integer.valueOf(key));
			// 加锁
			synchronized (pendingRequests){
				for (int i = 0; i < pendingRequests.size(); ++i) {
					if (((PendingRequest) pendingRequests.get(i)).getView() == view) {
						pendingRequests.remove(i);
					}
				}
				
				final Bitmap loadedBmp = loadFromFile(key, width, height);
				if (loadedBmp != null && !loadedBmp.isRecycled()) {
					touchRecent(key, loadedBmp);
					bindView(key, view, card);
					
					final Bitmap output = circle ? toCircle(loadedBmp) : loadedBmp;
					
					if(callback != null){
						callback.onBitmapLoaded(output);
					}
					
					view.setImageBitmap(output);
				}
				else {
					
					final PendingRequest pending = new PendingRequest(this, key, view, card, circle, callback);
					pending.setWidth(width);
					pending.setHeight(height);
					
					pendingRequests.add(pending);
					
					if (loadingImageId > 0) {
						view.setImageResource(loadingImageId);
					}
					
					// The placeholder stays until loadCallback decodes the download and sets the
					// bitmap.
					DownloadManager.getInstance().download(url, null, false, key, loadCallback);
				}
			}
		}
		else {
			touchRecent(key, bitmap);
			bindView(key, view, card);
			
			final Bitmap output = circle ? toCircle(bitmap) : bitmap;
			if(callback != null){
				callback.onBitmapLoaded(output);
			}
			
			view.setImageBitmap(output);
		}
	}
	
	/**
	 * Crops to a square with side min(width, height) and masks it with a circle. A filled round
	 * rectangle with radius half the side is drawn first, then SRC_IN draws the bitmap only where
	 * that shape is opaque. Landscape images keep the horizontal center: 300x200 clips 50 on each
	 * side, copying columns 50 to 250 into a 200x200 output. Portrait images keep the top square.
	 */
	public static Bitmap toCircle(Bitmap bitmap) {
	     
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		
		float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
		if (width <= height) {
			top = 0;
			bottom = width;
			left = 0;
			right = width;
				
			height = width;
			dst_left = 0;
			dst_top = 0;
			dst_right = width;
			dst_bottom = width;
		} else {
			final int clip = (width - height) / 2;
			left = clip;
			right = width - clip;
			top = 0;
			bottom = height;
			width = height;
			dst_left = 0;
			dst_top = 0;
			dst_right = height;
			dst_bottom = height;
		}
	         
		final Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(outputBitmap);
	 
		final int color = 0xff000000;
		final Paint paint = new Paint();
		final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
		final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
		final RectF rectF = new RectF(dst);
		final float roundPx = width / 2;
	         
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
	         
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
	     
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
	     
		return outputBitmap;
	}
	
	/**
	 * Lazily creates the single instance, whose constructor builds the static collections that
	 * every other method uses.
	 */
	public static ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}

		return instance;
	}

	public final void display(ImageRequest request, ImageView view){
		
		if (request.isResource()) {

			final int resId = request.getResId();
			final Context context = request.getContext();
			final String card = request.getName();

			if (view == null || context == null) {
				return;
			}

			Bitmap bitmap = null;
			// Resource keys hash a "res:" string rather than a URL.
			final int key = ("res:" + resId).hashCode();
			if (bitmapCache.get(key) != null) {
				bitmap = (Bitmap) ((SoftReference) bitmapCache.get(key)).get();
			}
			// On a miss the resource is decoded, shown, bound to the name and cached. If decoding
			// fails the view is left as it was. Resources get no circle crop and no callback.
			if (bitmap == null) {
				
				bitmapCache.remove(Integer.valueOf(key));
				
				bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
				
				if (bitmap != null) {
					touchRecent(key, bitmap);
					view.setImageBitmap(bitmap);
					bindView(key, view, card);
					
					bitmapCache.put(key, new SoftReference(bitmap));
				}
			}
			else{
				touchRecent(key, bitmap);
				view.setImageBitmap(bitmap);
			}
			
		} 
		else {
			final String url = request.getUrl();
			final int loadingImageId = request.getPlaceholderRes(); 
			final BitmapCallback callback = request.getCallback();
			final int width = request.getWidth();
			final int height = request.getHeight();
			final String card = request.getName();
			final boolean circle = request.isCircle();
			
			load(url, width, height, view, loadingImageId, card, circle, callback);
		}
	}
	
	/**
	 * Same as display.
	 */
	public final void loadImage(ImageRequest request, ImageView view){
		display(request, view);
	}
}
