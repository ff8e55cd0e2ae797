package com.selritra.mgassistant.ui;

import android.view.View;

final class ShowToolRunnable implements Runnable {
    final ChatFootLayout owner;

    ShowToolRunnable(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.bottomLayout.setVisibility(View.VISIBLE);
        owner.toolLayout.setVisibility(View.VISIBLE);
    }
}
