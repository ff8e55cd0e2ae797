/*
 * Starts one purchase for an item. A stored failure ends it at once, and a purchase already in
 * progress ends it with an error log. Otherwise the request and its payload are recorded on the
 * manager before the IAP checks run. If the IAP package is missing or unsupported, the purchase
 * fails. If the manager is not initialized, setup runs instead. With the payment list enabled, the
 * IAP package's payment-method list activity is launched for a result carrying the item, group and
 * payload. Any exception is printed and swallowed.
 */
package com.evvivan.u3d.plugins.samsung.iap;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

class PurchaseTask implements Runnable {
	final IapManager manager;
    private final String itemId;
    private final String developerPayload;
    private final String itemGroupId;

    PurchaseTask(IapManager manager, String productId, String devPayload, String itemGroup) {
		this.manager = manager;
        this.itemId = productId;
        this.developerPayload = devPayload;
        this.itemGroupId = itemGroup;
    }

    @Override
    public void run() {
        try {
            // A recorded failure takes priority over everything else, so no request or payload is
            // stored in that case.
            if (manager.hasPendingFailure) {
                manager.failWithMessage(manager.pendingFailureMessage);
                return;
            }
            // Both checks run before the busy test, so they run even when the request is then
            // refused.
            boolean iapInstalled = manager.isIapInstalled();
            boolean iapSupported = manager.isIapVersionSupported();
            if (manager.purchaseInProgress) {
                IapLogger.getInstance().logError(itemId, "Another purchase is in process.");
                return;
            }
            // Stored before the checks so that code reacting to setup can still see which item was
            // asked for.
            manager.pendingPayment = new PurchaseRequest(manager, manager.packageName, itemId, developerPayload);
            // The latest payload for an item id replaces any earlier one. For example, buying
            // "gem" twice keeps only the second payload.
            if (manager.pendingPayloads.containsKey(itemId)) {
				manager.pendingPayloads.remove(itemId);
            }
			manager.pendingPayloads.put(itemId, developerPayload);
            if (!iapInstalled) {
                IapLogger.getInstance().notifyPurchase(false);
				manager.failPurchase();
            } else if (!iapSupported) {
                IapLogger.getInstance().notifyPurchase(false);
				manager.failPurchase();
            } else if (!manager.initialized) {
				manager.runSetup();
            } else if (manager.useSamsungPaymentList) {
                Bundle bundle = new Bundle();
                bundle.putString("THIRD_PARTY_NAME", manager.activity.getPackageName());
                bundle.putString("ITEM_GROUP_ID", itemGroupId);
                bundle.putString("ITEM_ID", itemId);
                bundle.putString("DEVELOPER_PAYLOAD", developerPayload);
                ComponentName comp = new ComponentName("com.sec.android.iap", "com.sec.android.iap.activity.PaymentMethodListActivity");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(comp);
                intent.putExtras(bundle);
				// Set just before launching, so the busy check above refuses further requests
				// while it stays true.
				manager.purchaseInProgress = true;
				manager.activity.startActivityForResult(intent, IapLogger.PAYMENT_REQUEST_CODE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
