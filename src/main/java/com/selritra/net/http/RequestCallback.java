package com.selritra.net.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP 回调的基类。DownloadManager 在主线程把每个结果交给所有回调方法，子类重写要读的一个。
 * JSON 型得到 {code, message, data} 返回包及其 code 和 message；文本型得到返回包文本及其 code。
 * 传输失败时 code 为 -1，无返回包
 */
public abstract class RequestCallback {

	public boolean onStart() {
		return false;
	}

	public void prepare() {
		onStart();
	}

	public boolean onResponse(JSONObject root, int code, String message) {
		return false;
	}

	public boolean onResult(JSONObject root, int code, String message) {
		return false;
	}

	public boolean onJsonResponse(JSONObject root, int code, String message) {
		return false;
	}

	public boolean onJsonResult(JSONObject root, int code, String message) {
		return false;
	}

	public boolean onButtonsResponse(JSONObject root, int code, String message) {
		return false;
	}

	public boolean onResponse(String body, int code) {
		return false;
	}

	public boolean onResult(String body, int code) {
		return false;
	}

	public boolean handleResponse(String body, int code) {
		return false;
	}

	public boolean onLoadResponse(String body, int code) {
		return false;
	}

	final void deliver(String body) {
		JSONObject root = null;
		int code = -1;
		String message = null;
		if (body != null) {
			try {
				root = new JSONObject(body);
				code = root.optInt("code", -1);
				message = root.optString("message");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		onResponse(root, code, message);
		onResult(root, code, message);
		onJsonResponse(root, code, message);
		onJsonResult(root, code, message);
		onButtonsResponse(root, code, message);
		onResponse(body, code);
		onResult(body, code);
		handleResponse(body, code);
		onLoadResponse(body, code);
	}
}
