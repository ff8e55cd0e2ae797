package com.evvivan.u3d.plugins.samsung.iap;

import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class UnityLogRunnable implements Runnable {
	private final String message;
	private final int level;

	UnityLogRunnable(String mess, int lvl) {
		message = mess;
		level = lvl;
	}

	public void run() {
		Log.println(level > 0 ? Log.ERROR : Log.INFO, ManifestUtils.TAG, message);
		Toast.makeText(UnityPlayer.currentActivity, message, Toast.LENGTH_LONG).show();
	}
}
