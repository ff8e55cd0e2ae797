/*
 * First step of login: handles the reply to the request-id call. On success it sends the real
 * login with that id and the stored credentials, and routes the reply to the view's loginCallback.
 * Failures toast the server message, or a default failure text when the message is empty.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.callback.JsonCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

/** 登录验证回调 */
final class LoginRequestCallback extends JsonCallback
{
    /**
     * Credentials are captured at click time, so later edits to the fields do not change this
     * login.
     */
    private final String username;
    private final String password;
    final LoginView loginView;

    LoginRequestCallback(LoginView owner, String username, String password)
    {
        loginView = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean onResponse(JSONObject response, int code, String message)
    {
        // Needs both a zero code and a body; anything else goes to the toast branch.
        if(code == 0 && response != null)
        {
            try
            {
                JSONObject data = response.optJSONObject("data");
                if(data != null)
                {
                    // optString does not throw when request_id is absent, so the login is still
                    // sent.
                    String requestId = data.optString("request_id");
                    // An email account is passed as the second login argument with the first set
                    // to null; any other name is passed as the first, with the second null.
                    if (LoginManager.isEmail(username))
                    {
                        UserApi.getInstance().login(null, username, "", requestId, password, loginView.loginCallback);
                    }
                    else
                    {
                        UserApi.getInstance().login(username, null, "", requestId, password, loginView.loginCallback);
                    }
                }
                else
                {
                    // A success code with no data object also toasts the failure text.
                    if (StringUtils.isEmpty(message))
                    {
                        message = "登录失败";
                    }
                    ToastUtil.showToast(message);
                }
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
}
