package com.selritra.mgassistant.ui;

import com.selritra.ui.RecordButton;

/**
 * 录音完成：发送语音消息
 */
final class RecordFinishedListener implements RecordButton.OnFinishedRecordListener {
    final ChatFootLayout owner;

    RecordFinishedListener(ChatFootLayout owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinishedRecord(String path, int seconds) {
        if (owner.sendListener != null) {
            owner.sendListener.onSend(2, path, seconds);
        }
    }
}
