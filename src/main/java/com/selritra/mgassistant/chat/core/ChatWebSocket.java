package com.selritra.mgassistant.chat.core;

import java.lang.ref.SoftReference;
import java.net.URI;

import org.json.JSONObject;

import com.selritra.core.AppCore;

final class ChatWebSocket extends a.a.a.a_2 {
	final ChatClient chatClient;

    public ChatWebSocket(ChatClient client, URI serverURI, a.a.b.a_2 protocolDraft) {
        super(serverURI, protocolDraft);
        chatClient = client;
    }

    @Override
    public final void a(int code, String reason, boolean remote) {
        if (chatClient.connectionCallback != null) {
            chatClient.connectionCallback.onClosed();
        }

        String text = "close:" + code + "--reason:" + reason + "--remote:" + remote;
        AppCore.debug();
    }

    @Override
    public final void a(Exception e) {
        String text = "error:" + e.getMessage();
        AppCore.debug();
    }


    @Override
    public final void d(String msg) {
        String text = "onMessage:mes:" + msg;
        AppCore.debug();

        try {
            /**
             * 处理回调
             */
            JSONObject response = new JSONObject(msg);
            int sequenceId = response.optInt("seq_id", 0);
            if(sequenceId != 0 && chatClient.pendingRequests.containsKey(sequenceId)) {
                SoftReference ref = (SoftReference) chatClient.pendingRequests.get(sequenceId);
                if (ref != null) {
                    ResponseCallback callback = (ResponseCallback) ref.get();
                    if (callback != null) {
                        int code = response.optInt("code", -1);

                        ResponseDispatcher im = new ResponseDispatcher(this, callback, code, response);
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
            e.printStackTrace();
        }
        return;
    }

    @Override
    public final void l() {
        AppCore.debug();

        if (chatClient.connectionCallback != null) {
            chatClient.connectionCallback.onConnected();
        }

        // 注册消息监听
        chatClient.setMessageListener(ChatMessageManager.getInstance());
    }
}
