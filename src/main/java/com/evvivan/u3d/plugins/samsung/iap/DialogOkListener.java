/*
 * Handles a dialog's positive button. It runs the optional action first, then dismisses the
 * dialog, and finishes the activity only when that was requested at construction.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.app.Activity;
import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
	final IapManager manager;
    private final boolean finishOnClick;
    private final Runnable onOkAction;
    private final Activity activity;

    DialogOkListener(IapManager mgr, Runnable returnAction, boolean doFinish, Activity act) {
		this.manager = mgr;
        this.onOkAction = returnAction;
        this.finishOnClick = doFinish;
        this.activity = act;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A null action is allowed; the click then only dismisses the dialog and, if requested,
		// finishes the activity.
		if (onOkAction != null) {
			onOkAction.run();
		}
		dialog.dismiss();
		if (finishOnClick) {
			activity.finish();
		}
	}
}
