package com.selritra.mgassistant.ui.cell;

import com.selritra.mgassistant.chat.core.message.User;

/**
 * Single-method callback that receives the user tied to a message action.
 */
public interface MessageActionCallback {
	void onMessageAction(User user);
}
