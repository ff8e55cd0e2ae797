/*
 * Handles the reply to an avatar upload for MyInfoView. It first dismisses the loading dialog,
 * then reads data.url on a zero state code. An empty url or a non-zero state shows an
 * upload-failure toast. A non-empty url is passed to updateUserInfo, together with the nickname
 * and signature whenever they differ from the stored values.
 */
package com.selritra.mgassistant.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

final class UpdateAvatarResponseHandler extends JsonCallback
{
    final MyInfoView owner;

    UpdateAvatarResponseHandler(MyInfoView owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean onResponse(String data, int stateCode)
    {
        // Dismissed before the result is checked, so the dialog closes on both success and
        // failure.
        if (owner.loadingDialog != null)
        {
            owner.loadingDialog.dismiss();
        }

        if (stateCode == 0)
        {
            try
            {
                JSONObject objResult = new JSONObject(data);
                JSONObject objData = objResult.optJSONObject("data");
                if (objData != null)
                {
                    String url = objData.optString("url");
                    if (StringUtils.isEmpty(url))
                    {
                        // 头像上传失败
                        ToastUtil.showToast("头像上传失败");
                    }
                    else
                    {
                        // 获取其他需要更新的属性值
                        String nickName = owner.nickNameView.getText().toString();
                        String sign = owner.signView.getText().toString();
                        // 如果不需要则置为null
                        if (LoginManager.getInstance().getAccountName().equals(nickName))
                        {
                            nickName = null;
                        }

                        if (LoginManager.getInstance().userInfo.sign.equals(sign))
                        {
                            sign = null;
                        }

                        // Sex is never sent from this path.
                        int sex = -1; // -1表示不更新

                        MyInfoView.updateUserInfo(owner, url, nickName, sex, sign);
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // 头像上传失败
            ToastUtil.showToast("头像上传失败");
        }
        return false;
    }
}
