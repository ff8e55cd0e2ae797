/*
 * Runnable that RequestTimeoutTask posts to hand code -2 and a null body to a request left
 * unanswered too long.
 */
package com.selritra.mgassistant.chat.core;

final class SendFailedNotifier implements Runnable {
       final ChatClient chatClient;

    private final ResponseCallback callback;

    SendFailedNotifier(ChatClient client, ResponseCallback listener) {
        chatClient = client;
        callback = listener;
    }

    @Override
    public final void run() {
        callback.onResponse(-2, null);
    }
}
