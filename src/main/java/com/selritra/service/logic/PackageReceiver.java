/*
 * Keeps the game list in step with package installs and removals. An install triggers a full fetch
 * from the server. A removal drops the matching local game and sends message 12291, only when a
 * game matched.
 */
package com.selritra.service.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.app.AppInfo;

public class PackageReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String pkgName = null;
		String actionName = intent.getAction();

		if (Intent.ACTION_PACKAGE_ADDED.equals(actionName)) {
			String dataString = intent.getDataString();
			// For example, "package:com.example.app" becomes "com.example.app".
			pkgName = dataString.trim().replaceFirst("package:", "").trim();
			GameManager.getInstance().fetchGames();
		} else if (Intent.ACTION_PACKAGE_REMOVED.equals(actionName)) {
			String dataString = intent.getDataString();
			pkgName = dataString.trim().replaceFirst("package:", "").trim();
			AppInfo game = GameManager.getInstance().findGameByPackage(pkgName);
			if (game != null) {
				// The removal changes only the in-memory list.
				GameManager.getInstance().games.remove(game);
				// notify that the game list changed
				MessageDispatcher.getInstance().send(12291, 0, null);
			}
		}
	}
}
