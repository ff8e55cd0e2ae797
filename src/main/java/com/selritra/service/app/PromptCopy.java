/*
 * Reads a prompt from JSON. A nested user object fills part of a new UserProfile, and a nested
 * button object provides message, url and expire.
 */
package com.selritra.service.app;

import org.json.JSONObject;

/**
 * <h1>引导信息</h1>
 */
public final class PromptCopy {

	public UserProfile user;
	public String description = "";
	public String message = "";
	public String url = "";
	public int expire;

	public PromptCopy() {

	}

	public PromptCopy(final JSONObject jsonData) {
		if (jsonData != null) {
			final JSONObject user = jsonData.optJSONObject("user");
			if (user != null) {
				this.user = new UserProfile();
				// Only uid, nickname, Type and avatar are set, from the keys id, name, type and
				// avatar, unlike UserProfile.fromJson.
				this.user.uid = user.optLong("id");
				this.user.nickname = user.optString("name");
				this.user.Type = user.optInt("type");
				this.user.avatar = user.optString("avatar");
			}

			this.description = jsonData.optString("description");
			// If button is absent, message and url remain empty and expire remains 0.
			final JSONObject button = jsonData.optJSONObject("button");
			if (button != null) {
				this.message = button.optString("message");
				this.url = button.optString("url");
				this.expire = button.optInt("expire");
			}
		}
	}

}
