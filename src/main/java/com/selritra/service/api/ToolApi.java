package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.RequestCallback;
import com.selritra.runtime.RT;

import org.json.JSONException;

/** 游戏的工具（工具按钮的 content id） */
public final class ToolApi {

	private static ToolApi instance;

	public static ToolApi getInstance() {
		if (instance == null)
			instance = new ToolApi();
		return instance;
	}

	public static void getToolList(long contentId, RequestCallback callback) {
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("content_id", contentId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "tools"), params, callback);
	}
}
