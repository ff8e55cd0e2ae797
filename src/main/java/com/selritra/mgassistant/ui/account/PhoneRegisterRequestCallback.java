/*
 * Takes the request id from the reply and sends the final phone registration through UserApi. It
 * combines that id with the stored pre-uid and the captured phone, password, nickname and key, and
 * routes the answer to the owner's registerCallback. A failed reply shows the server message or a
 * fixed fallback text.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.http.NetCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class PhoneRegisterRequestCallback extends NetCallback {
	private final String nickname;
	private final String key;
	private final String password;
	private final String phone;
	final PhoneRegisterView owner;
	PhoneRegisterRequestCallback(PhoneRegisterView view, String p, String pwd, String nick, String key) {
		this.owner = view;
		this.phone = p;
		this.password = pwd;
		this.nickname = nick;
		this.key = key;
	}

	@Override
	public final boolean onResult(JSONObject ret, int code, String message) {
		if (code == 0 && ret != null) {
			try {
				JSONObject data = ret.optJSONObject("data");
				if (data != null) {
					String reqId = data.optString("request_id");
					UserApi.getInstance();
					LoginManager.getInstance();
					// optString yields an empty string when request_id is absent, and that value
					// is sent as is. The fourth and sixth arguments are null and an empty string
					// on this path.
					UserApi.register(LoginManager.getPreUid(), this.phone, this.password, null, this.nickname, "", reqId, this.key, this.owner.registerCallback);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(StringUtils.isEmpty(message) ? "注册失败" : message);
		}
		return false;
	}
}
