/*
 * Click listener bound to one chat cell that passes the sender of that cell's current message to
 * the cell's message callback.
 */
package com.selritra.mgassistant.ui.cell;

import android.view.View;

final class ChatCellClickListener implements View.OnClickListener {

	final ChatBaseCell chatCell;

	ChatCellClickListener(ChatBaseCell chatCell) {
		this.chatCell = chatCell;
	}

	@Override
	public final void onClick(View view) {
		// A tap does nothing unless the callback, the message and its sender are all set.
		if (this.chatCell.messageCallback != null
				&& this.chatCell.message != null && this.chatCell.message.sender != null) {
			this.chatCell.messageCallback
					.onMessageClick(this.chatCell.message.sender);
		}
	}
}
