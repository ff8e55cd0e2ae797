/*
 * Callback that RunningAppChecker hands to GameManager.loadButtons. It acts only while
 * GameManager.dirty is set and does not clear that flag. It walks the loaded buttons in order and
 * posts message 5 for each button with no tip text. On the first button that has tip text, it
 * posts message 4 with that text under "tip_text" and stops, so several 5s can come before one 4.
 */
package com.selritra.mgassistant.window;

import android.os.Bundle;
import android.os.Message;

import com.selritra.service.app.AppButton;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.GamesLoadedListener;
import com.selritra.util.StringUtils;

import java.util.List;

final class TipTaskListener implements GamesLoadedListener {
    final RunningAppChecker task;

    TipTaskListener(RunningAppChecker task) {
        this.task = task;
    }

    @Override
    public final void onGamesLoaded(List list) {
        if (GameManager.dirty) {
            // An empty list posts nothing.
            for (int i = 0; i < list.size(); i++) {
                AppButton button = (AppButton) list.get(i);
                // A null tip and empty tip text are handled alike.
                if (button.tip == null || StringUtils.isEmpty(button.tip.text)) {
                    OverlaysService.serviceHandler.obtainMessage(5, this.task.service).sendToTarget();
                } else {
                    Message m = OverlaysService.serviceHandler.obtainMessage(4, this.task.service);
                    Bundle data = new Bundle();
                    data.putString("tip_text", button.tip.text);
                    m.setData(data);
                    m.sendToTarget();
                    return;
                }
            }
        }
    }
}
