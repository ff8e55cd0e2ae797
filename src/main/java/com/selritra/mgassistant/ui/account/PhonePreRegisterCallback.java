/*
 * Handles the pre-registration reply in the phone flow. It stores the returned session id and
 * pre-uid, then continues with the owner's register call, using the phone, password, nickname and
 * key captured at construction. A non-zero code or null body shows the server message or a fixed
 * fallback text. A reply without a data object does nothing visible.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.http.NetCallback;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class PhonePreRegisterCallback extends NetCallback {
	private final String nickname;
	private final String key;
	private final String password;
	private final String phone;
	final PhoneRegisterView owner;
	PhonePreRegisterCallback(PhoneRegisterView view,  String p, String pwd, String nick, String key) {
		this.owner = view;
		this.phone = p;
		this.password = pwd;
		this.nickname = nick;
		this.key = key;
	}

	@Override
	public final boolean onResult(JSONObject ret, int code, String msg) {
		if (code == 0 && ret != null) {
			try {
				JSONObject data = ret.optJSONObject("data");
				if (data != null) {
					String uid = data.optString("uid");
					String sid = data.optString("session_id");
					LoginManager.getInstance().userInfo.sessionId = sid;
					LoginManager.getInstance().saveLoginUser();
					LoginManager.getInstance();
					LoginManager.savePreUid(uid);
					this.owner.register(this.phone, this.password, this.nickname, this.key);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(StringUtils.isEmpty(msg) ? "注册失败" : msg);
		}

		// Returns false on every path.
		return false;
	}
}
