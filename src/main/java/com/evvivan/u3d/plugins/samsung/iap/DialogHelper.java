package com.evvivan.u3d.plugins.samsung.iap;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

class DialogHelper {

	/** Shows a dialog over the Unity activity; the buttons whose text is null are left out. */
	static void showDialog(final String tag, int buttons, String positive, String neutral, String negative, String title, String message, final DialogResultCallback callback) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle(title).setMessage(message);
			if (positive != null) {
				builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) { callback.onResult(tag); }
				});
			}
			if (neutral != null) {
				builder.setNeutralButton(neutral, null);
			}
			if (negative != null) {
				builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) { callback.onCancel(tag); }
				});
			}
			builder.setCancelable(buttons > 0).show();
		} catch (Exception e) {
			callback.onFailure(e.getMessage());
		}
	}

	/** A text from the manifest's meta-data, or the default. */
	static String getString(String key, String def) {
		String value = ManifestUtils.getMetaData(key);
		return value != null ? value : def;
	}
}
