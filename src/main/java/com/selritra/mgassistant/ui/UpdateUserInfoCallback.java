/*
 * Applies a successful user-info update to LoginManager.userInfo. It holds the same values that
 * were sent, where null or -1 means the field was not sent. On success it copies each sent value
 * into userInfo, refreshes MyInfoView when the nickname, sex or signature changed, saves the login
 * user and sends message 8195. On failure it sets the nickname label to the account name and shows
 * the server message as a toast, or a generic failure text when the message is empty.
 */
package com.selritra.mgassistant.ui;

import org.json.JSONObject;

import com.selritra.net.http.NetCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

final class UpdateUserInfoCallback extends NetCallback
{
    final MyInfoView owner;
    private final String avatarUrl;
    private final String nickName;
    private final int sex;
    private final String sign;

    UpdateUserInfoCallback(MyInfoView from, String url, String nickName, int sex, String sign)
    {
        this.owner = from;
        this.avatarUrl = url;
        this.nickName = nickName;
        this.sex = sex;
        this.sign = sign;
    }

    @Override
    public final boolean onJsonResult(JSONObject data, int state, String result)
    {
        // A zero state with a null data object is treated as failure.
        if (state == 0 && data != null)
        {
            if (avatarUrl != null)
            {
                // Storing the avatar does not trigger a refresh; an avatar-only update refreshes
                // nothing on this view.
                LoginManager.getInstance().userInfo.avatar = avatarUrl;
            }
            if (nickName != null)
            {
                LoginManager.getInstance().userInfo.nickname = nickName;
                owner.refresh();
            }

            if (sex != -1)
            {
                LoginManager.getInstance().userInfo.sex = sex;
                owner.refresh();
            }

            if (sign != null)
            {
                LoginManager.getInstance().userInfo.sign = sign;
                owner.refresh();
            }

            // Saved once after all fields are set, so one request gives one save even when several
            // fields changed.
            LoginManager.getInstance().saveLoginUser();
            MessageDispatcher.getInstance().send(8195, 0, null);
        }
        else
        {
            owner.nickNameView.setText(LoginManager.getInstance().getAccountName());
            ToastUtil.showToast(StringUtils.isEmpty(result) ? "修改失败" : result);
        }
        return false;
    }
}
