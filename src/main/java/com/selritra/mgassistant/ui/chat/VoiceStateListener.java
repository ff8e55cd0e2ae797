/*
 * Mirrors voice-playback state in the owner's widgets. While buffering, the spinner replaces the
 * duration text. Once playing, the animation runs. On stop, the animation returns to its first
 * frame and the duration text is shown again.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import com.selritra.mgassistant.chat.core.PlaybackListener;

final class VoiceStateListener implements PlaybackListener {
    final FloatShortcutChatView owner;

    VoiceStateListener(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }

    @Override
    public final void onBuffering() {
        owner.loadingBar.setVisibility(View.VISIBLE);
        owner.voiceTimeView.setVisibility(View.GONE);
    }

    @Override
    public final void onStarted() {
        owner.animationDrawable.start();
        owner.loadingBar.setVisibility(View.GONE);
        owner.voiceTimeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        owner.animationDrawable.stop();
        // Selecting frame 0 after stop() resets the icon to its first frame instead of leaving it
        // on whichever frame was showing.
        owner.animationDrawable.selectDrawable(0);
        owner.loadingBar.setVisibility(View.GONE);
        owner.voiceTimeView.setVisibility(View.VISIBLE);
    }
}
