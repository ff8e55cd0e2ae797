/*
 * Handles the server's reply to sending a private message. On success it writes the server msg_id
 * into the in-memory message and its stored row, then dispatches event 12293 with the message. Any
 * other outcome sets extraFlags to 2 and stores status 2, and codes 901 and 902 also show a toast.
 * The adapter is refreshed afterwards in every case.
 */
package com.selritra.mgassistant.ui.chat;

import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.util.ToastUtil;

final class PrivateSendCallback extends ResponseCallback {
	 PrivateSendCallback(FloatChatView floatChatView, Message2 msg2, long rowId,String content) {
		this.owner = floatChatView;
		this.msg = msg2;
		this.rowId = rowId;
		this.content = content;
	}

	@Override
	public final void onResponse(int statusCode, JSONObject json) {
		if (statusCode == 0) {
			JSONObject data = json.optJSONObject("data");
			// Success needs status 0 and a positive msg_id; status 0 with no data or a zero msg_id
			// falls into the failure path.
			if (data != null && data.optInt("msg_id") > 0) {
				int msgId = data.optInt("msg_id");
				this.msg.msgId = msgId;
				this.msg.extraFlags = 0;
				ChatMessageManager.getInstance().updatePrivateMsg(
						rowId, msgId, 0, content);
				// chatId is narrowed to int for the dispatcher's arg, so ids beyond
				// Integer.MAX_VALUE wrap.
				MessageDispatcher.getInstance().send(12293, (int) owner.chatId, msg);
			} else {
				msg.extraFlags = 2;
				ChatMessageManager.getInstance().updatePrivateMsg(rowId, 0L,
						2, content);
			}
		} else if (statusCode == -2) {
			msg.extraFlags = 2;
			ChatMessageManager.getInstance().updatePrivateMsg(
					rowId, 0L, 2, content);
		} else if (statusCode == 901) {
			msg.extraFlags = 2;
			ChatMessageManager.getInstance().updatePublicMsg(rowId, 0,
					2, content);
			ToastUtil.showToast("用户鉴权失败");
		} else if (statusCode == 902) {
			msg.extraFlags = 2;
			ChatMessageManager.getInstance().updatePublicMsg(rowId, 0,
					2, content);
			ToastUtil.showToast("没有权限给对方发私信");
		} else {
			msg.extraFlags = 2;
			ChatMessageManager.getInstance().updatePrivateMsg(
					rowId, 0L, 2, content);
		}
		// Runs after every branch so the row redraws with its new flag.
		if (owner.chatAdapter != null) {
			owner.chatAdapter.notifyDataSetChanged();
		}
	}

	final FloatChatView owner;

	private final Message2 msg;
	/**
	 * Row id of the locally stored copy; every branch updates that row.
	 */
	private final long rowId;
	private final String content;
}
