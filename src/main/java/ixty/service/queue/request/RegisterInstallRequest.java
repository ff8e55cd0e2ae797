package ixty.service.queue.request;

import ixty.internal.RestAPI;
import ixty.service.queue.QueueTask;
import ixty.service.queue.QueueTaskCallback;

public class RegisterInstallRequest extends QueueTask {
    private final String appId;
    private final String installId;

    public RegisterInstallRequest(String appId, String installId) {
        this.appId = appId;
        this.installId = installId;
    }

    @Override
    public void execute(QueueTaskCallback<RestAPI> callback) {
        callback.getRestApi().registerInstall(appId, installId, answerTo(callback));
    }

    @Override
    protected String key() {
        return installId;
    }
}
