package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.runtime.RT;

import org.json.JSONException;

/**
 * 服务器地址。服务器根地址取自随应用发布的设置 mf_server_root / mf_chat_root
 * （res/values/settings_foundation.xml，默认指向本机），测试用 setServerRoot 改指。
 */
public final class ServiceConfig {

    public static String userUrl, userServer, userConfigUrl, mgaUrl, baseUrl, apiHost, giftUrl, friendUrl,
            uploadUrl, gonglueUrl, forgetPwdUrl, chatUrl, chatServer;

    private static ServiceConfig instance = null;

    static {
        if (RT.appContext != null) {
            int root = RT.appContext.getResources().getIdentifier("mf_server_root", "string", RT.appContext.getPackageName());
            int chat = RT.appContext.getResources().getIdentifier("mf_chat_root", "string", RT.appContext.getPackageName());
            setServerRoot(RT.appContext.getString(root), RT.appContext.getString(chat));
        }
    }

    public static ServiceConfig getInstance() {
        if (instance == null) {
            instance = new ServiceConfig();
        }
        return instance;
    }

    /** 设定 HTTP 服务器根地址与聊天 websocket 地址，其余地址由此导出 */
    public static void setServerRoot(String root, String chatRoot) {
        baseUrl = joinUrl(root, "");
        userUrl = userServer = joinUrl(root, "user/");
        userConfigUrl = joinUrl(root, "user_config/");
        mgaUrl = joinUrl(root, "mga/");
        apiHost = joinUrl(root, "api/");
        giftUrl = joinUrl(root, "gift/");
        friendUrl = joinUrl(root, "friend/");
        uploadUrl = joinUrl(root, "file/");
        gonglueUrl = joinUrl(root, "gonglue/");
        forgetPwdUrl = joinUrl(root, "user/forget_pwd");
        chatUrl = chatServer = chatRoot;
    }

    /** 拼接地址，base 末尾有无 / 均可 */
    public static String joinUrl(String base, String path) {
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    public static String buildUrl(String base, String path) {
        return joinUrl(base, path);
    }

    public static String appendQuery(String url, String query) {
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /** 取服务器配置（版本信息），交给 VersionUpdater */
    public final void refreshServiceInfo() {
        JsonParams params = new JsonParams();
        try {
            params.put("atom", RT.getAtom());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadManager.getInstance().request(joinUrl(baseUrl, "config"), params, new ServiceInfoCallback());
    }
}
