package com.selritra.mgassistant.ui;

import android.content.Intent;

import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.ui.pop.LoginPopup;
import com.selritra.mgassistant.ui.pop.LoginPopupListener;
import com.selritra.mgassistant.window.OverlaysService;

/**
 * 悬浮窗中的登录提示：隐藏悬浮窗，打开登录
 */
final class PopupLoginClickListener implements LoginPopupListener {
    final ChatFootLayout owner;

    PopupLoginClickListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onPopupAction(LoginPopup popup) {
        popup.dismiss();
        OverlaysService.hideSuspended = true;
        Intent intent = new Intent();
        intent.setClass(owner.getContext(), OverlaysService.class);
        intent.setAction("com.selritra.all.dismiss");
        owner.getContext().startService(intent);
        Intent login = new Intent(owner.getContext(), LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.getContext().startActivity(login);
    }
}
