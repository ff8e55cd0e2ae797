package ixty.service.queue.request;

import ixty.internal.RestAPI;
import ixty.service.queue.QueueTask;
import ixty.service.queue.QueueTaskCallback;

public class LogSessionStartRequest extends QueueTask {
    private final String installId;
    private final String sessionId;
    private final RestAPI.SessionInfo sessionInfo;

    public LogSessionStartRequest(String installId, String sessionId, RestAPI.SessionInfo sessionInfo) {
        this.installId = installId;
        this.sessionId = sessionId;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void execute(QueueTaskCallback<RestAPI> callback) {
        callback.getRestApi().logSessionStart(installId, sessionId, sessionInfo, answerTo(callback));
    }

    @Override
    protected String key() {
        return sessionId;
    }
}
