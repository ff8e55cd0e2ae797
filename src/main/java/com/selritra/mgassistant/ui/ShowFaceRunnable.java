package com.selritra.mgassistant.ui;

import android.view.View;

final class ShowFaceRunnable implements Runnable {
    final ChatFootLayout owner;

    ShowFaceRunnable(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.loadEmojiFaces();
        owner.bottomLayout.setVisibility(View.VISIBLE);
        owner.faceLayout.setVisibility(View.VISIBLE);
    }
}
