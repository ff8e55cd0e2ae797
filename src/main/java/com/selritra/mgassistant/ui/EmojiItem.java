package com.selritra.mgassistant.ui;

/**
 * Value holder for one emoji cell: its drawable id and name, which starts as an empty string.
 */
public final class EmojiItem {
	public int iconRes;
	public String name;
	
	public EmojiItem() {
		this.name = "";
	}
}
