package com.selritra.service.logic;

import com.selritra.net.http.NetCallback;
import com.selritra.runtime.message.MessageDispatcher;

import org.json.JSONObject;

/**
 * 预注册结果：保存匿名 uid 与会话，发 8196
 */
final class PreRegisterCallback extends NetCallback {

	@Override
	public final boolean onResult(JSONObject ret, int code, String msg) {
		if (code == 0 && ret != null) {
			JSONObject data = ret.optJSONObject("data");
			if (data != null) {
				LoginManager.getInstance().userInfo.sessionId = data.optString("session_id");
				LoginManager.getInstance().saveLoginUser();
				LoginManager.savePreUid(data.optString("uid"));
				MessageDispatcher.send(8196, 0, null);
			}
		}
		return false;
	}
}
