// Stand-in for Amazon's In-App Purchasing SDK (v1): a purchase receipt (see PurchasingManager).
package com.amazon.inapp.purchasing;

public class Receipt {
    private final String sku, purchaseToken;
    private final Item.ItemType itemType;
    private final SubscriptionPeriod subscriptionPeriod;

    public Receipt(String sku, Item.ItemType itemType, SubscriptionPeriod subscriptionPeriod, String purchaseToken) {
        this.sku = sku; this.itemType = itemType; this.subscriptionPeriod = subscriptionPeriod; this.purchaseToken = purchaseToken;
    }

    public String getSku() { return sku; }
    public Item.ItemType getItemType() { return itemType; }
    public SubscriptionPeriod getSubscriptionPeriod() { return subscriptionPeriod; }
    public String getPurchaseToken() { return purchaseToken; }
}
