/*
 * Reacts to dispatcher messages for FriendView. 8198 re-runs its refresh to fetch the friend list
 * again, and 8197 redraws the new-request badge from LoginManager's friendRequestDelta.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.logic.LoginManager;

final class FriendMessageHandler implements MessageHandler {


    final FriendView friendView;

    FriendMessageHandler(FriendView friendView) {
        this.friendView = friendView;
    }

    @Override
    public final void handleMessage(int what, int arg1, int arg2, Object obj) {
        switch (what) {
        case 8198:
            friendView.refresh();
            break;
        case 8197:
			// A count of 0 or less hides the badge. FriendApplyView sets the count to 0 and sends
			// 8197 when it opens.
			if(LoginManager.getInstance().friendRequestDelta > 0){
				friendView.friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
				friendView.friendTipView.setVisibility(View.VISIBLE);
			}else{
				friendView.friendTipView.setVisibility(View.GONE);
			}
			break;
        default:
            break;
        }
    }

}
