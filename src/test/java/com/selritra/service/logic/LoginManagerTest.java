package com.selritra.service.logic;

import static com.selritra.mgassistant.ScreensBase.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The session store's rules: input checks and the logged-in user kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    /** The app's startup task (it loads the login state too) is done, and the store follows this test's application. */
    @Before
    public void startedUp() throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Field f = CacheStore.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static int type(ValueHolder vh) {
        return vh.type;
    }

    @Test
    public void inputChecksGiveTheCodeAndTextTheFormsShow() {
        assertEquals(1, type(LoginManager.checkPhoneNumber(RT.appContext, "")));
        assertEquals(2, type(LoginManager.checkPhoneNumber(RT.appContext, "12345")));
        assertEquals(0, type(LoginManager.checkPhoneNumber(RT.appContext, "13800138000")));
        assertEquals(3, type(LoginManager.checkAccountCode("")));
        assertEquals(4, type(LoginManager.checkAccountCode("12a")));
        assertEquals(0, type(LoginManager.checkAccountCode("123456")));
        assertEquals(5, type(LoginManager.checkEmailLogin(RT.appContext, "", "secret1")));
        assertEquals(6, type(LoginManager.checkEmailLogin(RT.appContext, "a@b", "secret1")));
        assertEquals(7, type(LoginManager.checkEmailLogin(RT.appContext, "a@b.cn", "")));
        assertEquals(8, type(LoginManager.checkEmailLogin(RT.appContext, "a@b.cn", "123")));
        assertEquals(0, type(LoginManager.checkEmailLogin(RT.appContext, "a@b.cn", "secret1")));
        assertEquals(9, type(LoginManager.validateRegister(RT.appContext, "", "secret1")));
        ValueHolder longNick = LoginManager.validateRegister(RT.appContext, "一二三四五六七", "secret1");
        assertEquals(10, longNick.type);
        assertEquals("昵称不能超过12个字符", longNick.label);
        assertEquals(0, type(LoginManager.validateRegister(RT.appContext, "一二三四五六", "secret1")));
        assertEquals(-1, type(LoginManager.validateLogin(RT.appContext, "nobody", "secret1")));
        assertEquals(-2, type(LoginManager.validateLogin(RT.appContext, "13800138000", "")));
        assertEquals(0, type(LoginManager.validateLogin(RT.appContext, "a@b.cn", "secret1")));
    }

    private static LoginManager restart() throws Exception {
        Field f = LoginManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        LoginManager lm = LoginManager.getInstance();
        lm.loadLoginState();
        return lm;
    }

    @Test
    public void loggedInUserSurvivesARestartAndLogoutToo() throws Exception {
        LoginManager.savePreUid("77");
        LoginManager lm = restart();
        assertFalse(lm.isLoggedIn());
        assertEquals(77, lm.getUid());

        lm.userInfo.uid = 1001;
        lm.userInfo.status = 0;
        lm.userInfo.sessionId = "s-1";
        lm.userInfo.nickname = "玩家";
        lm.receivePush = false;
        lm.saveLoginUser();
        lm.saveReceivePush();
        lm = restart();
        assertTrue(lm.isLoggedIn());
        assertEquals(1001, lm.getUid());
        assertEquals("s-1", lm.userInfo.sessionId);
        assertEquals("玩家", lm.getAccountName());
        assertFalse(lm.receivePush);

        lm.logout();
        lm = restart();
        assertFalse(lm.isLoggedIn());
        assertEquals(0, lm.getUid());
    }
}
