package com.selritra.mgassistant.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.selritra.mgassistant.ScreensBase.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selritra.mgassistant.ChatViewTest;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ScreensBase;
import com.selritra.mgassistant.chat.core.ChatClient;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.mgassistant.chat.core.ChatServiceTest;
import com.selritra.mgassistant.chat.core.ChatServiceTest.Peer;
import com.selritra.mgassistant.chat.core.database.ChatDatabase;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.activity.FloatActivity;
import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.GetPhotoActivity;
import com.selritra.mgassistant.ui.chat.AddFriendView;
import com.selritra.mgassistant.ui.chat.BigPictureView;
import com.selritra.mgassistant.ui.chat.FloatChatMemberView;
import com.selritra.mgassistant.ui.chat.FloatChatTextView;
import com.selritra.mgassistant.ui.chat.FloatForumView;
import com.selritra.mgassistant.ui.chat.FloatGiftContentView;
import com.selritra.mgassistant.ui.chat.GiftPackageView;
import com.selritra.mgassistant.ui.chat.FriendApplyView;
import com.selritra.mgassistant.ui.chat.FriendView;
import com.selritra.mgassistant.ui.chat.SendRequestView;
import com.selritra.mgassistant.ui.chat.UserInfoView;
import com.selritra.mgassistant.ui.chat.UserListView;
import com.selritra.mgassistant.ui.chat.ViewSettingView;
import com.selritra.mgassistant.ui.chat.FloatChatMessageView;
import com.selritra.mgassistant.ui.chat.FloatChatView;
import com.selritra.mgassistant.ui.chat.FloatGiftPackageListView;
import com.selritra.mgassistant.ui.chat.FloatShortcutChatView;
import com.selritra.mgassistant.ui.chat.FloatToolsView;
import com.selritra.mgassistant.ui.chat.FloatView;
import com.selritra.mgassistant.ui.chat.MeProfileView;
import com.selritra.mgassistant.ui.chat.RaidersView;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.app.Coupon;
import com.selritra.service.logic.FloatConfig;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.widget.DMTabHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** The bubble over a game from the user's list, its panel and tabs, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class OverlaysServiceTest {
    Backend backend;
    ServiceController<OverlaysService> service;

    @Before
    public void setUp() throws Exception {
        java.net.ServerSocket free = new java.net.ServerSocket(0);
        free.close();
        backend = new Backend(0, free.getLocalPort()).start();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + backend.chatPort);
        LoginManager.getInstance().logout(); // the singleton outlives a test's application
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
    public void tearDown() throws Exception {
        service.destroy();
        backend.stop();
        FloatConfig.getInstance().floatButtonIds = null;
        LoginManager.getInstance().logout();
        OverlaysService.hideSuspended = OverlaysService.hideBlocked = false;
        for (Class<?> c : new Class<?>[] { MFFloatManager.class, MFWindowManager.class, ChatClient.class, ChatDatabase.class,
                ChatMessageManager.class, CacheStore.class }) { // they hold this test's context
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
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


    /** The page on top of the panel's content. */
    static View page(FloatView panel) {
        ViewGroup content = (ViewGroup) panel.findViewById(R.id.float_content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The me tab's page (a tap on the tab already open closes it, a second one opens it again). */
    static View me(FloatView panel) {
        View page = tab(panel, 4);
        return page != null ? page : tab(panel, 4);
    }

    /** Hands what the app sent to the overlay service to it, as Android does. */
    void deliver() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (OverlaysService.class.getName().equals(i.getComponent().getClassName()))
                service.get().onStartCommand(i, 0, 9);
    }

    /** The activity the app started last, created. */
    static <T extends android.app.Activity> ActivityController<T> started(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** From the me tab over the game: the overlay hides under the app's login, which registers or logs in the user;
     *  closing the login brings the overlay back. */
    void logIn(FloatView panel, String email, String nick, boolean register) throws Exception {
        click(me(panel), R.id.info_top);
        signIn(panel, email, nick, register);
    }

    /** The app's login that a 登录 over the game opened (the overlay hid under it): registers or logs in the user. */
    void signIn(FloatView panel, String email, String nick, boolean register) throws Exception {
        LoginManager.getInstance().checkLoginStatus();
        await(() -> LoginManager.getPreUid() != 0);
        deliver();
        assertFalse(panel.isShown());
        ActivityController<LoginActivity> login = started(LoginActivity.class);
        ShadowLooper.idleMainLooper();
        View form = login.get().getCurrentView();
        if (register) {
            click(form, R.id.btn_quick);
            form = login.get().getCurrentView();
            click(form, R.id.email_register);
            ((TextView) form.findViewById(R.id.et_email)).setText(email);
            ((TextView) form.findViewById(R.id.nickname_et)).setText(nick);
            ((TextView) form.findViewById(R.id.et_password)).setText("secret1");
            click(form, R.id.btn_next);
        } else {
            ((TextView) form.findViewById(R.id.et_username)).setText(email);
            ((TextView) form.findViewById(R.id.et_pwd)).setText("secret1");
            click(form, R.id.btn_login);
        }
        await(() -> login.get().isFinishing() && nick.equals(LoginManager.getInstance().userInfo.nickname));
        await(ScreensBase::settled); // the profile loads are back: a late one would undo the next logout
        login.pause().stop().destroy();
        deliver();
        assertTrue(panel.isShown());
    }

    // a listed game comes to the front: bubble, panel with the game's buttons, each tab.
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
        chat.findViewById(R.id.ll_shortcut).performClick(); // the shortcut bar joins that room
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

        // "加速" cleans the memory and reports the new use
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

        // the shortcut bar over the game
        Thread.sleep(500);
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

    // the app's settings switch a game's bubble off; that game then gets none, another still does.
    @Test
    public void bubbleSwitchedOffInTheSettingsStaysAwayFromThatGame() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DMTabHost) main.findViewById(R.id.tab_host)).setChecked(3);
        ShadowLooper.idleMainLooper();
        click(main.findViewById(R.id.setting_layout).getRootView(), R.id.setting_layout);
        click(main.getCurrentView(), R.id.floatview_setting_layout);
        BaseView settings = main.getCurrentView();
        assertTrue(settings instanceof ViewSettingView);
        ListView games = (ListView) settings.findViewById(R.id.floatview_setting);
        assertEquals(2, games.getAdapter().getCount());
        View star = games.getAdapter().getView(0, null, games);
        assertEquals("星海远征", text(star, R.id.game_name));
        assertTrue(star.findViewById(R.id.game_switch).isSelected());
        click(star, R.id.game_switch);
        assertFalse(star.findViewById(R.id.game_switch).isSelected());

        front("com.example.stargame");
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertFalse(bubbleShown());
        front("com.example.sanguo");
        await(this::bubbleShown);
    }

    // a game's forum button opens its page in the panel; back at the page's root folds the panel to the bubble.
    @Test
    public void forumTabShowsTheGamesForumAndBackFoldsThePanel() throws Exception {
        front("com.example.sanguo");
        await(this::bubbleShown);
        FloatView panel = tapBubble();
        assertEquals(3, ((AdapterView<?>) panel.findViewById(R.id.gv_options)).getAdapter().getCount()); // chat, forum, me
        View forum = tab(panel, 1);
        assertTrue(forum instanceof FloatForumView);
        assertEquals("论坛", text(forum, R.id.title));
        assertTrue(shadowOf((android.webkit.WebView) forum.findViewById(R.id.wv_fourm)).getLastLoadedUrl()
                .startsWith(backend.url() + "/gonglue/2"));
        panel.findViewById(R.id.float_content).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        deliver();
        assertFalse(panel.isAttachedToWindow());
        await(this::bubbleShown);
    }

    // logged in over the game (the overlay hides while the app's login is on top), the me tab's friends, public accounts, a search, a user's info and a
    // friend request; the other user sees it among the requests, opens the sender's info and chats privately; the
    // chat tab then lists the session; a photo sent there opens in the big picture view and is saved.
    @Test
    public void meTabFriendsRequestsPrivateChatAndBigPicture() throws Exception {
        front("com.example.stargame");
        await(this::bubbleShown);
        FloatView panel = tapBubble();
        logIn(panel, "bo@example.com", "Bo", true);
        LoginManager.getInstance().logout();
        logIn(panel, "al@example.com", "Al", true);
        long al = LoginManager.getInstance().getUid();
        View me = page(panel);
        await(() -> "Al".equals(text(me, R.id.nick_name)));

        click(me, R.id.my_friend_layout);
        View friends = page(panel);
        assertTrue(friends instanceof FriendView);
        click(friends, R.id.rl_public_account);
        View publics = page(panel);
        assertTrue(publics instanceof UserListView);
        await(() -> rows(publics, R.id.lv_account) == 2);
        click(publics, R.id.iv_back);
        assertTrue(page(panel) == friends);
        click(friends, R.id.iv_add_friends);
        View search = page(panel);
        assertTrue(search instanceof AddFriendView);
        ((TextView) search.findViewById(R.id.et_search)).setText("Bo");
        click(search, R.id.ib_search);
        await(() -> rows(search, R.id.lv_user) >= 1);
        ((ListView) search.findViewById(R.id.lv_user)).performItemClick(null, 0, 0);
        View bo = page(panel);
        assertTrue(bo instanceof UserInfoView);
        assertEquals("Bo", text(bo, R.id.nick_name));
        assertEquals("添加好友", text(bo, R.id.btn_add_friend));
        click(bo, R.id.btn_add_friend);
        View request = page(panel);
        assertTrue(request instanceof SendRequestView);
        ((TextView) request.findViewById(R.id.input)).setText("hi Bo");
        click(request, R.id.btn_send);
        await(() -> "好友申请发送成功".equals(ShadowToast.getTextOfLatestToast()));

        LoginManager.getInstance().logout();
        logIn(panel, "bo@example.com", "Bo", false);
        click(me(panel), R.id.my_friend_layout);
        click(page(panel), R.id.rl_new_friends);
        View requests = page(panel);
        assertTrue(requests instanceof FriendApplyView);
        await(() -> rows(requests, R.id.friends_apply_list) == 1);
        ((ListView) requests.findViewById(R.id.friends_apply_list)).performItemClick(null, 0, 0);
        View alInfo = page(panel);
        assertTrue(alInfo instanceof UserInfoView);
        await(() -> "Al".equals(text(alInfo, R.id.nick_name)));
        click(alInfo, R.id.btn_chat_friend);
        View chat = page(panel);
        assertTrue(chat instanceof FloatChatView);
        ((TextView) chat.findViewById(R.id.et_input)).setText("hello Al");
        click(chat, R.id.btn_send);

        View sessions = tab(panel, 0);
        assertEquals(2, rows(sessions, R.id.lv_message)); // the game's room and the session with Al
        Conversation c = (Conversation) ((ListView) sessions.findViewById(R.id.lv_message)).getAdapter().getItem(1);
        assertEquals(al, c.targetId);
        ((ListView) sessions.findViewById(R.id.lv_message)).performItemClick(null, 1, 0);
        View again = page(panel);
        assertTrue(again instanceof FloatChatView);
        ListView lines = (ListView) again.findViewById(R.id.lv_chat);
        int n = lines.getAdapter().getCount(); // the pull-to-load header and the message sent
        assertEquals("hello Al", text(lines.getAdapter().getView(n - 1, null, lines), R.id.tv_chat_content));

        // a photo from the camera, then the big picture and saving it
        click(again, R.id.btn_more);
        click(again, R.id.photo_camera);
        ActivityController<GetPhotoActivity> camera = started(GetPhotoActivity.class);
        Intent capture = shadowOf(camera.get()).getNextStartedActivityForResult().intent;
        File shot = new File(((android.net.Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        FileOutputStream out = new FileOutputStream(shot);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(camera.get()).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(n + 1, lines.getAdapter().getCount());
        View photo = lines.getAdapter().getView(n, null, lines);
        photo.findViewById(R.id.rl_balloon).performClick();
        View big = page(panel);
        assertTrue(big instanceof BigPictureView);
        assertEquals(View.VISIBLE, big.findViewById(R.id.save_image).getVisibility());
        click(big, R.id.save_image);
        assertEquals("图片已收藏到手机相册中", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());
    }

    // a gift from the gifts tab over the game; its page (as the web view loads it) claims the code, which my
    // gifts in the me tab then lists.
    @Test
    public void giftClaimedOverTheGameShowsInMyGifts() throws Exception {
        front("com.example.stargame");
        await(this::bubbleShown);
        FloatView panel = tapBubble();
        logIn(panel, "eve@example.com", "Eve", true);
        View gifts = tab(panel, 1);
        await(() -> rows(gifts, R.id.lv_gift_package) == 3);
        ListView list = (ListView) gifts.findViewById(R.id.lv_gift_package);
        assertEquals("星海远征新手礼包", ((Coupon) list.getAdapter().getItem(1)).name);
        list.performItemClick(null, 1, 0);
        View gift = page(panel);
        assertTrue(gift instanceof FloatGiftContentView);
        String url = shadowOf((android.webkit.WebView) gift.findViewById(R.id.wv_gift)).getLastLoadedUrl();
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        String code = html.replaceAll("(?s).*兑换码：([^<]*)<.*", "$1");
        assertTrue(html, code.startsWith("L1-"));

        click(me(panel), R.id.my_gifts_layout);
        View mine = page(panel);
        assertTrue(mine instanceof GiftPackageView);
        await(() -> rows(mine, R.id.lv_gift_package) == 1);
        ListView my = (ListView) mine.findViewById(R.id.lv_gift_package);
        assertEquals(code, text(my.getAdapter().getView(0, null, my), R.id.tv_redemption_code));
    }

    // the game's room in the panel (window mode), where a new user registers from its 登录 and sends; its
    // members; the shortcut bar shows the newest message, its text panel sends to the room, and a tap opens the chat in popup mode.
    @Test
    public void roomChatOverTheGameWithMembersShortcutAndTextPanel() throws Exception {
        Peer bob = new Peer(backend.chatPort);
        assertEquals(0, bob.call("{act:atom,uid:10002,sid:s10002}").getInt("code"));
        assertEquals(0, bob.call("{act:enter_room,rid:501}").getInt("code"));
        assertEquals(0, bob.call("{act:send_msg,chat_type:1,msg_type:1,content:'hi all',duration:0}").getInt("code"));
        front("com.example.stargame");
        await(this::bubbleShown);
        FloatView panel = tapBubble();
        ((ListView) tab(panel, 0).findViewById(R.id.lv_message)).performItemClick(null, 0, 0);
        View room = page(panel);
        assertTrue(room instanceof FloatChatView);
        click(room, R.id.btn_login);
        signIn(panel, "cy@example.com", "Cy", true);
        ServiceController<ChatService> chat = ChatServiceTest.startService(new Intent("com.chat.start"), LoginManager.getInstance().getUid());
        try {
            ListView lines = (ListView) room.findViewById(R.id.lv_chat);
            await(() -> "hi all".equals(lastLine(lines)));
            ((TextView) room.findViewById(R.id.et_input)).setText("算我一个");
            click(room, R.id.btn_send);
            bob.next("push_room_notify");
            await(() -> ((Message2) lines.getAdapter().getItem(lines.getAdapter().getCount() - 1)).msgId > 0);
            assertEquals("Cy", text(lines.getAdapter().getView(lines.getAdapter().getCount() - 1, null, lines), R.id.tv_nickname));
            click(room, R.id.tv_members);
            View members = page(panel);
            assertTrue(members instanceof FloatChatMemberView);
            await(() -> rows(members, R.id.lv_friends) >= 2); // Bob and Cy
            click(members, R.id.iv_back);

            Thread.sleep(500); // the overlay ignores a second view opened within 500 ms
            click(room, R.id.ll_shortcut);
            View bar = MFFloatManager.getInstance().peekView();
            assertTrue(bar instanceof FloatShortcutChatView);
            await(() -> "算我一个".equals(text(bar, R.id.tv_text_content)));
            assertEquals("Cy", text(bar, R.id.tv_text_nickname));
            Thread.sleep(500);
            click(bar, R.id.iv_chat_text);
            View panelText = MFFloatManager.getInstance().peekView();
            assertTrue(panelText instanceof FloatChatTextView);
            ((TextView) panelText.findViewById(R.id.et_content)).setText("yo");
            click(panelText, R.id.btn_send);
            bob.next("push_room_notify");
            assertEquals("yo", lastRoomMessage(bob));
            await(() -> "yo".equals(text(bar, R.id.tv_text_content)));
            MFFloatManager.getInstance().popView();
            Thread.sleep(500);
            click(bar, R.id.ll_text);
            View again = MFFloatManager.getInstance().peekView();
            assertTrue(again instanceof FloatChatView);
            ListView reopened = (ListView) again.findViewById(R.id.lv_chat);
            await(() -> "yo".equals(lastLine(reopened)));
            assertEquals(Arrays.asList("hi all", "算我一个", "yo"), ChatViewTest.contents(reopened)); // each once, as stored
            for (int i = 0; i < reopened.getAdapter().getCount(); i++)
                if (reopened.getAdapter().getItem(i) instanceof Message2) assertEquals(0, ((Message2) reopened.getAdapter().getItem(i)).extraFlags);
        } finally {
            bob.closeBlocking();
            chat.destroy();
            java.lang.reflect.Field timer = ChatClient.class.getDeclaredField("timer");
            timer.setAccessible(true);
            ((java.util.Timer) timer.get(ChatClient.getInstance())).cancel();
            ChatDatabase.getInstance().close();
        }
    }

    /** The text of a chat list's last row, if it is a message. */
    static String lastLine(ListView lines) {
        int n = lines.getAdapter().getCount();
        TextView t = n == 0 ? null : (TextView) lines.getAdapter().getView(n - 1, null, lines).findViewById(R.id.tv_chat_content);
        return t == null ? null : t.getText().toString();
    }

    static String lastRoomMessage(Peer p) throws Exception {
        p.send(new JSONObject("{act:pull_msg,target_id:501,chat_type:1,msg_id_min:0,msg_id_max:0,page_size:1,seq_id:8}").toString());
        JSONObject res = p.next("pull_msg");
        org.json.JSONArray list = res.getJSONObject("data").getJSONArray("msg_list");
        return list.getJSONObject(list.length() - 1).getString("content");
    }
}
