/*
 * TimerTask that ChatClient runs every 5 s on the Timer thread to fail stale requests. It walks
 * pendingRequests and removes entries the GC cleared. Timed-out entries are removed and reported
 * by posting a SendFailedNotifier to ChatClient's Handler.
 */
package com.selritra.mgassistant.chat.core;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Set;
import java.util.TimerTask;

final class RequestTimeoutTask extends TimerTask {
       final ChatClient chatClient;

    RequestTimeoutTask(ChatClient client) {
        super();
        chatClient = client;
    }

    @Override
    public final void run() {
        try {
            long now = System.currentTimeMillis();
            // Skips a run within 1 s of the last one, such as a fixed-rate catch-up run.
            if (now - chatClient.lastTimeoutCheck < 1000L) {
                return;
            }

            chatClient.lastTimeoutCheck = now;

            Set requestSet = chatClient.pendingRequests.keySet();
            Iterator i = requestSet.iterator();
            while (i.hasNext()) {
                Integer key = (Integer) i.next();
                SoftReference ref = (SoftReference) chatClient.pendingRequests.get(key);
                if (ref != null) {
                    ResponseCallback callback = (ResponseCallback) ref.get();
                    if (callback != null) {
                        // The check is strict: a callback stamped at 10,000 ms passes at 15,000
                        // and fails near 20,000. A timeout therefore lands 5 to about 10 s after
                        // send.
                        if ((callback.lastTime + 5000L) < now) {

                            // 移除该监听
                            i.remove();

                            // 通知回调
                            SendFailedNotifier notifier = new SendFailedNotifier(chatClient, callback);
                            chatClient.mHandler.post(notifier);
                        }
                    } else {
                        // 移除该监听
                        i.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
