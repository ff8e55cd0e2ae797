// Stand-in for Amazon's In-App Purchasing SDK (v1): the answer to a user id request (see PurchasingManager).
package com.amazon.inapp.purchasing;

public class GetUserIdResponse {
    public enum GetUserIdRequestStatus { SUCCESSFUL, FAILED }

    private final String requestId, userId;
    private final GetUserIdRequestStatus status;

    GetUserIdResponse(String requestId, GetUserIdRequestStatus status, String userId) {
        this.requestId = requestId; this.status = status; this.userId = userId;
    }

    public GetUserIdRequestStatus getUserIdRequestStatus() { return status; }
    public String getUserId() { return userId; }
}
