/*
 * Test screen that inflates a container layout, attaches its own MFViewManager to it, and shows a
 * TestView labelled with a random number. Back presses go to that view manager first and fall
 * through to the swipe-back handling only when it does not consume them.
 */
package com.selritra.mgassistant;

import android.os.Bundle;
import android.view.ViewGroup;

import com.selritra.ui.view.TestView;
import com.selritra.ui.view.manager.MFViewManager;
import com.selritra.ui.view.manager.ViewParam;

import java.util.Random;

/**
 * 测试用Activity
 */
public class TestActivity extends SwipeBackActivity {
    private MFViewManager viewManager;
    
    @Override
    public final MFViewManager getViewManager() {
        return viewManager;
    }

    @Override
    public void onBackPressed() {
        // 先执行View的返回按钮处理
        if (viewManager == null || !viewManager.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_test_view_activity_main);
        ViewGroup container = (ViewGroup)findViewById(R.id.container);
        viewManager = new MFViewManager(this);
        viewManager.setContainer(container);
        
        ViewParam param = new ViewParam();
        // nextInt(100) yields 0 to 99, giving labels such as "测试42".
        param.data = "测试" + new Random().nextInt(100);
        showView(TestView.class, param);
    }
}
