/*
 * Callbacks for a purchase request's outcome: success with a verify URL, success with a message
 * and result, or failure with an error text.
 */
package com.evvivan.u3d.plugins.samsung.iap;

interface PaymentListener {

	public void onPurchaseSuccess(PurchaseRequest payment, String verifyUrl);
	public void onPurchaseSuccessWithData(PurchaseRequest session, String message, IapResult result);
	public void onPurchaseFailure(PurchaseRequest payment, String error);
}
