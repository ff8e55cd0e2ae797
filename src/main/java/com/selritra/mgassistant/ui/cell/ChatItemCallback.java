/*
 * Single-method callback that receives the message of a tapped chat item.
 */
package com.selritra.mgassistant.ui.cell;

import com.selritra.mgassistant.chat.core.message.Message2;

public interface ChatItemCallback {

	void onItemClick(Message2 message);

}
