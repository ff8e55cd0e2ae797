/*
 * Dismissing the recording dialog, by any means, stops the owner's recording.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.DialogInterface;

final class RecordDismissListener implements DialogInterface.OnDismissListener {
    final FloatShortcutChatView owner;

    RecordDismissListener(FloatShortcutChatView floatShortcutChatView) {
        owner = floatShortcutChatView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.stopRecording();
    }
}
