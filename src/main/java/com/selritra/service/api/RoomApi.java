package com.selritra.service.api;

import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.RequestCallback;
import com.selritra.runtime.RT;

import org.json.JSONException;

/** 聊天室当前的活动（福利问答） */
public final class RoomApi {

	private static RoomApi instance;

	public static RoomApi getInstance() {
		if (instance == null)
			instance = new RoomApi();
		return instance;
	}

	public static void getOngoingRoom(long roomId, RequestCallback callback) {
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("rid", roomId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(ServiceConfig.joinUrl(ServiceConfig.mgaUrl, "room_activity"), params,
				callback);
	}

	public static void queryChatRoom(long roomId, RequestCallback callback) {
		getOngoingRoom(roomId, callback);
	}
}
