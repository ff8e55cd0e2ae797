// Stand-in for Amazon's In-App Purchasing SDK (v1), com.amazon.inapp.purchasing.PurchasingManager: the Amazon
// Appstore can't be had here. It answers as a store where nothing is paid: the SDK is available, the user id is
// known, nothing is entitled and purchases fail. Only a test's own call (addItem, entitle, approveNextPurchase)
// fills the catalog, entitles the user or lets one purchase go through. Answers reach the observer on the main thread.
package com.amazon.inapp.purchasing;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PurchasingManager {
    public static boolean sandbox = false;
    public static String userId = "amzn1.account.standin";
    public static int updatesPageSize = 10;
    static final Map<String, Item> catalog = new HashMap<String, Item>();
    static final List<Receipt> receipts = new ArrayList<Receipt>();
    static boolean approveNext = false;
    static BasePurchasingObserver observer;
    static int requests = 0;

    /** The store's catalog gets this item (a test's call). */
    public static void addItem(Item item) { catalog.put(item.getSku(), item); }

    /** The user gets this receipt, as if bought earlier (a test's call). */
    public static void entitle(Receipt receipt) { receipts.add(receipt); }

    /** The next purchase request is paid (a test's call). */
    public static void approveNextPurchase() { approveNext = true; }

    public static void reset() {
        catalog.clear(); receipts.clear(); approveNext = false; observer = null; sandbox = false; updatesPageSize = 10;
    }

    public static void registerObserver(BasePurchasingObserver o) {
        observer = o;
        answer(new Runnable() { public void run() { observer.onSdkAvailable(sandbox); } });
    }

    public static String initiateGetUserIdRequest() {
        final String id = nextId();
        answer(new Runnable() { public void run() {
            observer.onGetUserIdResponse(new GetUserIdResponse(id, GetUserIdResponse.GetUserIdRequestStatus.SUCCESSFUL, userId));
        } });
        return id;
    }

    public static String initiateItemDataRequest(Set<String> skus) {
        final String id = nextId();
        final Map<String, Item> found = new HashMap<String, Item>();
        final Set<String> unavailable = new HashSet<String>();
        for (String sku : skus) if (catalog.containsKey(sku)) found.put(sku, catalog.get(sku)); else unavailable.add(sku);
        answer(new Runnable() { public void run() {
            observer.onItemDataResponse(new ItemDataResponse(id, unavailable, unavailable.isEmpty()
                    ? ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL : ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL_WITH_UNAVAILABLE_SKUS, found));
        } });
        return id;
    }

    public static String initiatePurchaseRequest(String sku) {
        final String id = nextId();
        Item item = catalog.get(sku);
        PurchaseResponse.PurchaseRequestStatus status;
        Receipt receipt = null;
        if (item == null) status = PurchaseResponse.PurchaseRequestStatus.INVALID_SKU;
        else if (item.getItemType() != Item.ItemType.CONSUMABLE && owned(sku)) status = PurchaseResponse.PurchaseRequestStatus.ALREADY_ENTITLED;
        else if (!approveNext) status = PurchaseResponse.PurchaseRequestStatus.FAILED;
        else {
            approveNext = false;
            status = PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL;
            SubscriptionPeriod period = item.getItemType() == Item.ItemType.SUBSCRIPTION ? new SubscriptionPeriod(new Date(), null) : null;
            receipt = new Receipt(sku, item.getItemType(), period, UUID.randomUUID().toString());
            receipts.add(receipt);
        }
        final PurchaseResponse response = new PurchaseResponse(id, userId, status, receipt);
        answer(new Runnable() { public void run() { observer.onPurchaseResponse(response); } });
        return id;
    }

    public static String initiatePurchaseUpdatesRequest(Offset offset) {
        final String id = nextId();
        int from = Math.min(offset.position, receipts.size()), to = Math.min(from + updatesPageSize, receipts.size());
        Set<Receipt> page = new LinkedHashSet<Receipt>();
        for (Receipt r : receipts.subList(from, to)) if (r.getItemType() != Item.ItemType.CONSUMABLE) page.add(r);
        final PurchaseUpdatesResponse response = new PurchaseUpdatesResponse(id, userId,
                PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL, page, new Offset(to), to < receipts.size());
        answer(new Runnable() { public void run() { observer.onPurchaseUpdatesResponse(response); } });
        return id;
    }

    static boolean owned(String sku) {
        for (Receipt r : receipts) if (r.getSku().equals(sku)) return true;
        return false;
    }

    static String nextId() { return "request-" + (++requests); }

    static void answer(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
