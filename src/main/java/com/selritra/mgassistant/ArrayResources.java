/*
 * Resolves the integer ids of nine array resources by name at runtime, through MResource and the
 * shared RT.context, and keeps them in public constants for other code to read. The ids are filled
 * in once, by the static initializer, the first time any field of the class is used.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class ArrayResources {

	public static final int	mf_defualt_emails;

	public static final int	mf_emoji_names;

	public static final int	mf_float_option_titles;

	public static final int	mf_popup_chat_image_items;

	public static final int	mf_popup_chat_other_error_items;

	public static final int	mf_popup_chat_text_error_items;

	public static final int	mf_popup_chat_text_items;

	public static final int	mf_popup_message_list_items;

	public static final int	mf_tabTextArray;

	static {
		// Each lookup passes the type "array" and a name spelled exactly like the field it fills,
		// so renaming a resource means changing both. If any lookup throws, class initialization
		// fails and none of these fields can be read.
		mf_defualt_emails = MResource.getIdByName(RT.context,
				"array", "mf_defualt_emails");
		mf_emoji_names = MResource.getIdByName(RT.context, "array",
				"mf_emoji_names");
		mf_float_option_titles = MResource.getIdByName(
				RT.context, "array", "mf_float_option_titles");
		mf_popup_chat_image_items = MResource.getIdByName(
				RT.context, "array", "mf_popup_chat_image_items");
		mf_popup_chat_other_error_items = MResource
				.getIdByName(RT.context, "array",
						"mf_popup_chat_other_error_items");
		mf_popup_chat_text_error_items = MResource
				.getIdByName(RT.context, "array",
						"mf_popup_chat_text_error_items");
		mf_popup_chat_text_items = MResource.getIdByName(
				RT.context, "array", "mf_popup_chat_text_items");
		mf_popup_message_list_items = MResource.getIdByName(
				RT.context, "array", "mf_popup_message_list_items");
		mf_tabTextArray = MResource.getIdByName(RT.context,
				"array", "mf_tabTextArray");
	}
	
}
