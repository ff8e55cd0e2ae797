package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class R$color {
	public static final int mf_black = MResource.getIdByName(
			RT.context,"color", "mf_black");
	public static final int mf_chat_datetime_text_color = MResource
			.getIdByName(RT.context,"color", "mf_chat_datetime_text_color");
	public static final int mf_chat_face_item_selected_color = MResource
			.getIdByName(RT.context,"color",
					"mf_chat_face_item_selected_color");
	public static final int mf_chat_list_nickname_text_color = MResource
			.getIdByName(RT.context,"color", "mf_chat_list_nickname_text_color");
	public static final int mf_chat_list_tip_text_color = MResource
			.getIdByName(RT.context,"color", "mf_chat_list_tip_text_color");
	public static final int mf_chat_record_action_down_text_color = MResource
			.getIdByName(RT.context,"color",
					"mf_chat_record_action_down_text_color");
	public static final int mf_chat_record_action_up_text_color = MResource
			.getIdByName(RT.context,"color",
					"mf_chat_record_action_up_text_color");
	public static final int mf_chat_text_black_color = MResource.getIdByName(
			RT.context,"color", "mf_chat_text_black_color");
	public static final int mf_chat_text_red_color = MResource.getIdByName(
			RT.context,"color", "mf_chat_text_red_color");
	public static final int mf_chat_view_bg_color = MResource.getIdByName(
			RT.context,"color", "mf_chat_view_bg_color");
	public static final int mf_chat_voice_text_color = MResource.getIdByName(
			RT.context,"color", "mf_chat_voice_text_color");
	public static final int mf_default_circle_indicator_fill_color = MResource
			.getIdByName(RT.context,"color",
					"mf_default_circle_indicator_fill_color");
	public static final int mf_default_circle_indicator_page_color = MResource
			.getIdByName(RT.context,"color",
					"mf_default_circle_indicator_page_color");
	public static final int mf_default_circle_indicator_stroke_color = MResource
			.getIdByName(RT.context,"color",
					"mf_default_circle_indicator_stroke_color");
	public static final int mf_dividing_line_color = MResource.getIdByName(
			RT.context,"color", "mf_dividing_line_color");
	public static final int mf_game_list_expandable_option_text_black_color = MResource
			.getIdByName(RT.context,"color",
					"mf_game_list_expandable_option_text_black_color");
	public static final int mf_game_list_expandable_option_text_yellow_color = MResource
			.getIdByName(RT.context,"color",
					"mf_game_list_expandable_option_text_yellow_color");
	public static final int mf_game_list_expandable_toggle_black_color = MResource
			.getIdByName(RT.context,"color",
					"mf_game_list_expandable_toggle_black_color");
	public static final int mf_game_list_expandable_toggle_green_color = MResource
			.getIdByName(RT.context,"color",
					"mf_game_list_expandable_toggle_green_color");
	public static final int mf_game_list_name_color = MResource.getIdByName(
			RT.context,"color", "mf_game_list_name_color");
	public static final int mf_game_list_player_count_color = MResource
			.getIdByName(RT.context,"color", "mf_game_list_player_count_color");
	public static final int mf_gray = MResource.getIdByName(
			RT.context,"color", "mf_gray");
	public static final int mf_input_hint = MResource.getIdByName(
			RT.context,"color", "mf_input_hint");
	public static final int mf_list_selector_color = MResource.getIdByName(
			RT.context,"color", "mf_list_selector_color");
	public static final int mf_logout_button_text_color = MResource
			.getIdByName(RT.context,"color", "mf_logout_button_text_color");
	public static final int mf_main_tab_text_color_selector = MResource
			.getIdByName(RT.context,"color", "mf_main_tab_text_color_selector");
	public static final int mf_main_tab_text_normal_color = MResource
			.getIdByName(RT.context,"color", "mf_main_tab_text_normal_color");
	public static final int mf_main_tab_text_selected_color = MResource
			.getIdByName(RT.context,"color",
					"mf_main_tab_text_selected_color");
	public static final int mf_message_center_text_black = MResource
			.getIdByName(RT.context,"color", "mf_message_center_text_black");
	public static final int mf_message_center_text_gray = MResource
			.getIdByName(RT.context,"color", "mf_message_center_text_gray");
	public static final int mf_page_gray = MResource.getIdByName(
			RT.context,"color", "mf_page_gray");
	public static final int mf_page_gray_disabled = MResource.getIdByName(
			RT.context,"color", "mf_page_gray_disabled");
	public static final int mf_popup_bg_color = MResource.getIdByName(
			RT.context,"color", "mf_popup_bg_color");
	public static final int mf_popup_toast_bg_color = MResource.getIdByName(
			RT.context,"color", "mf_popup_toast_bg_color");
	public static final int mf_search_button_text_color = MResource
			.getIdByName(RT.context,"color", "mf_search_button_text_color");
	public static final int mf_text_black = MResource.getIdByName(
			RT.context,"color", "mf_text_black");
	public static final int mf_text_green = MResource.getIdByName(
			RT.context,"color", "mf_text_green");
	public static final int mf_tip_red_color = MResource.getIdByName(
			RT.context,"color", "mf_tip_red_color");
	public static final int mf_tip_text_color = MResource.getIdByName(
			RT.context,"color", "mf_tip_text_color");
	public static final int mf_title_text_gray = MResource.getIdByName(
			RT.context,"color", "mf_title_text_gray");
	public static final int mf_titlebar_background_color = MResource
			.getIdByName(RT.context,"color", "mf_titlebar_background_color");
	public static final int mf_titlebar_button_bg_selected_color = MResource
			.getIdByName(RT.context,"color",
					"mf_titlebar_button_bg_selected_color");
	public static final int mf_titlebar_title_text_black_color = MResource
			.getIdByName(RT.context,"color", "mf_titlebar_title_text_black_color");
	public static final int mf_titlebar_title_text_green_color = MResource
			.getIdByName(RT.context,"color", "mf_titlebar_title_text_green_color");
	public static final int mf_titlebar_title_text_white_color = MResource
			.getIdByName(RT.context,"color", "mf_titlebar_title_text_white_color");
	public static final int mf_transparent = MResource.getIdByName(
			RT.context,"color", "mf_transparent");
	public static final int mf_white = MResource.getIdByName(
			RT.context,"color", "mf_white");
}
