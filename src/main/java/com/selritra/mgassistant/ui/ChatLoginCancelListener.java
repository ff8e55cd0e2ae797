/*
 * Cancel-button callback for the chat login prompt in FriendInfoView; it only dismisses the
 * dialog, leaving the user on the profile without starting login.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;

final class ChatLoginCancelListener implements CommonDialogCallback
{

    ChatLoginCancelListener(FriendInfoView friendinfoview)
    {
        owner = friendinfoview;
    }

    @Override
    public final void onDialogAction(DMCommonDialog dmComminDialog)
    {
        dmComminDialog.dismiss();
    }

    final FriendInfoView owner;
}
