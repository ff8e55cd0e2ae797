package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.game.MainView;
import com.selritra.ui.view.TestView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs: the launcher's splash, the guide on a first run only, the main screen; the manifest's TestActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreensBase {
    @Test
    public void splashShowsVersionThenGuideOnceThenMain() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        left.get().onBackPressed(); // the user leaves during the splash: nothing opens after it
        left.pause().stop().destroy();
        assertNull(follow(left.get()));
        Activity splash = start(launcher);
        assertEquals("版本 1.0.2", text(splash.getWindow().getDecorView(), R.id.splash_version));
        assertTrue(follow(splash) instanceof GuideActivity);

        launch();
        assertTrue(top(main) instanceof MainView);
        assertTrue(follow(start(launcher)) instanceof MainActivity); // the guide was seen: straight to main
    }

    @Test
    public void testActivityShowsItsTestView() throws Exception {
        Activity test = start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        assertTrue(top(test) instanceof TestView);
        assertTrue(text(top(test), R.id.test_txt).startsWith("测试"));
    }
}
