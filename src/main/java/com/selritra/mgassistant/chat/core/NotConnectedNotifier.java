/*
 * Runnable that ChatClient.connect posts to hand code -3 and a null body to a request dropped by
 * reconnecting.
 */
package com.selritra.mgassistant.chat.core;

final class NotConnectedNotifier implements Runnable {
       final ChatClient chatClient;

    private final ResponseCallback callback;

    NotConnectedNotifier(ChatClient client, ResponseCallback listener) {
        chatClient = client;
        callback = listener;
    }

    @Override
    public final void run() {
        callback.onResponse(-3, null);
    }
}
