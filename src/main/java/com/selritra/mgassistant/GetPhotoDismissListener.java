/*
 * Ends the photo activity whenever the dialog it listens to is dismissed, so closing that dialog
 * also closes the screen.
 */
package com.selritra.mgassistant;

import android.content.DialogInterface;

final class GetPhotoDismissListener implements DialogInterface.OnDismissListener
{

	final GetPhotoActivity activity;

	/*package*/GetPhotoDismissListener(GetPhotoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		activity.finish();
	}
	
}
