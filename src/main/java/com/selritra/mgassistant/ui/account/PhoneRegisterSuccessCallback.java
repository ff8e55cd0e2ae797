/*
 * Completes a successful phone registration. The new uid is cached under "mfcreuid" and committed,
 * and the login manager's user record gets the uid, session id and status 0 and is saved. User
 * details are then fetched, any open login view is finished and cleared, the hosting activity is
 * closed and message 8193 is broadcast. Exceptions along the way are printed and swallowed;
 * failures show the server message or a fallback text.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.net.http.NetCallback;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class PhoneRegisterSuccessCallback extends NetCallback {
	final PhoneRegisterView owner;
	PhoneRegisterSuccessCallback(PhoneRegisterView view) {
		owner = view;
	}
	@Override
	public final boolean onResult(JSONObject ret, int code, String msg) {
		if (code == 0 && ret != null) {
			try {
				JSONObject data = ret.optJSONObject("data");
				if (data != null) {
					// optLong gives 0 when uid is missing, so such a reply still stores uid 0 in
					// the cache and the user record.
					long uid = data.optLong("uid");
					CacheStore.getInstance().putString("mfcreuid", String.valueOf(uid));
					CacheStore.getInstance().commit();
					String sid = data.optString("session_id");
					LoginManager.getInstance().userInfo.uid = uid;
					LoginManager.getInstance().userInfo.sessionId = sid;
					LoginManager.getInstance().userInfo.status = 0;
					LoginManager.getInstance().saveLoginUser();
					UserApi.getInstance().getUserInfo(uid, new UserInfoCallback(null));
					if (LoginActivity.currentView != null) {
						LoginActivity.currentView.onFinished();
						LoginActivity.currentView = null;
					}
					((BaseActivity) this.owner.getContext()).finish();
					MessageDispatcher.getInstance();
					MessageDispatcher.send(8193, 0, null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.showToast(StringUtils.isEmpty(msg) ? "注册失败" : msg);
		}
		return false;
	}
}
