/*
 * Once a request id arrives for QuickRegisterView, sends UserApi.register with LoginManager's
 * current uid, the phone, nickname, request id and password. The reply goes to the owner's
 * registerCallback. A failing code toasts the server message or a default failure text.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.net.callback.JsonCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

/** 注册请求回调 */
final class RegisterRequestCallback extends JsonCallback
{
    /**
     * The constructor takes phone, nickname, password, unlike RegisterCallback's phone, password,
     * nickname.
     */
    private final String phone;
    private final String nickname;
    private final String password;
    final QuickRegisterView owner;
    
    RegisterRequestCallback(QuickRegisterView owner, String phone, String nickname, String password)
    {
        this.owner = owner;
        this.phone = phone;
        this.nickname = nickname;
        this.password = password;
    }

    @Override
    public final boolean onResponse(JSONObject response, int code, String message)
    {
        if(code == 0 && response != null)
        {
            try
            {
                JSONObject data = response.optJSONObject("data");
                // A success with no data object sends nothing and shows nothing.
                if(data != null)
                {
                    String requestId = data.optString("request_id");
                    // The nickname comes before the request id, and the password after it; the
                    // nulls and the empty string are passed as they are.
                    UserApi.getInstance().register(LoginManager.getInstance().getUid(), null, null, phone, nickname, "", requestId, password, this.owner.registerCallback);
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
                message = "注册失败";
            }
            ToastUtil.showToast(message);
        }
        return false;
    }
}
