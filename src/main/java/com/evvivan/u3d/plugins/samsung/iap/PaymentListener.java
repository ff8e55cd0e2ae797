package com.evvivan.u3d.plugins.samsung.iap;

interface PaymentListener {

	public void onPurchaseSuccess(PaymentSession payment, String verifyUrl);
	public void onPurchaseSuccessWithData(PaymentSession session, String message, IapResult result);
	public void onPurchaseFailure(PaymentSession payment, String error);
}
