package com.selritra.mgassistant;

import com.selritra.runtime.AppRuntime;

public final class R$layout {
	public static final int mf_activity_main = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_activity_main");
	public static final int mf_test_view_activity_main = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_test_view_activity_main");
	public static final int mf_main_title_layout = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_main_title_layout");
	public static final int mf_fragment_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_fragment_item");
	public static final int mf_chat_welfare_small_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_chat_welfare_small_view");
	public static final int mf_gift_package_detial = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_gift_package_detial");
	public static final int mf_chat_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_chat_view");
	public static final int mf_my_friends = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_my_friends");
	public static final int mf_game_search_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_search_view");
	public static final int mf_item_my_friends = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_my_friends");
	public static final int mf_chat_list_left_image_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_left_image_view");
	public static final int mf_chat_list_left_text_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_left_text_view");
	public static final int mf_chat_list_left_item_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_left_item_view");
	public static final int mf_chat_list_left_voice_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_left_voice_view");
	public static final int mf_chat_list_right_item_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_right_item_view");
	public static final int mf_chat_list_right_voice_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_right_voice_view");
	public static final int mf_chat_list_right_text_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_right_text_view");
	public static final int mf_chat_list_right_image_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_list_right_image_view");
	public static final int mf_dialog_title = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_title");
	public static final int mf_dialog_buttons = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_buttons");
	public static final int mf_cell_divider = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_cell_divider");
	public static final int mf_chat_record_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_chat_record_view");
	public static final int mf_dialog_xiaomi = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_xiaomi");
	public static final int mf_chat_recording_dialog_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_recording_dialog_view");
	public static final int mf_chat_face_content = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_chat_face_content");
	public static final int mf_float_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_view");
	public static final int mf_float_tools_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_tools_view");
	public static final int mf_user_list = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_user_list");
	public static final int mf_add_friend = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_add_friend");
	public static final int mf_my_friend_info = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_my_friend_info");
	public static final int mf_data_loading_layout = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_data_loading_layout");
	public static final int mf_dialog_result = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_result");
	public static final int mf_img_gallery_indicator = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_img_gallery_indicator");
	public static final int mf_strategy_fragment = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_strategy_fragment");
	public static final int mf_item_game_tools = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_game_tools");
	public static final int mf_main_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_main_view");
	public static final int mf_bubble = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_bubble");
	public static final int mf_main_new_popup_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_main_new_popup_view");
	public static final int mf_register = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_register");
	public static final int mf_login = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_login");
	public static final int mf_game_bbs = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_bbs");
	public static final int mf_game_fragment = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_fragment");
	public static final int mf_popup_action_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_popup_action_view");
	public static final int mf_action_grid_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_action_grid_item");
	public static final int mf_action_list_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_action_list_item");
	public static final int mf_popup_chat_quick_action = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_popup_chat_quick_action");
	public static final int mf_item_my_friends_search = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_my_friends_search");
	public static final int mf_user_game_grid_item_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_user_game_grid_item_view");
	public static final int mf_my_friend_header_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_my_friend_header_view");
	public static final int mf_guide = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_guide");
	public static final int mf_guide_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_guide_view");
	public static final int mf_guide_view_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_guide_view_item");
	public static final int mf_phone_register = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_phone_register");
	public static final int mf_gift_package_content_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_gift_package_content_view");
	public static final int mf_game_raider = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_raider");
	public static final int mf_float_view_setting = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_view_setting");
	public static final int mf_item_add_game = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_add_game");
	public static final int mf_game_list_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_list_item");
	public static final int mf_item_strategy_game = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_strategy_game");
	public static final int mf_add_game = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_add_game");
	public static final int mf_cell_game_expand = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_cell_game_expand");
	public static final int mf_feed_back = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_feed_back");
	public static final int mf_check_update = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_check_update");
	public static final int mf_layout_pop_left = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_layout_pop_left");
	public static final int mf_dialog_modify_icon = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_modify_icon");
	public static final int mf_crop = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_crop");
	public static final int mf_setting = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_setting");
	public static final int mf_footer_getmore = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_footer_getmore");
	public static final int mf_dialog_tip = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_tip");
	public static final int mf_data_null_layout = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_data_null_layout");
	public static final int mf_main_tab_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_main_tab_item");
	public static final int mf_my_friends_apply = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_my_friends_apply");
	public static final int mf_item_my_friends_apply = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_my_friends_apply");
	public static final int mf_chat_footer_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_chat_footer_view");
	public static final int mf_message_list_item_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_message_list_item_view");
	public static final int mf_message_list_group_item_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_message_list_group_item_view");
	public static final int mf_add_friends_send_message = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_add_friends_send_message");
	public static final int mf_modify_sex = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_modify_sex");
	public static final int mf_dialog_userportrait = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_dialog_userportrait");
	public static final int mf_modify_nick_name = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_modify_nick_name");
	public static final int mf_modify_sign = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_modify_sign");
	public static final int mf_add_friend_header = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_add_friend_header");
	public static final int mf_about_us = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_about_us");
	public static final int mf_popup_float_add_speed = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_popup_float_add_speed");
	public static final int mf_popup_float_push = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_popup_float_push");
	public static final int mf_gift_package_fragment = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_gift_package_fragment");
	public static final int mf_my_info = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_my_info");
	public static final int mf_my_gift_package = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_my_gift_package");
	public static final int mf_item_activity_gift_package = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_item_activity_gift_package");
	public static final int mf_item_my_gift_package = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_my_gift_package");
	public static final int mf_game_giftpackage_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_giftpackage_view");
	public static final int mf_splash_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_splash_view");
	public static final int mf_personal_info = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_personal_info");
	public static final int mf_item_normal_gift_package = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_item_normal_gift_package");
	public static final int mf_item_room_user_list = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_room_user_list");
	public static final int mf_main_test = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_main_test");
	public static final int mf_titlebar_layout = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_titlebar_layout");
	public static final int mf_float_layout = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_layout");
	public static final int mf_float_button_tip = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_button_tip");
	public static final int mf_float_message_list_item_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_message_list_item_view");
	public static final int mf_float_message_list_group_item_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_message_list_group_item_view");
	public static final int mf_float_chat_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_chat_view");
	public static final int mf_float_chat_message_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_chat_message_view");
	public static final int mf_float_chat_footer_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_chat_footer_view");
	public static final int mf_toast_layout = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_toast_layout");
	public static final int mf_float_my_friend_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_my_friend_view");
	public static final int mf_float_my_friends_apply = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_my_friends_apply");
	public static final int mf_float_my_friend_list_head_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_my_friend_list_head_view");
	public static final int mf_float_item_my_friends = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_item_my_friends");
	public static final int mf_float_user_game_grid_item_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_user_game_grid_item_view");
	public static final int mf_float_user_info_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_user_info_view");
	public static final int mf_float_user_list = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_user_list");
	public static final int mf_float_user_add_friend_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_user_add_friend_view");
	public static final int mf_float_send_request_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_send_request_view");
	public static final int mf_game_tools = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_game_tools");
	public static final int mf_general_web = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_general_web");
	public static final int mf_my_info_activity_title_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_my_info_activity_title_view");
	public static final int mf_my_info_float_title_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_my_info_float_title_view");
	public static final int mf_float_me_profile_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_me_profile_view");

	public static final int mf_float_top_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_top_view");

	public static final int mf_message_centent_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_message_centent_view");

	public static final int mf_cell_email = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_cell_email");

	public static final int mf_cell_load = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_cell_load");

	public static final int mf_float_options_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_options_item");

	public static final int mf_item_floatview_setting = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_item_floatview_setting");

	public static final int mf_float_tools_list_item = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_tools_list_item");

	public static final int mf_float_shortcut_chat_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_shortcut_chat_view");

	public static final int mf_float_shortcut_chat_picture_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_shortcut_chat_picture_view");

	public static final int mf_float_shortcut_chat_text_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_shortcut_chat_text_view");

	public static final int mf_float_item_my_friends_search = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_item_my_friends_search");

	public static final int mf_float_item_room_list = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_item_room_list");

	public static final int mf_float_item_my_gift_package = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_item_my_gift_package");

	public static final int mf_float_item_activity_gift_package = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_item_activity_gift_package");

	public static final int mf_float_item_normal_gift_package = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_item_normal_gift_package");

	public static final int mf_float_fourm_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_fourm_view");

	public static final int mf_float_item_my_friends_apply = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_item_my_friends_apply");

	public static final int mf_float_chat_members_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_chat_members_view");

	public static final int mf_float_my_gift_package = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_my_gift_package");

	public static final int mf_float_chat_member_list_item = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_chat_member_list_item");

	public static final int mf_float_gift_package_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_gift_package_view");

	public static final int mf_float_gift_package_content_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_float_gift_package_content_view");

	public static final int mf_float_raiders_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_float_raiders_view");

	public static final int mf_chat_welfare_view = MResource.getIdByName(
			AppRuntime.context, "layout", "mf_chat_welfare_view");

	public static final int mf_chat_welfare_answer_view = MResource
			.getIdByName(AppRuntime.context, "layout",
					"mf_chat_welfare_answer_view");
}
