package com.selritra.util.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selritra.core.AppCore;

/**
 * Static helpers that decode a file scaled down toward a target display size.
 */
public final class BitmapDecoder {

	/**
	 * Computes the sample size for decoding a bitmap close to the requested size.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
	
		if (width > requestWidth || height > requestHeight) {
	
			// Calculate ratios of height and width to requested height and
			// width
			
			if (width > height) {
				// This uses the ratio of the shorter side, so the longer side can stay above the
				// request until the pixel cap below takes over.
				inSampleSize = Math.round((float) height / requestHeight);
			} else {
				inSampleSize = Math.round((float) width / requestWidth);
			}
	
			// This offers some additional logic in case the image has a strange
			// aspect ratio. For example, a panorama may have a much larger
			// width than height. In these cases the total pixels might still
			// end up being too large to fit into memory. So we should be more
			// aggressive with sample down the image (=larger inSampleSize).
			
			final float totalPixels = width * height;
			// Anything more than 2x the requested pixels we'll sample down further
			final float totalReqPixelsCap = requestWidth * requestHeight * 2;
	
			// Example: a 4000x3000 image with a 1000x1000 request starts at round(3000/1000)=3.
			// 12,000,000/9 is about 1.33M, which is under the 2,000,000 cap, so 3 stays.
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	/**
	 * Create a bitmap prepared for display
	 * @param preferBitmapConfig maybe null
	 */
	public static Bitmap decodeSampledFile(String path, DisplaySize displaySize, Bitmap.Config preferBitmapConfig){
		final BitmapFactory.Options options = new BitmapFactory.Options();
		
		// This first pass reads only outWidth/outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		options.inPurgeable = true;
		options.inInputShareable = true;
		
		BitmapFactory.decodeFile(path, options);
		
		// restore option.inJustDecodeBounds = false
		options.inSampleSize = calculateInSampleSize(options, displaySize.getWidth(), displaySize.getHeight());
		// This must be false again, or the second decode returns no bitmap.
		options.inJustDecodeBounds = false;
		
		if(preferBitmapConfig != null){
			options.inPreferredConfig = preferBitmapConfig;
		}
		
		Bitmap bitmap;
		// Catching Throwable also covers OutOfMemoryError, so a failed decode returns null.
		try {
			bitmap = BitmapFactory.decodeFile(path, options);
		}
		catch (Throwable t) {
			AppCore.reportError();
			bitmap = null;
		}
		
		return bitmap;
	}
	
}
