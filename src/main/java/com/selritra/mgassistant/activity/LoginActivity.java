/*
 * Shows LoginView inside an MFViewManager container and works with OverlaysService through its
 * static hideSuspended flag. While the flag is set, an unhandled back press first sends the task
 * to the background. Destroying the activity then sends the service the "com.selritra.all.show"
 * action and resets the flag.
 */
package com.selritra.mgassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.ui.account.LoginView;
import com.selritra.mgassistant.ui.account.OnFinishedListener;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.ui.view.manager.MFViewManager;

public class LoginActivity extends BaseActivity {

    /**
     * This static reference is cleared to null in onDestroy, so it does not keep a view alive
     * after the activity ends.
     */
    public static OnFinishedListener currentView;

    private MFViewManager viewManager;

    @Override
    public void finish() {
        super.finish();

        // The keyboard is hidden after super.finish. getCurrentFocus can return null when nothing
        // has focus; that failure, like any other, is swallowed so that hiding the keyboard never
        // makes finish throw.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            // Do nothing
        }
    }

    @Override
    public final MFViewManager getViewManager() {
        return viewManager;
    }

    @Override
    public void onBackPressed() {
        if (viewManager == null || !viewManager.handleBackPressed()) {
            if (OverlaysService.hideSuspended) {
                moveTaskToBack(true);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_main);
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        viewManager = new MFViewManager(this);
        viewManager.setContainer(container);
        pushView(LoginView.class, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Because the flag is cleared after the service is started, the show request is sent only
        // once per suspension.
        if (OverlaysService.hideSuspended) {
            Intent i = new Intent();
            i.setClass(this, OverlaysService.class);
            i.setAction("com.selritra.all.show");
            startService(i);
            OverlaysService.hideSuspended = false;
        }

        currentView = null;
    }

}
