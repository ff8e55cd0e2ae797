/*
 * Finishes the given activity when its dialog is cancelled, so dismissing the prompt without
 * choosing a button also closes that screen.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.app.Activity;
import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final IapManager manager;
	private final Activity activity;

	DialogCancelListener(IapManager mgr, Activity act) {
		this.manager = mgr;
		this.activity = act;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
