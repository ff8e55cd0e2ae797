package com.selritra.net.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common base of the HTTP callbacks. DownloadManager hands each answer, on the main thread, to every hook;
 * a subclass overrides the one it reads. JSON-flavour hooks get the {code, message, data} envelope, its code and
 * its message; string-flavour hooks get the envelope's text and its code. A transport failure gives code -1 and
 * no envelope.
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
