/*
 * Completes a private message send. From the server's code it records delivery or failure on the
 * in-memory Message2 and on the stored private message keyed by chatId and chatKey, then redraws
 * the owner's list. Only code 0 with data.msg_id above zero counts as delivered; each other case
 * stores flag 2 and id 0.
 */
package com.selritra.mgassistant.chatpanel;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class PrivateSendCallback extends ResponseCallback {

    final ChatView owner;
    private final Message2 message;
    private final long chatId;
    private final String chatKey;

    PrivateSendCallback(ChatView chatView, Message2 message, long chatId, String chatKey) {
        owner=chatView;
        this.message=message;
        this.chatId=chatId;
        this.chatKey=chatKey;
    }

    @Override
    public final void onResponse(int code, JSONObject response) {
        if(response!=null)
        {
            // Logging runs whenever a response object is present, before the code is checked.
            AppCore.log();
        }
        if (code == 0) {// 0为成功，其他为失败
            JSONObject data = response.optJSONObject("data");
            // For {"data":{"msg_id":88}} the message takes id 88 and flag 0. A missing data object
            // or msg_id 0 falls back to flag 2, the same as an error code.
            if (data == null || data.optInt("msg_id") <= 0) {
                message.extraFlags = 2;
                ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, 0L, 2, chatKey);
            } else {
                int msgId = data.optInt("msg_id");
                message.msgId = msgId;
                message.extraFlags = 0;
                ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, msgId, 0, chatKey);
            }
        } else if(code== -2){
            message.extraFlags = 2;
            ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, 0L, 2, chatKey);
        }else if(code==901){
            message.extraFlags = 2;
            ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, 0L, 2, chatKey);
            ToastUtil.showToast("用户鉴权失败");
        }else if(code==902){
            message.extraFlags = 2;
            ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, 0L, 2, chatKey);
            ToastUtil.showToast("没有权限给对方发私信");
        }else {
            message.extraFlags = 2;
            ChatMessageManager.getInstance().updatePrivateMsg(this.chatId, 0L, 2, chatKey);
        }
        // Redraws the list when the adapter exists, so the new flag and id become visible.
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
