package com.evvivan.u3d.plugins.samsung.iap;

/** A purchase asked for, kept until its payment activity answers (or until set-up is done). */
class PurchaseRequest {
	final IapManager manager;
	final String packageName;
	final String itemId;
	final String devPayload;

	PurchaseRequest(IapManager manager, String packageName, String itemId, String devPayload) {
		this.manager = manager;
		this.packageName = packageName;
		this.itemId = itemId;
		this.devPayload = devPayload;
	}
}
