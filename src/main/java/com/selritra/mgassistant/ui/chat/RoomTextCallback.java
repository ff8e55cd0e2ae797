package com.selritra.mgassistant.ui.chat;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

/**
 * 快捷聊天发送到聊天室的结果：成功则清空输入并通知快捷聊天条（12293），失败则标记发送失败
 */
class RoomTextCallback extends ResponseCallback {
    final FloatChatTextView owner;
    final Message2 message;
    final long localId;
    final String content;

    RoomTextCallback(FloatChatTextView owner, Message2 message, long localId, String content) {
        this.owner = owner;
        this.message = message;
        this.localId = localId;
        this.content = content;
    }

    void update(long msgId, int sendStatus) {
        ChatMessageManager.updatePublicMsg(localId, (int) msgId, sendStatus, content);
    }

    @Override
    public final void onResponse(int status, JSONObject response) {
        JSONObject data = status == 0 ? response.optJSONObject("data") : null;
        if (data != null && data.optInt("msg_id") > 0) {
            message.msgId = data.optInt("msg_id");
            message.extraFlags = 0;
            update(message.msgId, 0);
            owner.inputEditText.setText("");
            MessageDispatcher.getInstance().send(12293, (int) owner.chatId, message);
            return;
        }
        message.extraFlags = 2;
        update(0, 2);
        if (status == 901) {
            ToastUtil.showToast("用户鉴权失败");
        } else if (status == 902) {
            ToastUtil.showToast("没有权限给对方发私信");
        } else if (status == -2) {
            ToastUtil.showToast("发送超时");
        } else {
            ToastUtil.showToast("发送失败");
        }
    }
}
