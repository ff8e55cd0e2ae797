/*
 * A background loop that polls the owner's MediaRecorder while recording and posts updates to the
 * owner's handler. Every SPACE milliseconds it sends what=0 carrying a volume level from 1 to 10.
 * Once 55 seconds have passed since owner.startTime, which is compared in seconds, it sends what=1
 * with arg1=0 to start RecordHandler's final countdown, then ends. exit() stops the loop on its
 * next check, and running is volatile so that the UI thread's write is seen here.
 */
package com.selritra.mgassistant.ui.chat;

final class AmplitudeThread extends Thread {
    final FloatShortcutChatView owner;

    private volatile boolean running = true;

    public final void exit() {
        running = false;
    }

    @Override
    public final void run() {
        while (running) {
            try {
                Thread.sleep(owner.SPACE);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            boolean longtime;
            // After 55 seconds the thread hands over to the handler's what=1 chain, which steps
            // once a second and finishes the recording when arg1 goes past 3.
            if ((System.currentTimeMillis() / 1000 - owner.startTime) > 55) {
                longtime = true;
            } else {
                longtime = false;
            }
            if (longtime) {
                running = false;
                owner.handler.removeMessages(1);
                owner.handler
                    .obtainMessage(1, 0, 0).sendToTarget();
                break;
            }

            // With no recorder yet the thread just sleeps again, but the time limit above is still
            // checked.
            if (owner.mediaRecorder == null)
                continue;
                try {
                // The level is 20·log10(ratio) divided by 2.5 and clamped to 1..10. For example,
                // ratio 10 gives 20 dB, which is level 8, ratio 100 gives 40 dB, or level 16,
                // clamped to 10, and ratio 1 or less gives level 1.
                int ratio = owner.mediaRecorder.getMaxAmplitude()
                                           / owner.BASE;
                int db = 0;// 分贝
                if (ratio > 1) {
                    db = (int) (20 * Math.log10(ratio));
                }
                int level = (int) (db / 2.5);
                if (level > 10) {
                    level = 10;
                }
                if (level <= 0) {
                    level = 1;
                }
                // Pending level messages are dropped first, so the handler only draws the newest
                // level.
                owner.handler.removeMessages(0);
                owner.handler
                    .obtainMessage(0, level, 0).sendToTarget();
            } catch (Exception ignored) {
            }
        }
    }

    AmplitudeThread(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }
}
