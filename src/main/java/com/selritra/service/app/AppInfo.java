/*
 * Parses an app entry from JSON, including its AppButton list and an optional recommend block, and
 * serializes it back. getButtonTimestamp finds a button by type. isNotBlocked checks appId against
 * the floatButtonIds list of the shared FloatConfig instance.
 */
package com.selritra.service.app;

import java.util.ArrayList;
import java.util.List;

import com.selritra.service.logic.FloatConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public final class AppInfo {

	public JSONObject source;

	public int appId;
	public String appName = "";
	public String packageName = "";
	public String icon = "";
	/**
	 * This is a raw list of AppButton. It is null when the JSON has no buttons array or an empty
	 * one, so readers must check for null.
	 */
	public List buttons;
	public int playerCount;
	public String detailUrl = "";

	public String recommendUrl = "";
	public String recommendText = "";
	public int recommendTime = 0;
	public int recommendType = 0;

	public AppInfo() {

	}

	public AppInfo(final JSONObject source) {
		if (source != null) {
			this.source = source;
			this.appId = source.optInt("app_id");
			this.appName = source.optString("app_name");
			this.packageName = source.optString("package_name");
			this.icon = source.optString("app_icon");
			JSONArray tmpButtons = source.optJSONArray("buttons");
			if (tmpButtons != null && tmpButtons.length() > 0) {
				this.buttons = new ArrayList();
				for (int i = 0; i < tmpButtons.length(); i++) {
					// A non-object element yields null here, and AppButton(null) keeps its
					// defaults, so each index still adds one entry.
					final JSONObject button = tmpButtons.optJSONObject(i);
					final AppButton appButton = new AppButton(button);
					this.buttons.add(appButton);
				}
			}

			this.playerCount = source.optInt("player_count");
			this.detailUrl = source.optString("detail_url");
			// When the recommend block is absent, the four recommend fields keep their empty or
			// zero defaults.
			JSONObject recommend = source.optJSONObject("recommend");
			if (recommend != null) {
				this.recommendUrl = recommend.optString("url");
				this.recommendText = recommend.optString("text");
				this.recommendTime = recommend.optInt("time");
				this.recommendType = recommend.optInt("type", 0);
			}
		}
	}

	/** 返回第一个指定类型按钮的时间戳，没有则返回 0 */
	public final long getButtonTimestamp(final int buttonType) {
		long timestamp = 0;
		if (this.buttons != null && this.buttons.size() > 0) {
			for (int i = 0; i < this.buttons.size(); i++) {
				// The loop stops at the first match, so with two buttons of the same type the
				// earlier one's timestamp wins.
				if (((AppButton) this.buttons.get(i)).type == buttonType) {
					timestamp = ((AppButton) this.buttons.get(i)).timestamp;
					break;
				}
			}
		}
		return timestamp;
	}

	public final JSONObject toJson() {
		JSONObject source = new JSONObject();
		try {
			source.put("app_id", this.appId);
			source.put("app_name", this.appName);
			source.put("package_name", this.packageName);
			source.put("app_icon", this.icon);
			source.put("detail_url", this.detailUrl);

			// An empty array is written even when buttons is null, so the output always has a
			// buttons key.
			JSONArray tmpButtons = new JSONArray();
			if (this.buttons != null && this.buttons.size() > 0) {
				int size = this.buttons.size();
				for (int i = 0; i < size; i++) {
					tmpButtons.put(((AppButton) this.buttons.get(i)).toJson());
				}
			}

			source.put("buttons", tmpButtons);

			source.put("player_count", this.playerCount);

			// The nested recommend object is rebuilt from the flat fields and always emitted. If
			// the source had none, it is filled with defaults.
			JSONObject recommend = new JSONObject();
			recommend.put("text", this.recommendText);
			recommend.put("time", this.recommendTime);
			recommend.put("type", this.recommendType);
			recommend.put("url", this.recommendUrl);
			source.put("recommend", recommend);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return source;
	}

	/** 当前 appId 不在 floatButtonIds 列表中时返回 true */
	public final boolean isNotBlocked() {
		final FloatConfig config = FloatConfig.getInstance();
		// The app is not blocked when the list is null, empty, or lacks this id. Boxing appId
		// makes contains compare by Integer equality. For example, appId 7 with the list [3, 7]
		// returns false.
		return config.floatButtonIds == null || config.floatButtonIds.size() <= 0 || !config.floatButtonIds.contains(new Integer(this.appId));
	}
}
