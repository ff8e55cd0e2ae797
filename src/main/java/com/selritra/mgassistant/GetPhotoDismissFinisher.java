/*
 * Finishes the held GetPhotoActivity whenever a dialog it is attached to is dismissed, whichever
 * dialog fired.
 */
package com.selritra.mgassistant;

import android.content.DialogInterface;

final class GetPhotoDismissFinisher implements DialogInterface.OnDismissListener {

    final GetPhotoActivity activity;

    GetPhotoDismissFinisher(GetPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }

}
