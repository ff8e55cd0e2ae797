package com.evvivan.u3d.plugins.samsung.iap;

import com.unity3d.player.UnityPlayer;

class ResourceUtils {
	static int getResourceId(String name, String type) {
		return UnityPlayer.currentActivity.getResources().getIdentifier(name, type, UnityPlayer.currentActivity.getPackageName());
	}
}
