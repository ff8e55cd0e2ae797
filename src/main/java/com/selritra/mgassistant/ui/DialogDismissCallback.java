/*
 * Dialog action callback tied to a FriendInfoView. When invoked, it closes the dialog passed to it
 * and does nothing else.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;

/**
 * 关闭Dialog的事件回调
 */
final class DialogDismissCallback implements CommonDialogCallback
{
    final FriendInfoView owner;

    DialogDismissCallback(FriendInfoView owner)
    {
        this.owner = owner;
    }

    /**
     * 关闭对话框
     * 
     * @param dialog 具体实现的对话框
     */
    @Override
    public final void onDialogAction(DMCommonDialog dialog)
    {
        dialog.dismiss();
    }
}
