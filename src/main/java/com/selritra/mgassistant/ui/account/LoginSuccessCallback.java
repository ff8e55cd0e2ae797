/*
 * Handles the login reply. On success it stores the uid in CacheStore and the uid, status 0 and
 * session id in LoginManager's user info. It then saves the user, requests the full profile
 * through the view's registerCallback, and sends message 8193. Next it calls onFinished on any
 * LoginActivity.currentView and closes the host activity. Failures toast the server message or a
 * default text.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.net.callback.JsonCallback;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

/** 登录成功的回调方法 */
final class LoginSuccessCallback extends JsonCallback
{
    LoginSuccessCallback(LoginView owner)
    {
        this.loginView = owner;
    }

    @Override
    public final boolean onResponse(JSONObject response, int code, String message)
    {
        if(code == 0 && response != null)
        {
            // The success toast shows before data is checked, so it appears even when data is
            // missing.
            ToastUtil.showToast("登录成功");
           	try
        	{
        		JSONObject data = response.optJSONObject("data");
        		if(data != null)
        		{
        			long uid = data.optLong("uid");
        			// The uid is cached as a decimal string under the key mfcreuid.
        			CacheStore.getInstance().putString("mfcreuid", String.valueOf(uid));
        			CacheStore.getInstance().commit();

        			String sessionId = data.optString("session_id");
        			LoginManager.getInstance().userInfo.uid = uid;
        			LoginManager.getInstance().userInfo.status = 0;
        			LoginManager.getInstance().userInfo.sessionId = sessionId;
                    LoginManager.getInstance().saveLoginUser();
                    // The profile request follows saveLoginUser, so UserInfoCallback later saves
                    // the user again with fuller data.
                    UserApi.getInstance().getUserInfo(uid, loginView.registerCallback);
        		}
                // This and the steps after it run even when data is null.
                MessageDispatcher.getInstance().sendMessage(8193, 0, null);
        		
        		if (LoginActivity.currentView != null)
        		{
        			LoginActivity.currentView.onFinished();
        			// Cleared after the call, so onFinished is called at most once per login.
        			LoginActivity.currentView = null;
        		}
                // The view's context must be a BaseActivity; a failed cast is caught below, and
                // the activity then stays open.
                BaseActivity activity = (BaseActivity) this.loginView.getContext();
                // When overlays are hidden, the task moves to the background before the activity
                // finishes.
                if(OverlaysService.hideSuspended)
                    activity.moveTaskToBack(true);
                activity.finish();
        	}
        	catch (Exception e)
        	{
        		e.printStackTrace();
        	}
        }
        else
        {
            if (StringUtils.isEmpty(message))
            {
                message = "登录失败";
            }
            ToastUtil.showToast(message);
        }
        return false;
    }

    /**
     * Owning view, set by the constructor even though it is declared after the methods.
     */
    final LoginView loginView;

}
