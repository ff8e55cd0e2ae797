/*
 * Dialog that sends the user to the app's system settings page and restarts OverlaysService once
 * they report the setting done. The close, gotoSetting and alreadySetting views all dispatch to
 * onClick.
 */
package com.selritra.mgassistant.ui.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.window.OverlaysService;

public class XiaoMiDialog extends Dialog implements View.OnClickListener {
	
	protected XiaoMiDialog() {
		super(null);
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.close) {
			this.dismiss();
		} else if (v.getId() == R.id.gotoSetting) {
			try {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// Opens the app-details page for this package in a new task. Any exception is
				// swallowed and the dialog stays open.
				intent.setData(Uri.parse("package:" + this.getOwnerActivity().getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.getOwnerActivity().startActivity(intent);
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.alreadySetting) {
			this.dismiss();
			try {
				if (OverlaysService.getInstance() != null) {
					OverlaysService.getInstance().release();
				}
				// The old service instance is released first. This Handler, tied to the clicking
				// thread's looper, then runs EnableServiceTask after 500 ms to re-enable and start
				// the service.
				Handler mainHandler = new Handler();
				Runnable myRunnable = new EnableServiceTask(this);
				mainHandler.postDelayed(myRunnable, 500);
			} catch (Exception e) {
			}
		}
	}

}
