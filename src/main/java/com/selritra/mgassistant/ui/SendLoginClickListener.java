package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;
import com.selritra.ui.view.manager.ViewNavigator;

/**
 * 未登录时发送、选图、拍照的提示框：登录
 */
final class SendLoginClickListener implements CommonDialogCallback {
    final ChatFootLayout owner;

    SendLoginClickListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onDialogAction(DMCommonDialog dialog) {
        dialog.dismiss();
        ViewNavigator.startLogin(owner.getContext());
    }
}
