/*
 * Applies the server reply for a private message to the local copy saved under localId. Status 0
 * with a positive msg_id counts as success: the server id is stored with flag 0 and the message is
 * shown in the owner's panel. Every other case marks the message with flag 2. Statuses 901 and 902
 * also show a toast.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class SendResultCallback extends ResponseCallback{
	final FloatShortcutChatView owner;
	private final Message2 message;
	private final long localId;
	private final String content;
	
	SendResultCallback(FloatShortcutChatView owner, Message2 message, long localId, String content) {
		this.owner = owner;
		this.message = message;
		this.localId = localId;
		this.content = content;
	}
	
	@Override
	public final void onResponse(int statusCode, JSONObject json) {
		if (json != null) {
			AppCore.log();
		}
		
		// A status of 0 alone is not success; data.msg_id must also be above 0.
		if (statusCode == 0) {
			JSONObject data = json.optJSONObject("data");
			if (data != null && data.optInt("msg_id") > 0) {
				int msgId = data.optInt("msg_id");
				// 发送成功
				message.msgId = msgId;
				message.extraFlags = 0;
				// The 0 passed here is the delivered state, matching extraFlags 0 set above.
				ChatMessageManager.getInstance().updatePrivateMsg(localId, msgId, 0, content);
				owner.currentMessage = message;
				owner.showMessage(message);
			}else{
				// 发送失败
				message.extraFlags = 2;
				ChatMessageManager.getInstance().updatePrivateMsg(localId, 0L, 2, content);
			}
			
		} else if (statusCode == -2) {
			message.extraFlags = 2;
			ChatMessageManager.getInstance().updatePrivateMsg(localId, 0L, 2, content);
		} else if(statusCode==901){
			message.extraFlags = 2;
			ChatMessageManager.getInstance().updatePublicMsg(localId, 0, 2, content);
			ToastUtil.showToast("用户鉴权失败");
		} else if(statusCode==902){
			message.extraFlags = 2;
			ChatMessageManager.getInstance().updatePublicMsg(localId, 0, 2, content);
			ToastUtil.showToast("没有权限给对方发私信");
		} else {
			// 其他错误
			message.extraFlags = 2;
			ChatMessageManager.getInstance().updatePrivateMsg(localId, 0L, 2, content);
		}
	}
}
