package com.selritra.mgassistant.ui.cell;

import com.selritra.mgassistant.chat.core.message.ChatMessage;

public interface ChatItemCallback {

	void onItemClick(ChatMessage message);

}
