/*
 * On a zero code it confirms the code was sent, disables the code button and starts the shared
 * countdown on a new thread. Any other code toasts the server message or a fallback text.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.http.NetCallback;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class VerifyCodeRequestCallback extends NetCallback {
	final QuickRegisterView owner;
	VerifyCodeRequestCallback(QuickRegisterView view) {
		owner = view;
	}
	@Override
	public final boolean onResult(JSONObject data, int code, String msg) {
		if (code == 0) {
			ToastUtil.showToast("验证码已发送，请注意查收");
			// Disabling must come first because the countdown loop runs only while the button is
			// disabled; starting the thread earlier could let it exit at once.
			this.owner.getVcodeButton.setEnabled(false);
			new Thread(this.owner.countdownRunnable, "getsmscode_hand").start();
		} else {
			ToastUtil.showToast(StringUtils.isEmpty(msg) ? "验证码获取失败" : msg);
		}
		return false;
	}
}
