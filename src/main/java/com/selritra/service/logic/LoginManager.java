package com.selritra.service.logic;

import android.content.Context;

import com.selritra.mgassistant.R;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.UserApi;
import com.selritra.service.app.UserProfile;
import com.selritra.util.StringUtils;
import com.selritra.util.TextLengthUtil;

import org.json.JSONObject;

/**
 * 登录状态：当前用户、预注册 uid、输入检查
 */
public final class LoginManager {

    private static LoginManager instance = null;

    public UserProfile userInfo = new UserProfile();
    /** 新的好友申请数 */
    public int friendRequestDelta = 0;
    public boolean receivePush = true;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** 预注册（匿名）uid，未取得时为 0 */
    public static long getPreUid() {
        try {
            return Long.parseLong(CacheStore.getInstance().getString("mfcreuid", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void savePreUid(String uid) {
        CacheStore.getInstance().putString("mfcreuid", uid);
        CacheStore.getInstance().commit();
    }

    public final long getUid() {
        return userInfo.uid != 0 ? userInfo.uid : getPreUid();
    }

    public final long getLoginUid() {
        return getUid();
    }

    public final long getUserId() {
        return getUid();
    }

    public final boolean isLoggedIn() {
        return userInfo.uid != 0 && userInfo.status == 0;
    }

    /** 已绑定手机或邮箱 */
    public final boolean isBoundAccount() {
        return !StringUtils.isEmpty(userInfo.phone) || !StringUtils.isEmpty(userInfo.email);
    }

    public final String getAccountName() {
        return userInfo.nickname;
    }

    /** 没有 uid 或会话时先预注册 */
    public final void checkLoginStatus() {
        if (getPreUid() == 0 || StringUtils.isEmpty(userInfo.sessionId)) {
            preRegister();
        }
    }

    public final void loadLoginState() {
        String saved = CacheStore.getInstance().getString("login_user", null);
        if (saved != null) {
            try {
                userInfo.fromJson(new JSONObject(saved));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        receivePush = CacheStore.getInstance().getBoolean("receive_push", true);
    }

    public final void saveLoginUser() {
        CacheStore.getInstance().putString("login_user", userInfo.toJson().toString());
        CacheStore.getInstance().commit();
    }

    public final void saveReceivePush() {
        CacheStore.getInstance().putBoolean("receive_push", receivePush);
        CacheStore.getInstance().commit();
    }

    public final void logout() {
        userInfo = new UserProfile();
        friendRequestDelta = 0;
        savePreUid("");
        saveLoginUser();
        MessageDispatcher.send(8194, 0, null);
    }

    /** 取匿名 uid 与会话，完成后发 8196 */
    public final void preRegister() {
        UserApi.preRegister(new PreRegisterCallback());
    }

    /** 重发好友申请数，刷新未读提示 */
    public final void refreshUnreadCount() {
        MessageDispatcher.send(8197, friendRequestDelta, null);
    }

    private static ValueHolder result(int type, int label) {
        ValueHolder vh = new ValueHolder();
        vh.type = type;
        vh.label = type == 0 ? "" : RT.getString(label);
        return vh;
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** 0 正确，1 手机号为空，2 手机号格式错误 */
    public static ValueHolder checkPhoneNumber(Context context, String phone) {
        if (StringUtils.isEmpty(phone)) return result(1, R.string.mf_phone_number_null);
        return result(isPhone(phone) ? 0 : 2, R.string.mf_login_phone_name_fail);
    }

    /** 0 正确，3 验证码为空，4 验证码格式错误 */
    public static ValueHolder checkAccountCode(String vcode) {
        if (StringUtils.isEmpty(vcode)) return result(3, R.string.mf_account_input_code_tip);
        return result(vcode.matches("\\d{4,6}") ? 0 : 4, R.string.mf_account_code_format_error);
    }

    /** 7 密码为空，8 密码长度不是 6-16 位 */
    private static ValueHolder checkPassword(String pwd) {
        if (StringUtils.isEmpty(pwd)) return result(7, R.string.mf_login_passwd_null);
        return result(pwd.length() >= 6 && pwd.length() <= 16 ? 0 : 8, R.string.mf_login_passwd_fail1);
    }

    /** 0 正确，5 邮箱为空，6 邮箱格式错误，7/8 密码错误 */
    public static ValueHolder checkEmailLogin(Context context, String email, String pwd) {
        if (StringUtils.isEmpty(email)) return result(5, R.string.mf_login_email_name_fail);
        if (!isEmail(email)) return result(6, R.string.mf_login_email_name_fail1);
        return checkPassword(pwd);
    }

    /** 0 正确，9 昵称为空，10 昵称过长，7/8 密码错误 */
    public static ValueHolder validateRegister(Context context, String nickname, String pwd) {
        if (StringUtils.isEmpty(nickname)) return result(9, R.string.mf_login_nick_name);
        if (TextLengthUtil.getLength(nickname) > 12) return result(10, R.string.mf_login_nick_name_fail1);
        return checkPassword(pwd);
    }

    /** 0 正确，-1 帐号为空或不是手机号/邮箱，-2 密码错误 */
    public static ValueHolder validateLogin(Context context, String account, String pwd) {
        if (StringUtils.isEmpty(account)) return result(-1, R.string.mf_login_name_null);
        if (!isEmail(account) && !isPhone(account)) return result(-1, R.string.mf_account_name_error);
        ValueHolder vh = checkPassword(pwd);
        if (vh.type != 0) vh.type = -2;
        return vh;
    }
}
