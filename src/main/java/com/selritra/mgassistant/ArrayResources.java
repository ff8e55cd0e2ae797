package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class ArrayResources {

	public static final int	mf_defualt_emails = 0;

	public static final int	mf_emoji_names = 0;

	public static final int	mf_float_option_titles = 0;

	public static final int	mf_popup_chat_image_items = 0;

	public static final int	mf_popup_chat_other_error_items = 0;

	public static final int	mf_popup_chat_text_error_items = 0;

	public static final int	mf_popup_chat_text_items = 0;

	public static final int	mf_popup_message_list_items = 0;

	public static final int	mf_tabTextArray = 0;

	static {
		R$array.mf_defualt_emails = MResource.getIdByName(RT.context,
				"array", "mf_defualt_emails");
		R$array.mf_emoji_names = MResource.getIdByName(RT.context, "array",
				"mf_emoji_names");
		R$array.mf_float_option_titles = MResource.getIdByName(
				RT.context, "array", "mf_float_option_titles");
		R$array.mf_popup_chat_image_items = MResource.getIdByName(
				RT.context, "array", "mf_popup_chat_image_items");
		R$array.mf_popup_chat_other_error_items = MResource
				.getIdByName(RT.context, "array",
						"mf_popup_chat_other_error_items");
		R$array.mf_popup_chat_text_error_items = MResource
				.getIdByName(RT.context, "array",
						"mf_popup_chat_text_error_items");
		R$array.mf_popup_chat_text_items = MResource.getIdByName(
				RT.context, "array", "mf_popup_chat_text_items");
		R$array.mf_popup_message_list_items = MResource.getIdByName(
				RT.context, "array", "mf_popup_message_list_items");
		R$array.mf_tabTextArray = MResource.getIdByName(RT.context,
				"array", "mf_tabTextArray");
	}
	
}
