package com.selritra.mgassistant.update;

import android.content.Intent;
import android.net.Uri;

import com.selritra.core.AppCore;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.util.PackageUtils;
import com.selritra.util.StringUtils;

import org.json.JSONObject;

public final class VersionUpdater {
    public static boolean checked = false;
    public static String version = "";
    public static String versionCode = "";
    public static String downloadUrl = "";
    /**
     * -1 is also the fallback when the key is missing from storage or the response.
     */
    public static int forceUpdate = -1;
    public static String changelog = "";

    /**
     * Keys must match those read in loadConfig.
     */
    public static void saveConfig() {
        AppCore.init();

        CacheStore.getInstance().putString("version", version);
        CacheStore.getInstance().putString("version_code", versionCode);
        CacheStore.getInstance().putString("download_url", downloadUrl);
        CacheStore.getInstance().putInt("force_update", forceUpdate);
        CacheStore.getInstance().putString("changelog", changelog);

        CacheStore.getInstance().commit();
    }

    public static void loadConfig() {
        AppCore.init();

        version = CacheStore.getInstance().getString("version", "");
        versionCode = CacheStore.getInstance().getString("version_code", "");
        downloadUrl = CacheStore.getInstance().getString("download_url", "");
        forceUpdate = CacheStore.getInstance().getInt("force_update", -1);
        changelog = CacheStore.getInstance().getString("changelog", "");
    }

    /**
     * True only when versionCode parses as an integer above the installed code. For example, "42"
     * against 41 gives true. Empty or non-numeric text, or an installed code of 0 or less, gives
     * false.
     */
    public static boolean isNewerVersion() {
        int current_version = PackageUtils.getVersionCode(RT.context);
        
        AppCore.init();

        if (!StringUtils.isEmpty(versionCode) && current_version > 0) {
            try {
                int server_version = Integer.parseInt(versionCode);
                if (server_version > current_version) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean isAppInstalled() {
    	if(RT.context != null){
    		return PackageUtils.isPackageInstalled(RT.context, "com.selritra.mgassistant");
    	}else{
    		return false;
    	}
    }

    public static void openDownloadPage() {
        try {
            String page = VersionUpdater.downloadUrl;

            if (StringUtils.isEmpty(page)) {
                page = "http://downloads.example/download";
            }

            if (!page.startsWith("http://") && !page.startsWith("https://")) {
                page = "http://" + page;
            }

            Uri uri = Uri.parse(page);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Required because startActivity is called on RT.context, which need not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RT.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Absent keys become "" and forceUpdate becomes -1, overwriting earlier values; a null root
     * changes nothing. Call saveConfig to persist.
     */
    public static void parseResponse(JSONObject root) {
        if (root != null) {
            try {
                version = root.optString("version");
                versionCode = root.optString("version_code");
                downloadUrl = root.optString("download_url");
                forceUpdate = root.optInt("force_update", -1);
                changelog = root.optString("changelog");
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
