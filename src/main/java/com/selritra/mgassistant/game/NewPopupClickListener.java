/*
 * Click handler for the recommendation popup: it closes the popup if it is open and selects tab 1,
 * which MainView maps to the gift list.
 */
package com.selritra.mgassistant.game;

import android.view.View;

final class NewPopupClickListener implements View.OnClickListener {
    final MainView owner;

    NewPopupClickListener(MainView mainview) {
        owner = mainview;
    }

    @Override
    public final void onClick(View view) {
        if (owner.newPopup != null && owner.newPopup.isShowing()) {
            owner.newPopup.dismiss();
        }
        owner.tabHost.setChecked(1);
    }
}
