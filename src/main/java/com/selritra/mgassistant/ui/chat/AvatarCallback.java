/*
 * Handles an avatar bitmap load for a BigPictureView: it stores the bitmap on the view and shows
 * its save button only when the bitmap is not null.
 */
package com.selritra.mgassistant.ui.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.selritra.util.imagecache.BitmapCallback;

final class AvatarCallback implements BitmapCallback {
	final BigPictureView owner;
	
	AvatarCallback(BigPictureView view) {
		this.owner = view;
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		owner.bitmap = bitmap;
		if (owner.bitmap != null) {
			owner.saveButton.setVisibility(View.VISIBLE);
		}

	}
}
