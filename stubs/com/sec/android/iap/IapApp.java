// Stand-in for the Samsung IAP app (package com.sec.android.iap): its service (IAPConnector) and the result of its
// payment activity (PaymentMethodListActivity). It answers as a store where nothing is paid: nothing is owned and
// a payment is cancelled. Only a test's own call fills the catalog (addItem), asks for an upgrade (upgradeUrl) or
// lets the next payment through (approveNextPayment); a paid item goes to the user's inbox.
package com.sec.android.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class IapApp extends IAPConnector.Stub {
    public static final String TYPE_CONSUMABLE = "00", TYPE_NON_CONSUMABLE = "01", TYPE_SUBSCRIPTION = "02";
    public static String upgradeUrl = null;
    static final Map<String, JSONObject> catalog = new LinkedHashMap<String, JSONObject>();
    static final ArrayList<String> inbox = new ArrayList<String>();
    static boolean approveNext = false;
    static int payments = 0;

    public static void reset() {
        catalog.clear(); inbox.clear(); approveNext = false; upgradeUrl = null;
    }

    /** The item group's catalog gets this item (a test's call). */
    public static void addItem(String itemId, String name, String desc, double price, String type) {
        try {
            catalog.put(itemId, new JSONObject().put("mItemId", itemId).put("mItemName", name).put("mItemDesc", desc)
                    .put("mItemPrice", String.valueOf(price)).put("mItemPriceString", "$" + price).put("mCurrencyUnit", "$")
                    .put("mItemImageUrl", "").put("mItemDownloadUrl", "").put("mReserved1", "").put("mReserved2", "").put("mType", type));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The next payment is paid (a test's call). */
    public static void approveNextPayment() { approveNext = true; }

    public Bundle init(int mode) {
        Bundle b = status(upgradeUrl == null ? 0 : -1001, upgradeUrl == null ? "" : "IAP upgrade required");
        b.putString("IAP_UPGRADE_URL", upgradeUrl);
        return b;
    }

    public Bundle getItemList(int mode, String packageName, String itemGroupId, int startNum, int endNum, String itemType) {
        ArrayList<String> list = new ArrayList<String>();
        for (JSONObject item : catalog.values())
            if ("10".equals(itemType) || itemType.equals(item.optString("mType"))) list.add(item.toString());
        return list(list, startNum, endNum);
    }

    public Bundle getItemsInbox(String packageName, String itemGroupId, int startNum, int endNum, String startDate, String endDate) {
        return list(inbox, startNum, endNum);
    }

    /** What the payment activity answers to the request that started it: fills result, returns the result code. */
    public static int pay(Intent request, Intent result) throws Exception {
        JSONObject item = catalog.get(request.getStringExtra("ITEM_ID"));
        if (item == null || !approveNext) {
            result.putExtra("STATUS_CODE", item == null ? -1002 : 1).putExtra("ERROR_STRING", item == null ? "Item not found" : "Payment cancelled");
            return Activity.RESULT_CANCELED;
        }
        approveNext = false;
        String paymentId = "TPMT" + (++payments), purchaseId = java.util.UUID.randomUUID().toString();
        JSONObject bought = new JSONObject(item.toString()).put("mPaymentId", paymentId).put("mPurchaseId", purchaseId)
                .put("mPurchaseDate", String.valueOf(System.currentTimeMillis())).put("mVerifyUrl", "");
        inbox.add(bought.toString());
        result.putExtra("STATUS_CODE", 0).putExtra("ERROR_STRING", "").putExtra("ITEM_ID", item.getString("mItemId"))
                .putExtra("RESULT_OBJECT", bought.toString());
        return Activity.RESULT_OK;
    }

    static Bundle list(ArrayList<String> all, int startNum, int endNum) {
        Bundle b = status(0, "");
        b.putStringArrayList("RESULT_LIST", new ArrayList<String>(all.subList(Math.min(startNum - 1, all.size()), Math.min(endNum, all.size()))));
        return b;
    }

    static Bundle status(int code, String error) {
        Bundle b = new Bundle();
        b.putInt("STATUS_CODE", code);
        b.putString("ERROR_STRING", error);
        return b;
    }
}
