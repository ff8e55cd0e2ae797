/*
 * Holds a user's account and profile fields and converts them to and from a flat JSON object. The
 * snake_case keys match in both directions, so toJson output read back by fromJson restores the
 * same values. fromJson falls back to the same defaults as the field initializers for every field
 * except sessionId.
 */
package com.selritra.service.app;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserProfile {

	public long uid = 0;
	public String sessionId = "";
	public String username = "";
	public String phone = "";
	public boolean phoneVerified = false;
	public String email = "";
	public boolean emailVerified = false;
	public String nickname = "";
	public String avatar = "";
	/**
	 * 1 is also the fallback fromJson uses when sex is missing.
	 */
	public int sex = 1;
	/** 签名 */
	public String sign = "";
	public int coin = 0;
	public int diamond = 0;
	/**
	 * 2 is likewise the fallback fromJson uses for a missing status.
	 */
	public int status = 2;
	public long createTimestamp = 0;
	public long registerTimestamp = 0;

	/**
	 * This field is serialized under the lowercase key type.
	 */
	public int Type = 0;

	public UserProfile() {

	}

	public final JSONObject toJson() {
		JSONObject root = new JSONObject();
		try {
			root.put("uid", this.uid);
			root.put("session_id", this.sessionId);
			root.put("username", this.username);
			root.put("phone", this.phone);
			root.put("phone_verified", this.phoneVerified);
			root.put("email", this.email);
			root.put("email_verified", this.emailVerified);
			root.put("nickname", this.nickname);
			root.put("avatar", this.avatar);
			root.put("sex", this.sex);
			root.put("sign", this.sign);
			root.put("coin", this.coin);
			root.put("diamond", this.diamond);
			root.put("status", this.status);
			root.put("create_timestamp", this.createTimestamp);
			root.put("register_timestamp", this.registerTimestamp);
			root.put("type", this.Type);
			return root;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return root;
	}

	/**
	 * Every field except sessionId is reset from root, so a missing key clears an earlier value to
	 * its default. For example, an absent nickname becomes the empty string. A null root throws on
	 * the first read and is caught, leaving all fields unchanged.
	 */
	public final void fromJson(final JSONObject root) {
		try {
			this.uid = root.optLong("uid");
			// Passing the current value as the fallback keeps an existing session id when the JSON
			// omits session_id.
			this.sessionId = root.optString("session_id", this.sessionId);
			this.username = root.optString("username");
			this.phone = root.optString("phone");
			this.phoneVerified = root.optBoolean("phone_verified");
			this.email = root.optString("email");
			this.emailVerified = root.optBoolean("email_verified");
			this.nickname = root.optString("nickname");
			this.avatar = root.optString("avatar");
			this.sex = root.optInt("sex", 1);
			this.sign = root.optString("sign");
			this.coin = root.optInt("coin");
			this.diamond = root.optInt("diamond");
			this.status = root.optInt("status", 2);
			this.createTimestamp = root.optLong("create_timestamp");
			this.registerTimestamp = root.optLong("register_timestamp");
			this.Type = root.optInt("type");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
