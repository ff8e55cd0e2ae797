/*
 * Timer task that, on each tick, asks the service to relaunch the main app and then, if the
 * service has started, checks which package owns the foreground task. It matches that package
 * against GameManager's game list and records the match as the current game. When the game changed
 * or had been hidden, it reloads the game's buttons, with results going to TipTaskListener, and
 * posts message 3. Each checked tick ends by posting message 1 if a game is on top or message 2 if
 * not. Nothing is posted while hiding is blocked or suspended.
 */
package com.selritra.mgassistant.window;

import android.app.ActivityManager.RunningTaskInfo;
import android.os.Message;

import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;

import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

final class RunningAppChecker extends TimerTask {
    final OverlaysService service;

    RunningAppChecker(OverlaysService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        boolean gameOnTop = false;
        this.service.relaunchMainApp();
        if (OverlaysService.started) {
            // Holding this lock keeps the check from interleaving with other code that locks the
            // same homeActivities object, since gamePackage and visibleFlag are shared with the
            // service.
            synchronized (this.service.homeActivities) {
                if (!OverlaysService.hideBlocked && !OverlaysService.hideSuspended) {
                    try {
                        Message msg;
                        // Only the most recent task is requested, so just its top activity is
                        // compared.
                        List<RunningTaskInfo> forApp = this.service.activityManager.getRunningTasks(1);
                        Iterator iterator = forApp.iterator();
                        while (iterator.hasNext()) {
                            RunningTaskInfo info = (RunningTaskInfo) iterator.next();
                            for (int i = 0; i < GameManager.getInstance().games.size(); i++) {
                                String tmpName = ((AppInfo) GameManager.getInstance().games.get(i)).packageName;
                                if (info.topActivity.getPackageName().equals(tmpName)) {
                                    // A matched game whose isNotBlocked() is false ends the search
                                    // without setting gameOnTop, so the tick counts as no game on
                                    // top.
                                    if (!((AppInfo) GameManager.getInstance().games.get(i)).isNotBlocked()) {
                                        break;
                                    }
                                    GameManager.getInstance().currentGame = (AppInfo) GameManager.getInstance().games.get(i);
                                    GameManager.getInstance().lastOpenAppId = ((AppInfo) GameManager.getInstance().games.get(i)).appId;
                                    // Example: with gamePackage "a", visibleFlag true and "a" on
                                    // top, the reload is skipped; with "b" on top, dirty is set,
                                    // buttons reload and message 3 is posted.
                                    if (!(this.service.gamePackage.equals(tmpName) && this.service.visibleFlag)) {
                                        if (!this.service.gamePackage.equals(tmpName)) {
                                            GameManager.dirty = true;
                                        }
                                        GameManager.getInstance().loadButtons(new TipTaskListener(this));
                                        OverlaysService.serviceHandler.obtainMessage(3, this.service).sendToTarget();
                                    }
                                    this.service.gamePackage = tmpName;
                                    gameOnTop = true;
                                    break;
                                }
                            }
                        }
                        this.service.visibleFlag = gameOnTop;
                        if (gameOnTop) {
                            msg = OverlaysService.serviceHandler.obtainMessage(1, this.service);
                        } else {
                            GameManager.getInstance().currentGame = null;
                            msg = OverlaysService.serviceHandler.obtainMessage(2, this.service);
                        }
                        msg.sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure anywhere in the check stops the whole service.
                        this.service.stopSelf();
                    }
                }
            }
        } else {
            OverlaysService.serviceHandler.obtainMessage(2, this.service).sendToTarget();
        }
    }
}
