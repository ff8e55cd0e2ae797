/*
 * When run, shows a toast with a fixed message and duration on the current Unity activity;
 * ManifestChecker posts it to the UI thread.
 */
package com.evvivan.u3d.plugins.amazon.iap;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class ToastRunnable implements Runnable {
	private final String message;
	private final int duration;

	ToastRunnable(String mess, int dur) {
		message = mess;
		duration = dur;
	}

	public void run() {
		Toast toast = Toast.makeText(UnityPlayer.currentActivity, message, duration);
		toast.show();
	}
}
