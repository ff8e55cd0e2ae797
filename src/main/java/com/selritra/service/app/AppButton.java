/*
 * Holds one button entry read from a JSON object and writes it back to JSON under the same keys. A
 * nested tip object becomes a ButtonTip and turns hasNews on.
 */
package com.selritra.service.app;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppButton {

	public int type;
	public String name = "";
	public String url = "";
	public long contentId;
	public String icon = "";
	public boolean hasNews = false;
	/**
	 * The default is one day before the object is created, since 86400000 ms is 24 × 60 × 60 ×
	 * 1000.
	 */
	public long timestamp = System.currentTimeMillis() - 86400000L;
	public ButtonTip tip = null;

	public JSONObject source;

	public AppButton() {

	}

	public AppButton(final JSONObject source) {
		if (source != null) {
			this.source = source;
			this.type = source.optInt("type");
			this.name = source.optString("name");
			this.url = source.optString("url");
			this.contentId = source.optLong("content_id");
			this.icon = source.optString("icon");
			this.hasNews = source.optBoolean("has_news");
			// A missing timestamp key gets the same one-day-back default as the field initializer.
			this.timestamp = source.optLong("timestamp", System.currentTimeMillis() - 86400000L);
			final JSONObject tmpTip = source.optJSONObject("tip");
			if (tmpTip != null) {
				// Any tip object forces hasNews to true, overriding whatever has_news said.
				this.hasNews = true;
				this.tip = new ButtonTip(tmpTip);
			}
		}
	}

	public final JSONObject toJson() {
		JSONObject source = new JSONObject();
		try {
			source.put("type", this.type);
			source.put("name", this.name);
			source.put("url", this.url);
			source.put("content_id", this.contentId);
			source.put("icon", this.icon);
			source.put("has_news", this.hasNews);
			source.put("timestamp", this.timestamp);
			if (this.tip != null) {
				source.put("tip", this.tip.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return source;
	}
}
