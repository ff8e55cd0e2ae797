/*
 * Runs on the UI side of voice recording and takes two kinds of message from AmplitudeThread.
 * what=0 updates the recording icon for the volume level in arg1. what=1 is a one-second countdown
 * that shows RECORD_VOLUME_ICONS[arg1] and re-posts itself with arg1+1, finishing the recording
 * once arg1 exceeds 3. Both cases do nothing once owner.mediaRecorder is null, which ends the
 * countdown chain after recording stops.
 */
package com.selritra.mgassistant.ui.chat;

import android.os.Handler;
import android.os.Message;

final class RecordHandler extends Handler {
    final FloatShortcutChatView owner;

    RecordHandler(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                if (owner.mediaRecorder != null) {
                    int level = msg.arg1;
                    owner.recordingIcon.setImageResource(FloatShortcutChatView.getRecordingIconByLevel(level));
                }
                break;
            }
            case 1: {
                int num = msg.arg1;
                // Starting from arg1=0, icons 0 to 3 are shown at one-second steps, and the
                // message with arg1=4, about four seconds later, calls onRecordFinished(true).
                if (num > 3) {
                    if (owner.mediaRecorder != null) {
                        owner.onRecordFinished(true);
                    }
                } else {
                    if (owner.mediaRecorder != null) {
                        try {
                            owner.recordingIcon.setImageResource(FloatShortcutChatView.RECORD_VOLUME_ICONS[num]);
                        } catch (Exception ignored) {
                        }
                        // Any pending countdown step is removed first, so only one chain of what=1
                        // messages runs.
                        removeMessages(1);
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = (num + 1);
                        sendMessageDelayed(message, 1000L);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
