/*
 * Reports the outcome of a friend request with a toast. On a zero state code it also calls
 * notifyHost on the AddFriendSendMessageView that sent the request.
 */
package com.selritra.mgassistant.ui;

import com.selritra.net.http.JsonCallback;
import com.selritra.util.ToastUtil;

final class AddFriendResponseHandler extends JsonCallback
{
    final AddFriendSendMessageView owner;
    
    AddFriendResponseHandler(AddFriendSendMessageView owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final boolean onResponse(String data, int stateCode)
    {
        // Any non-zero state code counts as failure, and the response body is not read.
        if (stateCode == 0)
        {
            ToastUtil.showToast("好友申请发送成功");
            this.owner.notifyHost();
        }
        else
        {
            ToastUtil.showToast("好友申请发送失败");
        }
        return false;
    }
}
