/*
 * Updates MainView's tab host and recommendation popup in response to dispatched messages. For
 * 12289 it scans every button of every game in GameManager and sets the new-indicator if any
 * button has news. For 8197 it copies LoginManager's friend-request delta as the unread count. For
 * 12297 it stores the given Note and, if its id is larger than the cached one, records that id and
 * toggles the popup. Other ids, including 12304, which MainView also registers, fall to the
 * default case and are ignored.
 */
package com.selritra.mgassistant.game;

import java.util.List;

import android.view.View;

import com.selritra.runtime.CacheStore;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.AppInfo;
import com.selritra.service.app.Note;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;

final class MainMessageHandler implements MessageHandler {
    final MainView owner;

    MainMessageHandler(MainView mainview) {
        owner = mainview;
    }

    @Override
    public final void handleMessage(int what, int arg1, int arg2, Object obj) {
        switch (what) {
            case 12289:
                List list = GameManager.getInstance().games;
                if (list != null && list.size() > 0) {
                    for (int l = 0; l < list.size(); l++) {
                        AppInfo appinfo = (AppInfo) list.get(l);
                        if (appinfo.buttons != null && appinfo.buttons.size() > 0) {
                            int i1 = appinfo.buttons.size();
                            for (int j1 = 0; j1 < i1; j1++) {
                                if (((AppButton) appinfo.buttons.get(j1)).hasNews) {
                                    owner.tabHost.setHasNew(true);
                                    // Returning at the first flagged button skips the
                                    // setHasNew(false) below.
                                    return;
                                }
                            }

                        }
                    }

                }
                // Reached when there are no games, no buttons or no flagged button.
                owner.tabHost.setHasNew(false);
                break;

            case 8197:
                int unreadCount = LoginManager.getInstance().friendRequestDelta;
                owner.tabHost.setUnreadCount(unreadCount);
                break;

            case 12297:
                // obj must be a Note, or this cast throws; it is stored even when it turns out not
                // to be newer.
                owner.recommendActivity = (Note) obj;
                // only show the popup for a recommendation newer than the last one seen
                long recommend_activity_id = CacheStore.getInstance().getLong("recommend_activity_id");
                if (owner.recommendActivity.id > recommend_activity_id) {
                    // The id is committed before any popup work, so the same recommendation is
                    // never offered twice, even if the popup only gets dismissed.
                    CacheStore.getInstance().putLong("recommend_activity_id", owner.recommendActivity.id);
                    CacheStore.getInstance().commit();
                    if (owner.newPopup != null) {
                        // An already open popup is just dismissed and is not reopened with the new
                        // text.
                        if (owner.newPopup.isShowing()) {
                            owner.newPopup.dismiss();
                        } else {
                            owner.newText.setText(owner.recommendActivity.text);
                            int screenWidth = owner.getResources().getDisplayMetrics().widthPixels;
                            // UNSPECIFIED specs let measure report the popup content's natural
                            // size before it is shown.
                            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            owner.newPopupView.measure(w, h);
                            // The popup is centred on three-eighths of the screen width and lifted
                            // by its own height. For example, a 1080 px screen and a 200 px wide
                            // popup give an x offset of 405 - 100 = 305.
                            owner.newPopup.showAsDropDown(owner.container, (screenWidth * 3 / 8 - owner.newPopupView.getMeasuredWidth() / 2), -owner.newPopupView.getMeasuredHeight());
                        }
                    }
                }
                break;

            default:
                break;
        }
    }
}
