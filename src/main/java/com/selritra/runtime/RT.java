package com.selritra.runtime;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

import com.selritra.net.util.NetworkUtils;
import com.selritra.service.logic.LoginManager;
import com.selritra.service.logic.MFReceiver;
import com.selritra.service.logic.PackageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 运行时环境：上下文、目录、设备信息
 */
public final class RT {

    public static Context context = null;
    public static Context appContext = null;
    /** 缓存目录（末尾无 /） */
    public static String cacheDir = null;
    public static String tempDir = null;
    /** 下载目录（末尾有 /） */
    public static String downloadPath = null;
    public static Intent currentIntent = null;

    private static RT instance = null;

    public static RT ins() {
        if (instance == null) {
            instance = new RT();
        }
        return instance;
    }

    /** 进程启动时由 Application 调用，先于任何 R 的使用 */
    public static void init(Context ctx) {
        context = appContext = ctx.getApplicationContext();
        File root = appContext.getExternalFilesDir(null);
        if (root == null) {
            root = appContext.getFilesDir();
        }
        cacheDir = new File(root, "cache").getAbsolutePath();
        tempDir = new File(root, "temp").getAbsolutePath();
        downloadPath = new File(root, "download").getAbsolutePath() + "/";
        new Thread(new StartupTask()).start();
    }

    public static void mkdirs() {
        new File(cacheDir).mkdirs();
        new File(tempDir).mkdirs();
        new File(downloadPath).mkdirs();
    }

    public static void initTDInfo() {
        RuntimeInfo.deviceId = String.valueOf(Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        RuntimeInfo.osVersion = Build.VERSION.RELEASE;
        RuntimeInfo.userAgent = Build.MODEL;
        RuntimeInfo.appKey = appContext.getPackageName();
    }

    /** 随每个请求发送的设备与会话信息（JSON） */
    public static String getAtom() {
        JSONObject atom = new JSONObject();
        try {
            LoginManager lm = LoginManager.getInstance();
            atom.put("uid", lm.getUid());
            atom.put("sid", lm.userInfo.sessionId);
            atom.put("cc", SdkInfo.appId);
            atom.put("pf", "android");
            atom.put("cn", NetworkUtils.getNetworkType());
            atom.put("cv", SdkInfo.version);
            atom.put("dt", Build.MODEL);
            atom.put("imei", RuntimeInfo.deviceId);
            atom.put("imsi", RuntimeInfo.imsi);
            atom.put("pn", RuntimeInfo.appKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return atom.toString();
    }

    /** 网页用的查询参数 atom=... */
    public static String getAtomForWeb() {
        try {
            return "atom=" + URLEncoder.encode(getAtom(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "atom=";
        }
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public final void regReceivers() {
        appContext.registerReceiver(new MFReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        appContext.registerReceiver(new PackageReceiver(), filter);
    }

    public static void startServices() {
        ComponentName chat = new ComponentName(appContext, "com.selritra.mgassistant.chat.core.ChatService");
        appContext.getPackageManager().setComponentEnabledSetting(chat,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        appContext.startService(new Intent("com.chat.start").setComponent(chat));
        appContext.startService(new Intent().setComponent(new ComponentName(appContext, "com.selritra.mgassistant.window.OverlaysService")));
    }
}
