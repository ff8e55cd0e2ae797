/*
 * Message handler that MyFriendsView registers for ids 8197 and 8198. For 8197 it shows
 * LoginManager's friendRequestDelta as a badge on the view's tip text, or hides the badge when the
 * count is zero or less. For 8198 it reloads the friend list through refresh. Any other id is
 * ignored.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.logic.LoginManager;

/**
 * 处理好友消息的Handler
 */
final class MyFriendsMessageHandler implements MessageHandler
{
    final MyFriendsView owner;

    MyFriendsMessageHandler(MyFriendsView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(int msgId, int param, int version, Object obj)
    {
        switch (msgId)
        {
            case 8197:
            {
                if (LoginManager.getInstance().friendRequestDelta > 0)
                {
                    owner.friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
                    owner.friendTipView.setVisibility(View.VISIBLE);
                }
                else
                {
                    owner.friendTipView.setVisibility(View.GONE);
                }
            } break;
            case 8198:
            {
                owner.refresh();
            } break;
        }
    }
}
