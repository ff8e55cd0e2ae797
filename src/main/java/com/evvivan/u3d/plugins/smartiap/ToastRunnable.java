/*
 * Shows one toast with the given text and duration on the current Unity activity. It is a Runnable
 * so showToast can post it to the UI thread with runOnUiThread.
 */
package com.evvivan.u3d.plugins.smartiap;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class ToastRunnable implements Runnable {
    private final String message;
    private final int duration;

    public ToastRunnable(String text, int duration) {
        this.message = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(UnityPlayer.currentActivity, message, duration)
                .show();
    }
}
