package com.selritra.mgassistant.ui.chat;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.net.http.JsonCallback;
import com.selritra.util.StringUtils;

final class MediaUrlCallback extends JsonCallback {
	 MediaUrlCallback(FloatChatView floatChatView, Message2 msg, long sessionKey,
			int type, int id) {
		this.owner = floatChatView;
		this.msg = msg;
		this.targetId = sessionKey;
		this.mediaId = type;
		this.chatId = id;
	}

	@Override
	public final boolean onResult(String result, int statusCode) {
		if (statusCode == 0) {
			if (result != null) {
				try {
					JSONObject json = new JSONObject(result);
					JSONObject data = json.optJSONObject("data");
					if (data != null) {
						String url = data.optString("url");
						if (!StringUtils.isEmpty(url)) {
							msg.content = url;
							owner.sendPrivateMessage(msg, targetId, url, mediaId, chatId);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			msg.extraFlags = 2;
			if (owner.chatAdapter != null) {
				owner.chatAdapter.notifyDataSetChanged();
			}
			ChatMessageManager.getInstance().updatePrivateMsg(targetId,
					0L, 2, "");
		}
		return false;
	}

	final FloatChatView owner;

	private final Message2 msg;
	private final long targetId;
	private final int chatId;
	private final int mediaId;
}
