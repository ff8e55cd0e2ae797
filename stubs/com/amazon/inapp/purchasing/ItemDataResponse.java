// Stand-in for Amazon's In-App Purchasing SDK (v1): the answer to an item data request (see PurchasingManager).
package com.amazon.inapp.purchasing;

import java.util.Map;
import java.util.Set;

public class ItemDataResponse {
    public enum ItemDataRequestStatus { SUCCESSFUL, SUCCESSFUL_WITH_UNAVAILABLE_SKUS, FAILED }

    private final String requestId;
    private final Set<String> unavailableSkus;
    private final ItemDataRequestStatus status;
    private final Map<String, Item> itemData;

    ItemDataResponse(String requestId, Set<String> unavailableSkus, ItemDataRequestStatus status, Map<String, Item> itemData) {
        this.requestId = requestId; this.unavailableSkus = unavailableSkus; this.status = status; this.itemData = itemData;
    }

    public ItemDataRequestStatus getItemDataRequestStatus() { return status; }
    public Map<String, Item> getItemData() { return itemData; }
    public Set<String> getUnavailableSkus() { return unavailableSkus; }
}
