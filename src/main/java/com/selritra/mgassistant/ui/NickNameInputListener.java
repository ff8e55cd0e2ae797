/*
 * Takes the nickname entered in MyInfoView's input dialog, shows it at once, and sends it to the
 * server only when it differs from the stored nickname. The other fields are passed as null or -1,
 * so updateUserInfo leaves them out.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.TextInputCallback;
import com.selritra.service.logic.LoginManager;

final class NickNameInputListener implements TextInputCallback
{
    final MyInfoView owner;

    NickNameInputListener(MyInfoView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onTextSubmitted(String nickName)
    {
        // The label changes before the server replies; on failure, UpdateUserInfoCallback sets it
        // back to the account name.
        owner.nickNameView.setText(nickName);
        if (!LoginManager.getInstance().userInfo.nickname.equals(nickName))
        {
            // 需要提交给服务器更新...
            String avatarUrl = null; // 不更新头像
            int sex = -1; // 不更新性别
            String sign = null; // 不更新个性签名

            MyInfoView.updateUserInfo(owner, avatarUrl, nickName, sex, sign);
        }
    }
}
