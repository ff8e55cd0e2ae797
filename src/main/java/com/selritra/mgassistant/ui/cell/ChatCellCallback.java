package com.selritra.mgassistant.ui.cell;

import com.selritra.mgassistant.chat.core.message.ChatMessage;

public interface ChatCellCallback {
	void onChatClick(ChatMessage message);
}
