package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selritra.mgassistant.ui.AboutUsView;
import com.selritra.mgassistant.ui.CheckUpdateView;
import com.selritra.mgassistant.ui.SettingView;
import com.selritra.runtime.RT;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the settings: the push switch (kept by the server), about, checking for an update. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreensBase {
    @Test
    public void pushSwitchIsSentToTheServerAndRevertsWhenItFails() throws Exception {
        launch();
        registerByEmail("fay@example.com", "Fay", "secret1");
        await(loggedIn(true));
        click(meTab(), R.id.setting_layout);
        final View settings = top(main);
        assertTrue(settings instanceof SettingView);
        final View push = settings.findViewById(R.id.switch_push);
        idle();
        assertTrue(push.isSelected()); // the server's receive_push "0"
        click(settings, R.id.switch_push);
        assertFalse(push.isSelected());
        await(() -> config().contains("\"receive_push\":\"1\"") && idle(settings));

        backend.stop();
        org.robolectric.shadows.ShadowToast.reset();
        click(settings, R.id.switch_push);
        await(() -> toast() != null); // no answer: the failure is told
        assertFalse(push.isSelected()); // and the switch is back as it was
        assertFalse(com.selritra.service.logic.LoginManager.getInstance().receivePush); // so is the saved setting
    }

    @Test
    public void aboutShowsTheServersTextAndUpdateOffersTheNewerVersion() throws Exception {
        JsonObject version = backend.data.getAsJsonObject("app").getAsJsonObject("version");
        version.addProperty("version", "1.1");
        version.addProperty("version_code", 2);
        version.addProperty("changelog", "新的礼包页");
        launch();
        click(meTab(), R.id.setting_layout);
        click(top(main), R.id.about_us_layout);
        assertTrue(top(main) instanceof AboutUsView);
        final View about = top(main);
        await(() -> text(about, R.id.introduce).contains("游戏助手："));
        main.getViewManager().popTopView();

        click(top(main), R.id.check_update_layout);
        View update = top(main);
        assertTrue(update instanceof CheckUpdateView);
        assertEquals("手游助手发现新版本 1.1", text(update, R.id.new_version));
        assertEquals("新的礼包页", text(update, R.id.tv_update_desc));
        click(update, R.id.btn_start);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(backend.url() + "/file/tool/0.apk", view.getDataString());
    }

    /** The switch takes clicks again: the server's answer has come back. */
    static boolean idle(View settings) throws Exception {
        java.lang.reflect.Field f = SettingView.class.getDeclaredField("pushIdle");
        f.setAccessible(true);
        return f.getBoolean(settings);
    }

    String config() throws Exception {
        return GiftsTest.get(backend.url() + "/user_config/get?atom=" + URLEncoder.encode(RT.getAtom(), "UTF-8"));
    }
}
