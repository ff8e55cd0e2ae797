package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selritra.mgassistant.ui.SettingView;
import com.selritra.service.logic.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs: e-mail registration, logout, login (wrong password, empty field, taken e-mail), phone registration with its code. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ScreensBase {
    @Test
    public void registerByEmailLogoutAndLogInAgain() throws Exception {
        launch();
        Activity login = registerByEmail("ann@example.com", "Ann", "secret1");
        await(loggedIn(true));
        assertTrue(login.isFinishing());
        assertEquals("Ann", text(meTab(), R.id.nick_name));

        click(top(main), R.id.setting_layout);
        assertTrue(top(main) instanceof SettingView);
        click(top(main), R.id.btn_logout);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        main.onBackPressed();

        login = openLogin();
        View form = top(login);
        type(form, R.id.et_username, "ann@example.com");
        click(form, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(form, R.id.et_pwd, "wrong99");
        click(form, R.id.btn_login);
        await(toastIs("账号或密码错误"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
        type(form, R.id.et_pwd, "secret1");
        click(form, R.id.btn_login);
        await(loggedIn(true));
        assertEquals("ann@example.com", LoginManager.getInstance().userInfo.email);
    }

    @Test
    public void takenEmailIsRefused() throws Exception {
        launch();
        registerByEmail("bob@example.com", "Bob", "secret1");
        await(loggedIn(true));
        click(meTab(), R.id.setting_layout);
        click(top(main), R.id.btn_logout);
        main.onBackPressed();
        registerByEmail("bob@example.com", "Bob2", "secret2");
        await(toastIs("该账号已注册"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void registerByPhoneWithTheCodeSent() throws Exception {
        launch();
        Activity login = openLogin();
        click(top(login), R.id.btn_quick);
        View reg = top(login);
        type(reg, R.id.phone_et, "13800000001");
        click(reg, R.id.getVcodeBtn);
        await(() -> routes().phoneCodes.containsKey("13800000001"));
        type(reg, R.id.vcode_et, "000000".equals(routes().phoneCodes.get("13800000001")) ? "111111" : "000000");
        click(reg, R.id.btn_next);
        await(toastIs("验证码不匹配，请核对后重试"));
        type(reg, R.id.vcode_et, routes().phoneCodes.get("13800000001"));
        click(reg, R.id.btn_next);
        await(() -> top(login) != reg);
        View form = top(login);
        type(form, R.id.nickname_et, "Cat");
        type(form, R.id.pwd_et, "secret1");
        click(form, R.id.btn_next);
        await(loggedIn(true));
        assertEquals("13800000001", LoginManager.getInstance().userInfo.phone);
    }
}
