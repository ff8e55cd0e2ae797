package ixty.service.queue.request;

import ixty.internal.RestAPI;
import ixty.service.queue.QueueTask;
import ixty.service.queue.QueueTaskCallback;

public class LogSessionEndRequest extends QueueTask {
    private final String sessionId;
    private final RestAPI.SessionInfo sessionInfo;

    public LogSessionEndRequest(String sessionId, RestAPI.SessionInfo sessionInfo) {
        this.sessionId = sessionId;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void execute(QueueTaskCallback<RestAPI> callback) {
        callback.getRestApi().logSessionEnd(sessionId, sessionInfo, answerTo(callback));
    }

    @Override
    protected String key() {
        return sessionId;
    }
}
