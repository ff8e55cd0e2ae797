/*
 * Handles the server reply to a sent chat message. A status of 0 with a positive data.msg_id gives
 * the message that id and extraFlags 0, stores both against localId and chatTarget, sets it as the
 * owner's current message and shows it. Every other outcome marks the message with extraFlags 2 in
 * memory and in the public store, then shows a toast that depends on the status.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.util.ToastUtil;

final class SendMessageCallback extends ResponseCallback {
    final FloatShortcutChatView owner;
    private final Message2 message;
    private final long localId;
    private final String chatTarget;

    SendMessageCallback(FloatShortcutChatView floatShortcutChatView, Message2 item, long local_id, String target) {
        owner = floatShortcutChatView;
        message = item;
        localId = local_id;
        chatTarget = target;
    }

    @Override
    public final void onResponse(int status, JSONObject response) {
        if (status == 0) {
            JSONObject data = response.optJSONObject("data");
            // A status-0 reply without a positive msg_id is recorded as a failure (extraFlags 2),
            // but it still reaches the same toast as a real success below.
            if (data != null && data.optInt("msg_id") > 0) {
                int msg_id = data.optInt("msg_id");
                message.msgId = msg_id;
                message.extraFlags = 0;
                ChatMessageManager.getInstance();
                ChatMessageManager.updatePublicMsg(localId, msg_id, 0, chatTarget);
                owner.currentMessage = message;
                owner.showMessage(message);
            } else {
                message.extraFlags = 2;
                ChatMessageManager.getInstance();
                ChatMessageManager.updatePublicMsg(localId, 0, 2, chatTarget);
            }

            ToastUtil.showToast("发送成功");
        } else if (status == -2) {
            message.extraFlags = 2;
            ChatMessageManager.getInstance();
            ChatMessageManager.updatePublicMsg(localId, 0, 2, chatTarget);
            ToastUtil.showToast("发送超时");
        } else if (status == 901) {
            message.extraFlags = 2;
            ChatMessageManager.getInstance();
            ChatMessageManager.updatePublicMsg(localId, 0, 2, chatTarget);
            ToastUtil.showToast("用户鉴权失败");
        } else if (status == 902) {
            message.extraFlags = 2;
            ChatMessageManager.getInstance();
            ChatMessageManager.updatePublicMsg(localId, 0, 2, chatTarget);
            ToastUtil.showToast("没有权限给对方发私信");
        } else {
            message.extraFlags = 2;
            ChatMessageManager.getInstance();
            ChatMessageManager.updatePublicMsg(localId, 0, 2, chatTarget);
            ToastUtil.showToast("发送失败");
        }
    }
}
