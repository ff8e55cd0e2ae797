/*
 * Reads an id and text from a JSON summary. If the summary is null, id remains 0 and text remains
 * empty.
 */
package com.selritra.service.app;

import org.json.JSONObject;

public final class NoteCopy {

	public long id = 0;
	public String text = "";

	public NoteCopy() {

	}

	public NoteCopy(final JSONObject summary) {
		if (summary != null) {
			this.id = summary.optLong("id", 0);
			this.text = summary.optString("text");
		}
	}

}
