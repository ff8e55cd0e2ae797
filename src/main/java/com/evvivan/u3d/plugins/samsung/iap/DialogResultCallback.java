package com.evvivan.u3d.plugins.samsung.iap;

/** What a DialogHelper dialog reports: the positive button, a failure, or cancel; each with the dialog's tag. */
interface DialogResultCallback {
	void onResult(String data);

	void onFailure(String errMsg);

	void onCancel(String cancelMsg);
}
