/*
 * Handles the reply to a friend request: msgID 0 counts as success, showing a toast and notifying
 * the sending view's host; any other id only shows a failure toast.
 */
package com.selritra.mgassistant.ui.chat;

import com.selritra.net.http.JsonCallback;
import com.selritra.util.ToastUtil;

/** 发送好友请求回调 */
final class SendRequestCallback extends JsonCallback {

	SendRequestCallback(SendRequestView sendRequestView) {
		owner = sendRequestView;
	}

	final SendRequestView owner;

	@Override
	public final boolean onResponse(String resultStr, int msgID) {
		if (msgID == 0) {
			ToastUtil.showToast("好友申请发送成功");
			owner.notifyHost();
		} else {
			ToastUtil.showToast("好友申请发送失败");
		}
		return false;
	}
}
