package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.RequestCallback;
import com.selritra.runtime.RT;

import org.json.JSONException;

/** 礼包：全部（从 start 起一页）、某游戏的、用户自己的（带激活码） */
public final class GiftApi {

	private static GiftApi instance;

	public static GiftApi getInstance() {
		if (instance == null)
			instance = new GiftApi();
		return instance;
	}

	public static void getGiftList(int start, RequestCallback callback) {
		send("list", "start", start, callback);
	}

	public static void getGiftListByApp(long contentId, RequestCallback callback) {
		send("list", "content_id", contentId, callback);
	}

	public static void getMyGifts(RequestCallback callback) {
		send("my", null, null, callback);
	}

	private static void send(String path, String key, Object value, RequestCallback callback) {
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.putOpt(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.giftUrl + path, params, callback);
	}
}
