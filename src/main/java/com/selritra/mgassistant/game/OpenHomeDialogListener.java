/*
 * Dialog callback that starts the login flow from the owning GameView's context and then dismisses
 * the dialog.
 */
package com.selritra.mgassistant.game;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;
import com.selritra.ui.view.manager.ViewNavigator;

final class OpenHomeDialogListener implements CommonDialogCallback {
    final GameView owner;

    OpenHomeDialogListener(GameView gameview) {
        owner = gameview;
    }

    @Override
    public final void onDialogAction(DMCommonDialog dmcommondialog) {
        // Uses the owner's context, not the dialog's, and starts login before dismissing.
        ViewNavigator.startLogin(owner.getContext());
        dmcommondialog.dismiss();
    }
}
