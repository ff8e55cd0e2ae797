package com.selritra.mgassistant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.net.http.DownloadManager;
import com.selritra.runtime.CacheStore;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppRoutes;
import stubserver.Backend;

/** Starts the backend and the launcher activity; helpers to reach and drive the screens as a user does. */
public abstract class ScreensBase {
    protected Backend backend;
    protected MainActivity main;

    @Before
    public void startBackend() throws Exception {
        java.net.ServerSocket free = new java.net.ServerSocket(0); // the chat server's port, known before it starts
        int chatPort = free.getLocalPort();
        free.close();
        backend = new Backend(0, chatPort).start();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + backend.chatPort);
        LoginManager.getInstance().logout(); // the singleton outlives a test's application
    }

    @After
    public void stopBackend() throws Exception {
        await(ScreensBase::settled); // an answer still on its way would reach the next test (a late profile logs its user in)
        backend.stop();
        java.lang.reflect.Field f = CacheStore.class.getDeclaredField("instance"); // it keeps the first application's context
        f.setAccessible(true);
        f.set(null, null);
    }

    protected AppRoutes routes() {
        return AppRoutes.of(backend);
    }

    /** The launcher activity, through splash (and the guide's start button on a first run), to the main screen. */
    protected Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity next = follow(start(intent));
        if (next instanceof GuideActivity) {
            ViewPager pager = (ViewPager) next.findViewById(R.id.vp_guide);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View go = pager.getChildAt(i).findViewById(R.id.btn_go);
                if (go != null && go.isShown()) go.performClick();
            }
            next = follow(next);
        }
        main = (MainActivity) next;
        await(new Callable<Boolean>() {
            public Boolean call() {
                return LoginManager.getPreUid() != 0;
            }
        });
        return main;
    }

    /** What the given activity started, created; the splash's delay first passes. */
    protected Activity follow(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    protected Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The page on top of an activity's page stack. */
    protected static BaseView top(Activity activity) {
        return ((BaseActivity) activity).getCurrentView();
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertTrue("no view " + id + " in " + root, v != null);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper until the condition holds (answers arrive on it), at most 20 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    protected static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Also waits for what a login starts (the profile pages reload the user), so a later logout stays. */
    protected static Callable<Boolean> loggedIn(final boolean in) {
        return new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return LoginManager.getInstance().isLoggedIn() == in && settled();
            }
        };
    }

    /** No backend call in flight and no answer waiting on the main looper, twice 20 ms apart (a call just handed to the pool shows by then). */
    public static boolean settled() throws Exception {
        java.lang.reflect.Field f = DownloadManager.class.getDeclaredField("pool");
        f.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) f.get(DownloadManager.getInstance());
        for (int i = 0; i < 2; i++) {
            if (pool.getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) return false;
            Thread.sleep(20);
        }
        return true;
    }

    protected static Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(toast());
            }
        };
    }

    /** The login screen the given activity opened. */
    protected Activity loginScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("login not opened", next != null && next.getComponent().getClassName().endsWith("LoginActivity"));
        return start(next);
    }

    /** Registers by e-mail through me tab → login → quick register, as a user does; returns the login activity. */
    protected Activity registerByEmail(String email, String nick, String pwd) throws Exception {
        Activity login = openLogin();
        click(top(login), R.id.btn_quick);
        View reg = top(login);
        click(reg, R.id.email_register);
        type(reg, R.id.et_email, email);
        type(reg, R.id.nickname_et, nick);
        type(reg, R.id.et_password, pwd);
        click(reg, R.id.btn_next);
        return login;
    }

    /** Me tab, then its header: the login screen of a logged-out user. */
    protected Activity openLogin() throws Exception {
        meTab();
        click(top(main), R.id.info_top);
        return loginScreen(main);
    }

    /** Me tab → settings → logout, back to the tab. */
    protected void logout() throws Exception {
        click(meTab(), R.id.setting_layout);
        click(top(main), R.id.btn_logout);
        main.getViewManager().popTopView(); // back
    }

    /** Logs in from the me tab's login screen. */
    protected void logIn(String account, String pwd) throws Exception {
        View form = top(openLogin());
        type(form, R.id.et_username, account);
        type(form, R.id.et_pwd, pwd);
        click(form, R.id.btn_login);
        await(loggedIn(true));
    }

    protected View meTab() throws Exception {
        ((com.selritra.ui.widget.DMTabHost) main.findViewById(R.id.tab_host)).setChecked(3);
        idle();
        return main.findViewById(R.id.info_top).getRootView();
    }
}
