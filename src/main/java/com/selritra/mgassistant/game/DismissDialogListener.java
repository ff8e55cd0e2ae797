/*
 * Dialog callback whose action only dismisses the dialog passed to it, with no other effect on the
 * owning view.
 */
package com.selritra.mgassistant.game;

import com.selritra.mgassistant.ui.dialog.CommonDialogCallback;
import com.selritra.mgassistant.ui.dialog.DMCommonDialog;

final class DismissDialogListener implements CommonDialogCallback {
    final GameView owner;

    DismissDialogListener(GameView gameview) {
        owner = gameview;
    }

    @Override
    public final void onDialogAction(DMCommonDialog dmcommondialog) {
        dmcommondialog.dismiss();
    }
}
