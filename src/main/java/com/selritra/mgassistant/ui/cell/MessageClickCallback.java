package com.selritra.mgassistant.ui.cell;

import com.selritra.mgassistant.chat.core.message.User;

/**
 * Single-method callback that receives the user behind a clicked message.
 */
public interface MessageClickCallback {
	/**
	 * 消息点击处理
	 */
	void onMessageClick(User user);
}
