package ixty.service.queue.request;

import ixty.internal.RestAPI;
import ixty.service.queue.QueueTask;
import ixty.service.queue.QueueTaskCallback;

public class LogPurchaseRequest extends QueueTask {
    private final String installId;
    private final RestAPI.PurchaseInfo purchaseInfo;

    public LogPurchaseRequest(String installId, RestAPI.PurchaseInfo purchaseInfo) {
        this.installId = installId;
        this.purchaseInfo = purchaseInfo;
    }

    public RestAPI.PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    @Override
    public void execute(QueueTaskCallback<RestAPI> callback) {
        callback.getRestApi().logPurchase(installId, purchaseInfo, answerTo(callback));
    }

    @Override
    protected String key() {
        return installId + "/" + purchaseInfo.orderId + "/" + purchaseInfo.sku + "/" + purchaseInfo.time;
    }
}
