package com.evvivan.u3d.plugins.google.iab;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class ErrorToastRunnable implements Runnable {
    private final String message;
    private final int duration;

    ErrorToastRunnable(String text, int duration) {
        this.message = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(UnityPlayer.currentActivity, message, duration)
                .show();
    }
}
