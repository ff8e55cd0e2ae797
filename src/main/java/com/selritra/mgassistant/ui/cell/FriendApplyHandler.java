/*
 * Handles the server reply to a friend-add request made from one cell. On result code 0 it
 * switches the cell to its added state and sends message 8198 through the dispatcher.
 */
package com.selritra.mgassistant.ui.cell;

import android.view.View;

import com.selritra.net.http.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;

final class FriendApplyHandler extends JsonCallback {

	final FriendApplyCell cell;

	FriendApplyHandler(FriendApplyCell cell) {
		this.cell = cell;
	}

	@Override
	public final boolean onResponse(String response, int code) {
		// Any nonzero code leaves the cell and the request untouched.
		if (code == 0) {
			this.cell.statusText.setText("已添加");
			this.cell.statusText.setVisibility(View.VISIBLE);
			this.cell.addButton.setVisibility(View.GONE);
			// Records status 1 on the request object that backs this cell.
			this.cell.request.status = 1;
			MessageDispatcher.getInstance();
			MessageDispatcher.send(8198, 0, null);// 添加通知
		}
		return false;
	}
}
