package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.RequestCallback;
import com.selritra.runtime.RT;

import org.json.JSONException;

/** 好友、好友申请、用户搜索 */
public final class FriendApi {

	private static FriendApi instance;

	public static FriendApi getInstance() {
		if (instance == null)
			instance = new FriendApi();
		return instance;
	}

	public static void getFriendList(String uid, RequestCallback callback) {
		send("list", "uid", uid, null, null, callback);
	}

	public static void getFriendRequests(RequestCallback callback) {
		send("requests", null, null, null, null, callback);
	}

	public static void searchFriends(int page, String keyword, RequestCallback callback) {
		send("search", "page", page, "key_words", keyword, callback);
	}

	public static void sendFriendRequest(long fromUid, long toUid, String message, RequestCallback callback) {
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("from_uid", fromUid);
			params.put("to_uid", toUid);
			params.put("message", message);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.friendUrl, "request"), params,
				callback);
	}

	private static void send(String path, String k1, Object v1, String k2, Object v2, RequestCallback callback) {
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.putOpt(k1, v1);
			params.putOpt(k2, v2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.friendUrl, path), params, callback);
	}
}
