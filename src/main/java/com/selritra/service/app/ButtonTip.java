/*
 * Carries a button's tip text, links and time, read from and written to JSON under the keys text,
 * url, time and clickurl.
 */
package com.selritra.service.app;

import org.json.JSONException;
import org.json.JSONObject;

/** 按钮的提示内容 */
public final class ButtonTip {

	public String text = "";
	public String url = "";
	public long timestamp = 0;
	public String clickUrl = "";

	public JSONObject source;

	public ButtonTip() {

	}

	public ButtonTip(final JSONObject json) {
		if (json != null) {
			this.source = json;
			this.text = json.optString("text");
			this.url = json.optString("url");
			// The value is read from the key time, not timestamp, and toJson writes it back under
			// that same key.
			this.timestamp = json.optLong("time");
			// A missing clickurl keeps the field's empty initial value.
			this.clickUrl = json.optString("clickurl", this.clickUrl);
		}
	}

	public final JSONObject toJson() {
		JSONObject source = new JSONObject();
		try {
			source.put("text", this.text);
			source.put("url", this.url);
			source.put("time", this.timestamp);
			source.put("clickurl", this.clickUrl);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return source;
	}

}
