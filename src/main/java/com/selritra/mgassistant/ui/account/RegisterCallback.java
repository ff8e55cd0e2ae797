/*
 * Handles a registration reply for QuickRegisterView. On success it stores the returned uid
 * through LoginManager.savePreUid, then calls submitRegister on the owner with the phone, password
 * and nickname. Any failing code or missing body shows a fixed failure toast.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.callback.JsonCallback;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

/** 注册回调 */
final class RegisterCallback extends JsonCallback
{
    private final String nickname;
    private final String phone;
    private final String password;
    final QuickRegisterView owner;
    
    RegisterCallback(QuickRegisterView owner, String phone, String password, String nickname)
    {
        this.owner = owner;
        this.phone = phone;
        this.password = password;
        this.nickname = nickname;
    }

    @Override
    public final boolean onResponse(JSONObject response, int code, String message)
    {
        if(code == 0 && response != null)
        {
            try
            {
                JSONObject data = response.optJSONObject("data");
                if(data != null)
                {
                    // The uid is read as a string and passed unchanged to savePreUid.
                    String uid = data.optString("uid");
                    LoginManager.savePreUid(uid);
                    // Runs only when data exists; a success with no data does nothing more.
                    this.owner.submitRegister(phone, password, nickname);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            StringUtils.isEmpty(message);
            // The toast text is fixed; the server message is not shown.
            ToastUtil.showToast("注册失败");
        }
        return false;
    }
}
