package com.selritra.mgassistant.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.activity.FloatActivity;
import com.selritra.mgassistant.ui.chat.FloatChatMessageView;
import com.selritra.mgassistant.ui.chat.FloatChatView;
import com.selritra.mgassistant.ui.chat.FloatGiftPackageListView;
import com.selritra.mgassistant.ui.chat.FloatShortcutChatView;
import com.selritra.mgassistant.ui.chat.FloatToolsView;
import com.selritra.mgassistant.ui.chat.FloatView;
import com.selritra.mgassistant.ui.chat.MeProfileView;
import com.selritra.mgassistant.ui.chat.RaidersView;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.runtime.RT;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.FloatConfig;
import com.selritra.service.logic.GameManager;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Backend;

/** The bubble over a game from the user's list, its panel and tabs, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class OverlaysServiceTest {
    Backend backend;
    ServiceController<OverlaysService> service;

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0, 0).start();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + backend.chatPort);
        for (String pkg : new String[] { "com.example.stargame", "com.example.sanguo" }) {
            PackageInfo p = new PackageInfo();
            p.packageName = pkg;
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = pkg;
            shadowOf(RT.appContext.getPackageManager()).installPackage(p);
        }
        GameManager.getInstance().fetchGames();
        await(() -> GameManager.getInstance().games.size() == 2);
        service = Robolectric.buildService(OverlaysService.class).create().startCommand(0, 1);
    }

    @After
    public void tearDown() {
        service.destroy();
        backend.stop();
        FloatConfig.getInstance().floatButtonIds = null;
    }

    /** The user brings a game to the front (or leaves it). */
    static void front(String pkg) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".Main");
        shadowOf((ActivityManager) RT.appContext.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    boolean bubbleShown() {
        return service.get().logoView.isAttachedToWindow() && service.get().logoView.isShown();
    }

    FloatView tapBubble() {
        OverlaysService s = service.get();
        s.onTouch(s.logoView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        s.onTouch(s.logoView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        return (FloatView) MFFloatManager.getInstance().peekView();
    }

    /** Taps the panel's button at index and returns the tab page it opens. */
    static View tab(FloatView panel, int index) {
        AdapterView<?> grid = (AdapterView<?>) panel.findViewById(R.id.gv_options);
        grid.performItemClick(null, index, 0);
        ViewGroup content = (ViewGroup) panel.findViewById(R.id.float_content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static int rows(View page, int listId) {
        ListView list = (ListView) page.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    // J15 + J16 .. J20: a listed game comes to the front: bubble, panel with the game's buttons, each tab.
    @Test
    public void bubbleOverAListedGameOpensThePanelAndItsTabs() throws Exception {
        front("com.example.launcher");
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertFalse(bubbleShown());
        front("com.example.stargame");
        await(this::bubbleShown);
        assertEquals("星海远征", GameManager.getInstance().currentGame.appName);

        final FloatView panel = tapBubble();
        assertFalse(bubbleShown());
        AdapterView<?> grid = (AdapterView<?>) panel.findViewById(R.id.gv_options);
        assertEquals(5, grid.getAdapter().getCount()); // chat, gifts, raiders, tools + "me"

        final View chat = tab(panel, 0);
        assertTrue(chat instanceof FloatChatMessageView);
        assertEquals(1, rows(chat, R.id.lv_message)); // the game's chat room
        Thread.sleep(500); // the overlay ignores a second view opened within 500 ms
        chat.findViewById(R.id.ll_shortcut).performClick(); // J23: the shortcut bar joins that room
        assertEquals(501, ((Conversation) MFFloatManager.getInstance().peekView().viewParam.data).targetId);
        MFFloatManager.getInstance().popView();
        final View gifts = tab(panel, 1);
        assertTrue(gifts instanceof FloatGiftPackageListView);
        await(() -> rows(gifts, R.id.lv_gift_package) == 3);
        assertTrue(tab(panel, 2) instanceof RaidersView);
        final View tools = tab(panel, 3);
        assertTrue(tools instanceof FloatToolsView);
        await(() -> rows(tools, R.id.lv_tools) == 1);
        View me = tab(panel, 4);
        assertTrue(me instanceof MeProfileView);
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_unlogin).getVisibility());

        // J21: "加速" cleans the memory and reports the new use
        panel.findViewById(R.id.rl_add_speed).performClick();
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && ((TextView) p.getContentView().findViewById(R.id.tv_speed_status)).getText().toString().startsWith("加速完成");
        });

        // the chat room row opens the float chat; logged out, it offers the login instead of the input bar
        View chatPage = tab(panel, 0);
        ListView rooms = (ListView) chatPage.findViewById(R.id.lv_message);
        rooms.performItemClick(null, 0, 0);
        ViewGroup content = (ViewGroup) panel.findViewById(R.id.float_content);
        View floatChat = content.getChildAt(content.getChildCount() - 1);
        assertTrue(floatChat instanceof FloatChatView);
        assertEquals(View.VISIBLE, floatChat.findViewById(R.id.unlogin_tip).getVisibility());
        assertEquals(View.GONE, floatChat.findViewById(R.id.chat_footer).getVisibility());

        // J23: the shortcut bar over the game
        floatChat.findViewById(R.id.ll_shortcut).performClick();
        assertTrue(MFFloatManager.getInstance().peekView() instanceof FloatShortcutChatView);

        // leaving the game hides everything
        front("com.example.launcher");
        await(() -> !bubbleShown() && MFFloatManager.getInstance().peekView() == null);
    }

    // FloatActivity shows the same panel inside the app
    @Test
    public void floatActivityShowsThePanel() {
        FloatActivity activity = Robolectric.buildActivity(FloatActivity.class).setup().get();
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.container);
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof FloatView);
    }

    // J22 branch: a game whose bubble the user switched off gets none.
    @Test
    public void noBubbleForAGameSwitchedOff() throws Exception {
        FloatConfig.getInstance().setFloatButton(GameManager.getInstance().games.get(0).appId, false);
        front("com.example.stargame");
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertFalse(bubbleShown());
        front("com.example.sanguo");
        await(this::bubbleShown);
    }

    // The app's own login over the game hides the overlay until it reports back.
    @Test
    public void overlayHiddenWhileTheAppsLoginIsOnTop() throws Exception {
        front("com.example.stargame");
        await(this::bubbleShown);
        OverlaysService.hideSuspended = true;
        service.startCommand(0, 2);
        service.get().onStartCommand(new Intent("com.selritra.all.dismiss"), 0, 2);
        assertFalse(bubbleShown());
        service.get().onStartCommand(new Intent("com.selritra.all.show"), 0, 3);
        assertFalse(OverlaysService.hideSuspended);
        assertTrue(bubbleShown());
    }
}
