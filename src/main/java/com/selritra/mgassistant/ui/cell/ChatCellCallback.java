/*
 * Single-method callback that hands a tapped chat message to its listener.
 */
package com.selritra.mgassistant.ui.cell;

import com.selritra.mgassistant.chat.core.message.Message2;

public interface ChatCellCallback {
	void onChatClick(Message2 message);
}
