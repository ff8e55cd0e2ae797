package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.pop.LoginPopup;
import com.selritra.mgassistant.ui.pop.LoginPopupListener;

final class PopupCancelClickListener implements LoginPopupListener {
    final ChatFootLayout owner;

    PopupCancelClickListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onPopupAction(LoginPopup popup) {
        popup.dismiss();
    }
}
