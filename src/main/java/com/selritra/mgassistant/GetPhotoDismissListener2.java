/*
 * Finishes the held GetPhotoActivity whenever a dialog it is attached to is dismissed. The dialog
 * argument is ignored.
 */
package com.selritra.mgassistant;

import android.content.DialogInterface;

final class GetPhotoDismissListener2 implements DialogInterface.OnDismissListener {
    final GetPhotoActivity activity;

    GetPhotoDismissListener2(GetPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
    
}
