/*
 * Reads an id and text from a JSON summary. With null input, id stays 0 and text stays empty.
 */
package com.selritra.service.app;

import org.json.JSONObject;

public final class Note {

	public long id = 0;
	public String text = "";

	public Note() {

	}

	public Note(final JSONObject summary) {
		if (summary != null) {
			this.id = summary.optLong("id", 0);
			this.text = summary.optString("text");
		}
	}

}
