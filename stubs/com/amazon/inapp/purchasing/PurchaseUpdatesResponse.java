// Stand-in for Amazon's In-App Purchasing SDK (v1): one page of purchase updates (see PurchasingManager).
package com.amazon.inapp.purchasing;

import java.util.Set;

public class PurchaseUpdatesResponse {
    public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }

    private final String requestId, userId;
    private final PurchaseUpdatesRequestStatus status;
    private final Set<Receipt> receipts;
    private final Offset offset;
    private final boolean more;

    PurchaseUpdatesResponse(String requestId, String userId, PurchaseUpdatesRequestStatus status, Set<Receipt> receipts, Offset offset, boolean more) {
        this.requestId = requestId; this.userId = userId; this.status = status; this.receipts = receipts; this.offset = offset; this.more = more;
    }

    public String getUserId() { return userId; }
    public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() { return status; }
    public Set<Receipt> getReceipts() { return receipts; }
    public Offset getOffset() { return offset; }
    public boolean isMore() { return more; }
}
