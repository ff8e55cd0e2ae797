/*
 * Hosts a single container that shows a stack of views managed by MFViewManager, starting with
 * FloatView.
 */
package com.selritra.mgassistant.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.selritra.mgassistant.R;
import com.selritra.core.AppCore;
import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.ui.chat.FloatView;
import com.selritra.ui.view.manager.MFViewManager;
import com.selritra.ui.view.manager.ViewParam;

public class FloatActivity extends BaseActivity {

    private MFViewManager viewManager;

    @Override
    public final MFViewManager getViewManager() {
        return viewManager;
    }

    @Override
    public void onBackPressed() {
        // The view manager gets the back press first. Default handling runs only when no manager
        // exists yet or the manager reports the press as unhandled.
        if (viewManager == null || !viewManager.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_main);
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        // The manager is created and bound to the container before AppCore.init and before the
        // first pushView, which pushes FloatView with an empty ViewParam.
        viewManager = new MFViewManager(this);
        viewManager.setContainer(container);
        AppCore.init();
        pushView(FloatView.class, new ViewParam());
    }

}
