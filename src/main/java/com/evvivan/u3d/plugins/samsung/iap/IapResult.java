package com.evvivan.u3d.plugins.samsung.iap;

import android.util.Log;

/** Result of a call to the Samsung IAP service: status code, error text and, when it asks for one, the upgrade URL. */
class IapResult {
	private int code = 0;
	private String message = "";
	private String upgradeUrl = "";

	void setCode(int code) {
		this.code = code;
	}

	int getResponseCode() {
		return code;
	}

	void setMessage(String message) {
		this.message = message;
	}

	String getMessage() {
		return message;
	}

	void setUpgradeUrl(String upgradeUrl) {
		this.upgradeUrl = upgradeUrl;
	}

	String getUpgradeInfo() {
		return upgradeUrl;
	}

	void logError() {
		Log.e(ManifestUtils.TAG, "IAP error " + code + ": " + message);
	}
}
