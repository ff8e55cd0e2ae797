/*
 * Loads the profile after login. It parses the raw string reply, fills LoginManager's user info
 * from the data object and saves the user again. A nonzero code or a missing data object leaves
 * the stored user unchanged, and malformed JSON is only logged.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.callback.StringCallback;
import com.selritra.service.logic.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

// 用户资料加载回调
final class UserInfoCallback extends StringCallback
{
    final LoginView owner;
    
    UserInfoCallback(LoginView owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean onResponse(String response, int code)
    {
        if (code == 0)
        {
            try
            {
                // A parse failure jumps to the catch, before any user info is touched.
                JSONObject jo = new JSONObject(response);
                JSONObject data = jo.optJSONObject("data");
                if(data != null)
                {
                    LoginManager.getInstance().userInfo.fromJson(data);
                    LoginManager.getInstance().saveLoginUser();
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
}
