/*
 * Runnable that ChatWebSocket.onMessage posts so a matched request's callback gets the server code
 * and the parsed reply on ChatClient's Handler thread rather than the socket thread.
 */
package com.selritra.mgassistant.chat.core;

import org.json.JSONObject;

final class ResponseDispatcher implements Runnable {
       final ChatWebSocket owner;
    private final ResponseCallback callback;
    private final JSONObject body;
    private final int code;


    ResponseDispatcher(ChatWebSocket owner, ResponseCallback callback, int code, JSONObject body) {
        this.owner = owner;
        this.callback = callback;
        this.code = code;
        this.body = body;
    }

    @Override
    public final void run() {
        callback.onResponse(code, body);
    }
}
