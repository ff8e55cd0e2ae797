package com.selritra.service.api;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.RequestCallback;
import com.selritra.runtime.RT;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** 游戏：已装应用中哪些是游戏、游戏按钮的新内容、游戏搜索 */
public final class AppApi {

	private static AppApi instance;

	public static AppApi getInstance() {
		if (instance == null)
			instance = new AppApi();
		return instance;
	}

	/** 发送未确认为非游戏的已装应用，返回其中的游戏 */
	public static void syncApps(RequestCallback callback) {
		List notGames = GameManager.loadNotGames();
		JSONArray packages = new JSONArray();
		for (PackageInfo p : RT.appContext.getPackageManager().getInstalledPackages(0))
			if ((p.applicationInfo == null || (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
					&& !notGames.contains(p.packageName))
				packages.put(p.packageName);
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("packages", packages.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "sync"), params, callback);
	}

	/** 发送各游戏按钮及上次查看时间，返回标出有新内容的按钮 */
	public static void reportAppButtons(List<AppInfo> games, RequestCallback callback) {
		JSONArray apps = new JSONArray();
		try {
			for (AppInfo game : games) {
				JSONArray buttons = new JSONArray();
				if (game.buttons != null)
					for (Object b : game.buttons)
						buttons.put(new JSONObject().put("type", ((AppButton) b).type).put("timestamp",
								((AppButton) b).timestamp));
				apps.put(new JSONObject().put("app_id", game.appId).put("buttons", buttons));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("apps", apps.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "button_state"), params,
				callback);
	}

	/** 名称含 keyword 的游戏，从第 offset 个起 */
	public static void searchApps(String keyword, int offset, RequestCallback callback) {
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("key_words", keyword);
			params.put("offset", offset);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "search"), params, callback);
	}
}
