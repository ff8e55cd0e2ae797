/*
 * WebSocket client that turns socket events into ChatClient callbacks. Opens go to
 * connectionCallback, and closes go there only for the current socket. Each incoming text frame is
 * parsed as JSON and either answers a pending request or is handed to messageListener, which
 * onOpen sets to ChatMessageManager.
 */
package com.selritra.mgassistant.chat.core;

import java.lang.ref.SoftReference;
import java.net.URI;

import org.json.JSONObject;

import com.selritra.core.AppCore;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

final class ChatWebSocket extends WebSocketClient {
	final ChatClient chatClient;

    public ChatWebSocket(ChatClient client, URI serverURI, Draft protocolDraft) {
        super(serverURI, protocolDraft);
        chatClient = client;
    }

    @Override
    public final void onClose(int code, String reason, boolean remote) {
        if (chatClient.connectionCallback != null && chatClient.socket == this) { // 已被替换的连接迟到的关闭
            chatClient.connectionCallback.onClosed();
        }

        AppCore.debug();
    }

    @Override
    public final void onError(Exception e) {
        AppCore.debug();
    }


    @Override
    public final void onMessage(String msg) {
        AppCore.debug();

        try {
            /**
             * 处理回调
             */
            JSONObject response = new JSONObject(msg);
            // A missing or zero seq_id marks an unsolicited push.
            int sequenceId = response.optInt("seq_id", 0);
            // Falls through to messageListener when the id is unknown or its callback was cleared;
            // that call runs directly on the socket thread.
            if(sequenceId != 0 && chatClient.pendingRequests.containsKey(sequenceId)) {
                SoftReference ref = (SoftReference) chatClient.pendingRequests.get(sequenceId);
                if (ref != null) {
                    ResponseCallback callback = (ResponseCallback) ref.get();
                    if (callback != null) {
                        // A missing code defaults to -1.
                        int code = response.optInt("code", -1);

                        ResponseDispatcher im = new ResponseDispatcher(this, callback, code, response);
                        // The entry is removed right away, so a later RequestTimeoutTask run does
                        // not also fail it with -2.
                        chatClient.mHandler.post(im);

                        // 移除该监听
                        chatClient.pendingRequests.remove(sequenceId);
                        return;
                    }
                }
            }

            /**
             * 投递到消息处理器
             */
            if(chatClient.messageListener != null) {
                chatClient.messageListener.onData(response);
            }
        }catch (Exception e) {
            // Text that isn't valid JSON is logged and dropped.
            e.printStackTrace();
        }
        return;
    }

    @Override
    public final void onOpen(ServerHandshake handshake) {
        AppCore.debug();

        if (chatClient.connectionCallback != null) {
            chatClient.connectionCallback.onConnected();
        }

        // 注册消息监听
        chatClient.setMessageListener(ChatMessageManager.getInstance());
    }

    /** 保持连接（HeartbeatTask 每 60 秒）：发 websocket ping */
    public final void sendHeartbeat() {
        // A ping control frame carries no seq_id, so nothing is added to pendingRequests or timed
        // out.
        sendPing();
    }
}
