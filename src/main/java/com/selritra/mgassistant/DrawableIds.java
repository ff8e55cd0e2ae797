/*
 * Gives other code one int id per drawable name, all filled in at class initialization. For each
 * name, it calls MResource.getIdByName with the context held in RT.appContext, the type "drawable"
 * and that name. Every lookup runs together, in the order written, the first time the class is
 * initialized, whichever field triggers it. The fields are assigned in a static block rather than
 * declared as final constants, so their values are decided at run time, callers read them from the
 * class instead of inlining them, and they cannot serve as switch case labels. RT.appContext must
 * already hold its intended value before anything first touches this class, because the block
 * reads it only then.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one; an instance carries no state, since every member is static. The 314 fields are declared
 * without initializers, so each holds 0 until its own assignment in the static block runs. Any
 * code that ran during this class's initialization, before a given assignment, would read that 0.
 */
public final class DrawableIds {
	/**
	 * emoji_000 through emoji_039 are a run of 40 fields whose numbers are zero-padded to three
	 * digits, so their names sort in numeric order. Index 7 corresponds to emoji_007 and index 39
	 * to emoji_039, the last of the run. Nothing in this class maps an index to a field, so any
	 * such mapping lives with whoever reads these ids.
	 */
	public static int emoji_000;

	public static int emoji_001;

	public static int emoji_002;

	public static int emoji_003;

	public static int emoji_004;

	public static int emoji_005;

	public static int emoji_006;

	public static int emoji_007;

	public static int emoji_008;

	public static int emoji_009;

	public static int emoji_010;

	public static int emoji_011;

	public static int emoji_012;

	public static int emoji_013;

	public static int emoji_014;

	public static int emoji_015;

	public static int emoji_016;

	public static int emoji_017;

	public static int emoji_018;

	public static int emoji_019;

	public static int emoji_020;

	public static int emoji_021;

	public static int emoji_022;

	public static int emoji_023;

	public static int emoji_024;

	public static int emoji_025;

	public static int emoji_026;

	public static int emoji_027;

	public static int emoji_028;

	public static int emoji_029;

	public static int emoji_030;

	public static int emoji_031;

	public static int emoji_032;

	public static int emoji_033;

	public static int emoji_034;

	public static int emoji_035;

	public static int emoji_036;

	public static int emoji_037;

	public static int emoji_038;

	public static int emoji_039;

	/**
	 * The mf_ fields start here and continue to the end, listed in ascending character order as
	 * the emoji run is. That ordering places, for example, mf_record_volume_10 directly after
	 * mf_record_volume_1. Declaration order has no effect on the values, since each field is
	 * filled by its own independent call.
	 */
	public static int mf_arrow_green;

	public static int mf_bg_add_game_selector;

	public static int mf_bg_btn_black_transparent;

	public static int mf_bg_btn_green_big;

	public static int mf_bg_button_cancel;

	public static int mf_bg_button_white;

	public static int mf_bg_cancel;

	/**
	 * mf_bg_cancel and mf_bg_cancel_p are two separate names with two separate lookups. Nothing
	 * here links a name to its _p partner, and the same holds for the other _p pairs below, so a
	 * caller must choose the exact field it needs.
	 */
	public static int mf_bg_cancel_p;

	public static int mf_bg_chat_photo_btn;

	public static int mf_bg_chat_photo_normal;

	public static int mf_bg_chat_photo_normal_pressed;

	public static int mf_bg_coin_diamond;

	/**
	 * mf_bg_dialog here and mf_bg_mf_dialog further down are different strings, resolved
	 * independently. They are not aliases, so swapping one for the other in a caller changes which
	 * drawable it gets.
	 */
	public static int mf_bg_dialog;

	public static int mf_bg_dialog_btns_white;

	public static int mf_bg_green;

	public static int mf_bg_green_btn;

	public static int mf_bg_green_login;

	public static int mf_bg_green_p;

	public static int mf_bg_guide_button;

	public static int mf_bg_img;

	public static int mf_bg_img_left;

	public static int mf_bg_img_left_white;

	public static int mf_bg_img_white;

	public static int mf_bg_input_register;

	public static int mf_bg_mf_dialog;

	public static int mf_bg_rect_stroke;

	public static int mf_bg_register;

	public static int mf_bg_register_btn;

	public static int mf_bg_register_email;

	public static int mf_bg_register_p;

	public static int mf_bg_register_phone;

	public static int mf_bg_take_photo;

	public static int mf_bg_toast;

	public static int mf_bg_white;

	public static int mf_bg_white_p;

	public static int mf_btn_display_pwd;

	public static int mf_btn_experience_bg_selector;

	public static int mf_btn_friends_add;

	public static int mf_btn_login_selector;

	public static int mf_btn_phone_register_shape;

	public static int mf_btn_register_selector;

	public static int mf_btn_switch_selector;

	public static int mf_button_gray_bg_selector;

	public static int mf_button_green_bg_selector;

	public static int mf_button_orange_bg_selector;

	/**
	 * The six left balloon fields that start here mirror the six right ones that follow. Each is
	 * its own lookup, so adding or removing a variant on one side does not change the other.
	 */
	public static int mf_chat_balloon_left_bg;

	public static int mf_chat_balloon_left_image_bg;

	public static int mf_chat_balloon_left_image_normal;

	public static int mf_chat_balloon_left_image_pressed;

	public static int mf_chat_balloon_left_normal;

	public static int mf_chat_balloon_left_pressed;

	public static int mf_chat_balloon_right_bg;

	public static int mf_chat_balloon_right_image_bg;

	public static int mf_chat_balloon_right_image_normal;

	public static int mf_chat_balloon_right_image_pressed;

	public static int mf_chat_balloon_right_normal;

	public static int mf_chat_balloon_right_pressed;

	public static int mf_chat_bottom_face_btn_bg;

	public static int mf_chat_bottom_face_click;

	public static int mf_chat_bottom_face_nor;

	public static int mf_chat_bottom_keyboard_btn_bg;

	public static int mf_chat_bottom_more_btn_bg;

	public static int mf_chat_bottom_voice_btn_bg;

	/**
	 * The field name and its lookup string share this exact spelling. A caller refers to
	 * mf_chat_carema as written, and changing the spelling in one place without the other makes
	 * the two disagree.
	 */
	public static int mf_chat_carema;

	public static int mf_chat_face_bg;

	public static int mf_chat_gallery;

	public static int mf_chat_griditem_sel;

	public static int mf_chat_image_default_round;

	public static int mf_chat_image_fail_round;

	public static int mf_chat_input_bar_bg_active;

	public static int mf_chat_input_bar_bg_normal;

	public static int mf_chat_input_bg_selector;

	public static int mf_chat_input_bg_shape;

	public static int mf_chat_input_voice_icon_nor;

	public static int mf_chat_input_voice_icon_pressed;

	public static int mf_chat_input_voice_icon_selector;

	public static int mf_chat_keyboard_nor;

	public static int mf_chat_keyboard_pressed;

	public static int mf_chat_more_nor;

	public static int mf_chat_more_pressed;

	public static int mf_chat_net_error;

	public static int mf_chat_record_btn_bg_nor_shape;

	public static int mf_chat_record_btn_bg_pressed_shape;

	public static int mf_chat_record_cancle;

	/**
	 * Only suffixes 2, 3, 4 and 5 exist for mf_chat_record_num. A caller that selects one by a
	 * number has just these four to choose from in this class.
	 */
	public static int mf_chat_record_num_2;

	public static int mf_chat_record_num_3;

	public static int mf_chat_record_num_4;

	public static int mf_chat_record_num_5;

	public static int mf_chat_record_short_time;

	public static int mf_chat_time_block;

	public static int mf_chat_tool_mask;

	/**
	 * mf_chat_voicd_dialog_bg_shape and mf_chat_voice_dialog_bg_shape, eight lines down, differ by
	 * one letter but are separate names, lookups and fields. A caller must name the one it
	 * actually wants.
	 */
	public static int mf_chat_voicd_dialog_bg_shape;

	/**
	 * Two three-step runs, l_1 to l_3 and r_1 to r_3, are declared here side by side. Each step is
	 * resolved on its own, so a caller stepping through a run must cycle its own counter through
	 * 1, 2 and 3.
	 */
	public static int mf_chat_voice_action_l_1;

	public static int mf_chat_voice_action_l_2;

	public static int mf_chat_voice_action_l_3;

	public static int mf_chat_voice_action_r_1;

	public static int mf_chat_voice_action_r_2;

	public static int mf_chat_voice_action_r_3;

	public static int mf_chat_voice_btn_bg;

	public static int mf_chat_voice_dialog_bg_shape;

	public static int mf_chat_voice_nor;

	public static int mf_chat_voice_pressed;

	public static int mf_dialog_button_bg_selectors;

	public static int mf_float_add_speed_popup_bg;

	public static int mf_float_content_white_bg;

	public static int mf_float_face_bg;

	public static int mf_float_input_bg;

	public static int mf_float_search_bg;

	public static int mf_float_shadow_shape;

	public static int mf_float_shortcut_me_voice_bg;

	public static int mf_float_text_selector;

	public static int mf_float_voice_selector;

	public static int mf_game_option_chat_bg;

	public static int mf_game_option_forum_bg;

	public static int mf_game_option_giftpackage_bg;

	public static int mf_game_option_raiders_bg;

	public static int mf_game_option_tool_bg;

	public static int mf_game_search_menu_black_bg;

	public static int mf_game_search_menu_white_bg;

	public static int mf_guide_bottom_arrow;

	public static int mf_guide_bottom_text;

	public static int mf_guide_round;

	public static int mf_guide_tip;

	public static int mf_guide_tip_arrow;

	public static int mf_guide_top_text;

	public static int mf_ic_activity;

	public static int mf_ic_add_speed;

	public static int mf_ic_add_white;

	public static int mf_ic_arrow_black;

	public static int mf_ic_arrow_black_up;

	public static int mf_ic_arrow_green;

	public static int mf_ic_arrow_white;

	public static int mf_ic_chat_popup_bg;

	public static int mf_ic_close;

	public static int mf_ic_data_null;

	public static int mf_ic_default_game_icon;

	/**
	 * mf_ic_defualt_avatar is used as spelled, both as the field and as the lookup string. The
	 * lookup matches that string exactly.
	 */
	public static int mf_ic_defualt_avatar;

	public static int mf_ic_download;

	public static int mf_ic_download_continue;

	public static int mf_ic_download_pause;

	public static int mf_ic_face_del;

	public static int mf_ic_float_add;

	public static int mf_ic_float_gray_back;

	public static int mf_ic_float_green_back;

	public static int mf_ic_float_group_icon;

	public static int mf_ic_float_logo_bg;

	public static int mf_ic_float_logo_big;

	public static int mf_ic_float_logo_big_alpha;

	/**
	 * Six nor/sel pairs follow, for chat, forum, gift_package, raiders, tools and user. The tools
	 * pair uses the plural here, while the non-float options pairs below use tool in the singular,
	 * so names cannot be built by swapping one prefix for another.
	 */
	public static int mf_ic_float_options_chat_nor;

	public static int mf_ic_float_options_chat_sel;

	public static int mf_ic_float_options_forum_nor;

	public static int mf_ic_float_options_forum_sel;

	public static int mf_ic_float_options_gift_package_nor;

	public static int mf_ic_float_options_gift_package_sel;

	public static int mf_ic_float_options_raiders_nor;

	public static int mf_ic_float_options_raiders_sel;

	public static int mf_ic_float_options_tools_nor;

	public static int mf_ic_float_options_tools_sel;

	public static int mf_ic_float_options_user_nor;

	public static int mf_ic_float_options_user_sel;

	public static int mf_ic_float_orange_arrow;

	public static int mf_ic_float_push_l_pop_bg;

	public static int mf_ic_float_push_pop_bg;

	public static int mf_ic_float_push_r_pop_bg;

	public static int mf_ic_float_right_arrow;

	public static int mf_ic_float_shortcut_chat;

	public static int mf_ic_float_text_green;

	public static int mf_ic_float_text_white;

	public static int mf_ic_float_voice_green;

	public static int mf_ic_float_voice_white;

	public static int mf_ic_float_white_arrow;

	public static int mf_ic_float_white_bg;

	public static int mf_ic_go_nor;

	public static int mf_ic_go_sel;

	public static int mf_ic_guide_01;

	public static int mf_ic_guide_02;

	public static int mf_ic_guide_03;

	public static int mf_ic_launcher;

	public static int mf_ic_logo_about;

	public static int mf_ic_logo_small;

	public static int mf_ic_main_tab_bg;

	/**
	 * Four selected/unselected pairs follow, for game, gift_package, raiders and user. Each state
	 * of each tab is a separate lookup, so a caller toggles between two distinct ids rather than
	 * deriving one from the other.
	 */
	public static int mf_ic_main_tab_game_selected;

	public static int mf_ic_main_tab_game_unselected;

	public static int mf_ic_main_tab_gift_package_selected;

	public static int mf_ic_main_tab_gift_package_unselected;

	public static int mf_ic_main_tab_raiders_selected;

	public static int mf_ic_main_tab_raiders_unselected;

	public static int mf_ic_main_tab_user_selected;

	public static int mf_ic_main_tab_user_unselected;

	public static int mf_ic_members;

	public static int mf_ic_menu_add;

	public static int mf_ic_menu_dropdown_panel_bg;

	public static int mf_ic_menu_message;

	public static int mf_ic_menu_search;

	public static int mf_ic_new_friend;

	/**
	 * Five nor/sel pairs follow, for chat, forum, gift_package, raiders and tool, with no user
	 * pair in this group. A caller moving between this set and the float set above must map user
	 * and tool or tools by hand.
	 */
	public static int mf_ic_options_chat_nor;

	public static int mf_ic_options_chat_sel;

	public static int mf_ic_options_forum_nor;

	public static int mf_ic_options_forum_sel;

	public static int mf_ic_options_gift_package_nor;

	public static int mf_ic_options_gift_package_sel;

	public static int mf_ic_options_raiders_nor;

	public static int mf_ic_options_raiders_sel;

	public static int mf_ic_options_tool_nor;

	public static int mf_ic_options_tool_sel;

	public static int mf_ic_orange_popup_bg;

	public static int mf_ic_progressbar_gray;

	public static int mf_ic_progressbar_green;

	public static int mf_ic_progressbar_white;

	public static int mf_ic_public_account;

	public static int mf_ic_right_arrow;

	public static int mf_ic_search_icon;

	public static int mf_ic_sign_v;

	public static int mf_ic_splash;

	public static int mf_icon_arrow_friend_info;

	public static int mf_icon_coin;

	public static int mf_icon_contact_person;

	public static int mf_icon_defualt_pwd;

	public static int mf_icon_delete;

	public static int mf_icon_dialog_close;

	public static int mf_icon_diamond;

	public static int mf_icon_edit_clean;

	public static int mf_icon_female;

	public static int mf_icon_game_not_selected;

	public static int mf_icon_game_selected;

	public static int mf_icon_left;

	public static int mf_icon_male;

	public static int mf_icon_not_display_pwd;

	public static int mf_icon_phone;

	public static int mf_icon_right;

	public static int mf_icon_search;

	public static int mf_icon_show_display_pwd;

	public static int mf_icon_switch_off;

	public static int mf_icon_switch_on;

	public static int mf_icon_user;

	public static int mf_icon_xiaomi;

	public static int mf_icon_zoom_in;

	public static int mf_icon_zoom_out;

	public static int mf_indicator_search_guide;

	public static int mf_list_selector_bg;

	public static int mf_logout_bg_selector;

	public static int mf_main_tab_game_bg_selector;

	public static int mf_main_tab_gift_bg_selector;

	public static int mf_main_tab_me_bg_selector;

	public static int mf_main_tab_raiders_bg_selector;

	public static int mf_popup_toast_bg;

	public static int mf_progressbar_gray_rotate;

	public static int mf_progressbar_green_rotate;

	public static int mf_progressbar_white_rotate;

	/**
	 * Ten fields numbered 1 to 10, with 10 placed right after 1 by character order. A caller
	 * mapping a level to a field cannot rely on declaration position. Level 3 goes to
	 * mf_record_volume_3 and level 10 to mf_record_volume_10, and no field covers level 0 or
	 * anything above 10.
	 */
	public static int mf_record_volume_1;

	public static int mf_record_volume_10;

	public static int mf_record_volume_2;

	public static int mf_record_volume_3;

	public static int mf_record_volume_4;

	public static int mf_record_volume_5;

	public static int mf_record_volume_6;

	public static int mf_record_volume_7;

	public static int mf_record_volume_8;

	public static int mf_record_volume_9;

	public static int mf_search_bg_selector;

	public static int mf_search_edit_background;

	/**
	 * The me run has three steps, numbered 1 to 3. It is separate from the l and r voice action
	 * runs above, so a caller cycling it keeps its own counter.
	 */
	public static int mf_shortcut_chat_voice_action_me_1;

	public static int mf_shortcut_chat_voice_action_me_2;

	public static int mf_shortcut_chat_voice_action_me_3;

	public static int mf_splash_tb;

	public static int mf_tip_round_red_bg;

	public static int mf_tip_round_red_bg_shape;

	public static int mf_title_back;

	public static int mf_titlebar_actionbutton_bg_selector;

	public static int mf_titlebar_actionbutton_selected_shape;

	public static int mf_welfare_answer_item_bg_nor_shape;

	public static int mf_welfare_answer_item_bg_sel_shape;

	public static int mf_welfare_dialog_white_bg;

	/**
	 * This is the last declared field. Its assignment is also the last line of the static block,
	 * so the declarations and the assignments run in the same order end to end.
	 */
	public static int mf_xiaomi;

	static {
		// The static block runs once, when the class is initialized, and makes one call per field
		// in the order written. Each call passes RT.appContext, the type "drawable" and a name
		// string, and its result is stored directly into the matching field with no check.
		// Whatever value the lookup returns for a name, including one it cannot resolve, is the
		// value readers get.
		emoji_000 = MResource.getIdByName(RT.appContext, "drawable", "emoji_000");
		// If a call here throws, class initialization fails with ExceptionInInitializerError and
		// none of the later assignments run. Every later attempt to use the class from the same
		// loader then throws NoClassDefFoundError, so a single failing lookup cuts off access to
		// all 314 ids, not only its own.
		emoji_001 = MResource.getIdByName(RT.appContext, "drawable", "emoji_001");
		emoji_002 = MResource.getIdByName(RT.appContext, "drawable", "emoji_002");
		emoji_003 = MResource.getIdByName(RT.appContext, "drawable", "emoji_003");
		// The JVM runs class initialization under its own lock, so several threads touching the
		// class at once still see the block run once. Threads that use the class afterwards see
		// the assigned values. The cost of all 314 lookups is paid on first use, even when the
		// caller needs a single id.
		emoji_004 = MResource.getIdByName(RT.appContext, "drawable", "emoji_004");
		emoji_005 = MResource.getIdByName(RT.appContext, "drawable", "emoji_005");
		emoji_006 = MResource.getIdByName(RT.appContext, "drawable", "emoji_006");
		emoji_007 = MResource.getIdByName(RT.appContext, "drawable", "emoji_007");
		emoji_008 = MResource.getIdByName(RT.appContext, "drawable", "emoji_008");
		emoji_009 = MResource.getIdByName(RT.appContext, "drawable", "emoji_009");
		emoji_010 = MResource.getIdByName(RT.appContext, "drawable", "emoji_010");
		emoji_011 = MResource.getIdByName(RT.appContext, "drawable", "emoji_011");
		emoji_012 = MResource.getIdByName(RT.appContext, "drawable", "emoji_012");
		emoji_013 = MResource.getIdByName(RT.appContext, "drawable", "emoji_013");
		emoji_014 = MResource.getIdByName(RT.appContext, "drawable", "emoji_014");
		emoji_015 = MResource.getIdByName(RT.appContext, "drawable", "emoji_015");
		emoji_016 = MResource.getIdByName(RT.appContext, "drawable", "emoji_016");
		emoji_017 = MResource.getIdByName(RT.appContext, "drawable", "emoji_017");
		emoji_018 = MResource.getIdByName(RT.appContext, "drawable", "emoji_018");
		emoji_019 = MResource.getIdByName(RT.appContext, "drawable", "emoji_019");
		emoji_020 = MResource.getIdByName(RT.appContext, "drawable", "emoji_020");
		emoji_021 = MResource.getIdByName(RT.appContext, "drawable", "emoji_021");
		emoji_022 = MResource.getIdByName(RT.appContext, "drawable", "emoji_022");
		emoji_023 = MResource.getIdByName(RT.appContext, "drawable", "emoji_023");
		emoji_024 = MResource.getIdByName(RT.appContext, "drawable", "emoji_024");
		emoji_025 = MResource.getIdByName(RT.appContext, "drawable", "emoji_025");
		emoji_026 = MResource.getIdByName(RT.appContext, "drawable", "emoji_026");
		emoji_027 = MResource.getIdByName(RT.appContext, "drawable", "emoji_027");
		emoji_028 = MResource.getIdByName(RT.appContext, "drawable", "emoji_028");
		emoji_029 = MResource.getIdByName(RT.appContext, "drawable", "emoji_029");
		emoji_030 = MResource.getIdByName(RT.appContext, "drawable", "emoji_030");
		emoji_031 = MResource.getIdByName(RT.appContext, "drawable", "emoji_031");
		emoji_032 = MResource.getIdByName(RT.appContext, "drawable", "emoji_032");
		emoji_033 = MResource.getIdByName(RT.appContext, "drawable", "emoji_033");
		emoji_034 = MResource.getIdByName(RT.appContext, "drawable", "emoji_034");
		emoji_035 = MResource.getIdByName(RT.appContext, "drawable", "emoji_035");
		emoji_036 = MResource.getIdByName(RT.appContext, "drawable", "emoji_036");
		emoji_037 = MResource.getIdByName(RT.appContext, "drawable", "emoji_037");
		emoji_038 = MResource.getIdByName(RT.appContext, "drawable", "emoji_038");
		emoji_039 = MResource.getIdByName(RT.appContext, "drawable", "emoji_039");
		// The lookup uses the string argument, not the field name, although the two are written
		// identically on every line. Renaming a field leaves the resolved resource unchanged,
		// while editing the string changes which resource that field receives.
		mf_arrow_green = MResource.getIdByName(RT.appContext, "drawable", "mf_arrow_green");
		mf_bg_add_game_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_add_game_selector");
		mf_bg_btn_black_transparent = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_btn_black_transparent");
		mf_bg_btn_green_big = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_btn_green_big");
		mf_bg_button_cancel = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_button_cancel");
		mf_bg_button_white = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_button_white");
		mf_bg_cancel = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_cancel");
		mf_bg_cancel_p = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_cancel_p");
		mf_bg_chat_photo_btn = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_chat_photo_btn");
		mf_bg_chat_photo_normal = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_chat_photo_normal");
		mf_bg_chat_photo_normal_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_chat_photo_normal_pressed");
		mf_bg_coin_diamond = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_coin_diamond");
		mf_bg_dialog = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_dialog");
		mf_bg_dialog_btns_white = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_dialog_btns_white");
		mf_bg_green = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_green");
		mf_bg_green_btn = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_green_btn");
		mf_bg_green_login = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_green_login");
		mf_bg_green_p = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_green_p");
		mf_bg_guide_button = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_guide_button");
		mf_bg_img = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_img");
		mf_bg_img_left = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_img_left");
		mf_bg_img_left_white = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_img_left_white");
		mf_bg_img_white = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_img_white");
		mf_bg_input_register = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_input_register");
		// The string contains mf twice, just as the field name does. It is a distinct name from
		// mf_bg_dialog and is looked up independently.
		mf_bg_mf_dialog = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_mf_dialog");
		mf_bg_rect_stroke = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_rect_stroke");
		mf_bg_register = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_register");
		mf_bg_register_btn = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_register_btn");
		mf_bg_register_email = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_register_email");
		mf_bg_register_p = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_register_p");
		mf_bg_register_phone = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_register_phone");
		mf_bg_take_photo = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_take_photo");
		mf_bg_toast = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_toast");
		mf_bg_white = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_white");
		mf_bg_white_p = MResource.getIdByName(RT.appContext, "drawable", "mf_bg_white_p");
		mf_btn_display_pwd = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_display_pwd");
		mf_btn_experience_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_experience_bg_selector");
		mf_btn_friends_add = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_friends_add");
		mf_btn_login_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_login_selector");
		mf_btn_phone_register_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_phone_register_shape");
		mf_btn_register_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_register_selector");
		mf_btn_switch_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_btn_switch_selector");
		mf_button_gray_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_button_gray_bg_selector");
		mf_button_green_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_button_green_bg_selector");
		mf_button_orange_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_button_orange_bg_selector");
		mf_chat_balloon_left_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_left_bg");
		mf_chat_balloon_left_image_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_left_image_bg");
		mf_chat_balloon_left_image_normal = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_left_image_normal");
		mf_chat_balloon_left_image_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_left_image_pressed");
		mf_chat_balloon_left_normal = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_left_normal");
		mf_chat_balloon_left_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_left_pressed");
		mf_chat_balloon_right_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_right_bg");
		mf_chat_balloon_right_image_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_right_image_bg");
		mf_chat_balloon_right_image_normal = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_right_image_normal");
		mf_chat_balloon_right_image_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_right_image_pressed");
		mf_chat_balloon_right_normal = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_right_normal");
		mf_chat_balloon_right_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_balloon_right_pressed");
		mf_chat_bottom_face_btn_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_bottom_face_btn_bg");
		mf_chat_bottom_face_click = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_bottom_face_click");
		mf_chat_bottom_face_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_bottom_face_nor");
		mf_chat_bottom_keyboard_btn_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_bottom_keyboard_btn_bg");
		mf_chat_bottom_more_btn_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_bottom_more_btn_bg");
		mf_chat_bottom_voice_btn_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_bottom_voice_btn_bg");
		// The lookup asks for the string exactly as written here. Changing its spelling in the
		// string alone would make this call look for a different name, while the field would keep
		// its current spelling.
		mf_chat_carema = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_carema");
		mf_chat_face_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_face_bg");
		mf_chat_gallery = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_gallery");
		mf_chat_griditem_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_griditem_sel");
		mf_chat_image_default_round = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_image_default_round");
		mf_chat_image_fail_round = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_image_fail_round");
		mf_chat_input_bar_bg_active = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_bar_bg_active");
		mf_chat_input_bar_bg_normal = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_bar_bg_normal");
		mf_chat_input_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_bg_selector");
		mf_chat_input_bg_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_bg_shape");
		mf_chat_input_voice_icon_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_voice_icon_nor");
		mf_chat_input_voice_icon_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_voice_icon_pressed");
		mf_chat_input_voice_icon_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_input_voice_icon_selector");
		mf_chat_keyboard_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_keyboard_nor");
		mf_chat_keyboard_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_keyboard_pressed");
		mf_chat_more_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_more_nor");
		mf_chat_more_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_more_pressed");
		mf_chat_net_error = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_net_error");
		mf_chat_record_btn_bg_nor_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_btn_bg_nor_shape");
		mf_chat_record_btn_bg_pressed_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_btn_bg_pressed_shape");
		// As with the other fields, this string matches its field letter for letter. The same
		// exact-match rule applies to mf_chat_voicd_dialog_bg_shape and
		// mf_chat_voice_dialog_bg_shape below, which resolve two different names.
		mf_chat_record_cancle = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_cancle");
		// These four calls fill only suffixes 2 to 5, in order. Each writes its own field and
		// reads nothing from the others, so reordering these lines changes no value.
		mf_chat_record_num_2 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_num_2");
		mf_chat_record_num_3 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_num_3");
		mf_chat_record_num_4 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_num_4");
		mf_chat_record_num_5 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_num_5");
		mf_chat_record_short_time = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_record_short_time");
		mf_chat_time_block = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_time_block");
		mf_chat_tool_mask = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_tool_mask");
		mf_chat_voicd_dialog_bg_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voicd_dialog_bg_shape");
		mf_chat_voice_action_l_1 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_action_l_1");
		mf_chat_voice_action_l_2 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_action_l_2");
		mf_chat_voice_action_l_3 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_action_l_3");
		mf_chat_voice_action_r_1 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_action_r_1");
		mf_chat_voice_action_r_2 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_action_r_2");
		mf_chat_voice_action_r_3 = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_action_r_3");
		mf_chat_voice_btn_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_btn_bg");
		mf_chat_voice_dialog_bg_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_dialog_bg_shape");
		mf_chat_voice_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_nor");
		mf_chat_voice_pressed = MResource.getIdByName(RT.appContext, "drawable", "mf_chat_voice_pressed");
		mf_dialog_button_bg_selectors = MResource.getIdByName(RT.appContext, "drawable", "mf_dialog_button_bg_selectors");
		mf_float_add_speed_popup_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_float_add_speed_popup_bg");
		mf_float_content_white_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_float_content_white_bg");
		mf_float_face_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_float_face_bg");
		mf_float_input_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_float_input_bg");
		mf_float_search_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_float_search_bg");
		mf_float_shadow_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_float_shadow_shape");
		mf_float_shortcut_me_voice_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_float_shortcut_me_voice_bg");
		mf_float_text_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_float_text_selector");
		mf_float_voice_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_float_voice_selector");
		mf_game_option_chat_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_option_chat_bg");
		mf_game_option_forum_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_option_forum_bg");
		mf_game_option_giftpackage_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_option_giftpackage_bg");
		mf_game_option_raiders_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_option_raiders_bg");
		mf_game_option_tool_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_option_tool_bg");
		mf_game_search_menu_black_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_search_menu_black_bg");
		mf_game_search_menu_white_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_game_search_menu_white_bg");
		mf_guide_bottom_arrow = MResource.getIdByName(RT.appContext, "drawable", "mf_guide_bottom_arrow");
		mf_guide_bottom_text = MResource.getIdByName(RT.appContext, "drawable", "mf_guide_bottom_text");
		mf_guide_round = MResource.getIdByName(RT.appContext, "drawable", "mf_guide_round");
		mf_guide_tip = MResource.getIdByName(RT.appContext, "drawable", "mf_guide_tip");
		mf_guide_tip_arrow = MResource.getIdByName(RT.appContext, "drawable", "mf_guide_tip_arrow");
		mf_guide_top_text = MResource.getIdByName(RT.appContext, "drawable", "mf_guide_top_text");
		mf_ic_activity = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_activity");
		mf_ic_add_speed = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_add_speed");
		mf_ic_add_white = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_add_white");
		mf_ic_arrow_black = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_arrow_black");
		mf_ic_arrow_black_up = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_arrow_black_up");
		mf_ic_arrow_green = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_arrow_green");
		mf_ic_arrow_white = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_arrow_white");
		mf_ic_chat_popup_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_chat_popup_bg");
		mf_ic_close = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_close");
		mf_ic_data_null = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_data_null");
		mf_ic_default_game_icon = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_default_game_icon");
		mf_ic_defualt_avatar = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_defualt_avatar");
		mf_ic_download = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_download");
		mf_ic_download_continue = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_download_continue");
		mf_ic_download_pause = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_download_pause");
		mf_ic_face_del = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_face_del");
		mf_ic_float_add = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_add");
		mf_ic_float_gray_back = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_gray_back");
		mf_ic_float_green_back = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_green_back");
		mf_ic_float_group_icon = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_group_icon");
		mf_ic_float_logo_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_logo_bg");
		// mf_ic_float_logo_big and mf_ic_float_logo_big_alpha are separate lookups. The second
		// name is not built from the first, so each field holds whatever its own call returned.
		mf_ic_float_logo_big = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_logo_big");
		mf_ic_float_logo_big_alpha = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_logo_big_alpha");
		mf_ic_float_options_chat_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_chat_nor");
		mf_ic_float_options_chat_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_chat_sel");
		mf_ic_float_options_forum_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_forum_nor");
		mf_ic_float_options_forum_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_forum_sel");
		mf_ic_float_options_gift_package_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_gift_package_nor");
		mf_ic_float_options_gift_package_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_gift_package_sel");
		mf_ic_float_options_raiders_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_raiders_nor");
		mf_ic_float_options_raiders_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_raiders_sel");
		mf_ic_float_options_tools_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_tools_nor");
		mf_ic_float_options_tools_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_tools_sel");
		mf_ic_float_options_user_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_user_nor");
		mf_ic_float_options_user_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_options_user_sel");
		mf_ic_float_orange_arrow = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_orange_arrow");
		mf_ic_float_push_l_pop_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_push_l_pop_bg");
		mf_ic_float_push_pop_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_push_pop_bg");
		mf_ic_float_push_r_pop_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_push_r_pop_bg");
		mf_ic_float_right_arrow = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_right_arrow");
		mf_ic_float_shortcut_chat = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_shortcut_chat");
		mf_ic_float_text_green = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_text_green");
		mf_ic_float_text_white = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_text_white");
		mf_ic_float_voice_green = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_voice_green");
		mf_ic_float_voice_white = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_voice_white");
		mf_ic_float_white_arrow = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_white_arrow");
		mf_ic_float_white_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_float_white_bg");
		mf_ic_go_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_go_nor");
		mf_ic_go_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_go_sel");
		mf_ic_guide_01 = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_guide_01");
		mf_ic_guide_02 = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_guide_02");
		mf_ic_guide_03 = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_guide_03");
		mf_ic_launcher = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_launcher");
		mf_ic_logo_about = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_logo_about");
		mf_ic_logo_small = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_logo_small");
		mf_ic_main_tab_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_bg");
		mf_ic_main_tab_game_selected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_game_selected");
		mf_ic_main_tab_game_unselected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_game_unselected");
		mf_ic_main_tab_gift_package_selected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_gift_package_selected");
		mf_ic_main_tab_gift_package_unselected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_gift_package_unselected");
		mf_ic_main_tab_raiders_selected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_raiders_selected");
		mf_ic_main_tab_raiders_unselected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_raiders_unselected");
		mf_ic_main_tab_user_selected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_user_selected");
		mf_ic_main_tab_user_unselected = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_main_tab_user_unselected");
		mf_ic_members = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_members");
		mf_ic_menu_add = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_menu_add");
		mf_ic_menu_dropdown_panel_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_menu_dropdown_panel_bg");
		mf_ic_menu_message = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_menu_message");
		mf_ic_menu_search = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_menu_search");
		mf_ic_new_friend = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_new_friend");
		mf_ic_options_chat_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_chat_nor");
		mf_ic_options_chat_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_chat_sel");
		mf_ic_options_forum_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_forum_nor");
		mf_ic_options_forum_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_forum_sel");
		mf_ic_options_gift_package_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_gift_package_nor");
		mf_ic_options_gift_package_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_gift_package_sel");
		mf_ic_options_raiders_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_raiders_nor");
		mf_ic_options_raiders_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_raiders_sel");
		mf_ic_options_tool_nor = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_tool_nor");
		mf_ic_options_tool_sel = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_options_tool_sel");
		mf_ic_orange_popup_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_orange_popup_bg");
		mf_ic_progressbar_gray = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_progressbar_gray");
		mf_ic_progressbar_green = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_progressbar_green");
		mf_ic_progressbar_white = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_progressbar_white");
		mf_ic_public_account = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_public_account");
		mf_ic_right_arrow = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_right_arrow");
		mf_ic_search_icon = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_search_icon");
		mf_ic_sign_v = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_sign_v");
		mf_ic_splash = MResource.getIdByName(RT.appContext, "drawable", "mf_ic_splash");
		mf_icon_arrow_friend_info = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_arrow_friend_info");
		mf_icon_coin = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_coin");
		mf_icon_contact_person = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_contact_person");
		// mf_icon_defualt_pwd is spelled here as in its field, and the lookup matches that
		// spelling exactly. The _pwd icon fields around it, such as mf_icon_not_display_pwd and
		// mf_icon_show_display_pwd, are separate names with their own calls.
		mf_icon_defualt_pwd = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_defualt_pwd");
		mf_icon_delete = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_delete");
		mf_icon_dialog_close = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_dialog_close");
		mf_icon_diamond = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_diamond");
		mf_icon_edit_clean = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_edit_clean");
		mf_icon_female = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_female");
		mf_icon_game_not_selected = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_game_not_selected");
		mf_icon_game_selected = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_game_selected");
		mf_icon_left = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_left");
		mf_icon_male = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_male");
		mf_icon_not_display_pwd = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_not_display_pwd");
		mf_icon_phone = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_phone");
		mf_icon_right = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_right");
		mf_icon_search = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_search");
		mf_icon_show_display_pwd = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_show_display_pwd");
		mf_icon_switch_off = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_switch_off");
		mf_icon_switch_on = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_switch_on");
		mf_icon_user = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_user");
		mf_icon_xiaomi = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_xiaomi");
		mf_icon_zoom_in = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_zoom_in");
		mf_icon_zoom_out = MResource.getIdByName(RT.appContext, "drawable", "mf_icon_zoom_out");
		mf_indicator_search_guide = MResource.getIdByName(RT.appContext, "drawable", "mf_indicator_search_guide");
		mf_list_selector_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_list_selector_bg");
		mf_logout_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_logout_bg_selector");
		mf_main_tab_game_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_main_tab_game_bg_selector");
		mf_main_tab_gift_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_main_tab_gift_bg_selector");
		mf_main_tab_me_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_main_tab_me_bg_selector");
		mf_main_tab_raiders_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_main_tab_raiders_bg_selector");
		mf_popup_toast_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_popup_toast_bg");
		mf_progressbar_gray_rotate = MResource.getIdByName(RT.appContext, "drawable", "mf_progressbar_gray_rotate");
		mf_progressbar_green_rotate = MResource.getIdByName(RT.appContext, "drawable", "mf_progressbar_green_rotate");
		mf_progressbar_white_rotate = MResource.getIdByName(RT.appContext, "drawable", "mf_progressbar_white_rotate");
		mf_record_volume_1 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_1");
		// This assignment follows the declaration order, with 10 straight after 1. The id each
		// field receives does not depend on this order, because every call is independent and
		// writes only its own field.
		mf_record_volume_10 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_10");
		mf_record_volume_2 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_2");
		mf_record_volume_3 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_3");
		mf_record_volume_4 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_4");
		mf_record_volume_5 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_5");
		mf_record_volume_6 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_6");
		mf_record_volume_7 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_7");
		mf_record_volume_8 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_8");
		mf_record_volume_9 = MResource.getIdByName(RT.appContext, "drawable", "mf_record_volume_9");
		mf_search_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_search_bg_selector");
		mf_search_edit_background = MResource.getIdByName(RT.appContext, "drawable", "mf_search_edit_background");
		mf_shortcut_chat_voice_action_me_1 = MResource.getIdByName(RT.appContext, "drawable", "mf_shortcut_chat_voice_action_me_1");
		mf_shortcut_chat_voice_action_me_2 = MResource.getIdByName(RT.appContext, "drawable", "mf_shortcut_chat_voice_action_me_2");
		mf_shortcut_chat_voice_action_me_3 = MResource.getIdByName(RT.appContext, "drawable", "mf_shortcut_chat_voice_action_me_3");
		// mf_splash_tb is a separate name from mf_ic_splash above and gets its own call. Neither
		// value is derived from the other.
		mf_splash_tb = MResource.getIdByName(RT.appContext, "drawable", "mf_splash_tb");
		mf_tip_round_red_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_tip_round_red_bg");
		// mf_tip_round_red_bg and mf_tip_round_red_bg_shape resolve two different strings. The
		// _shape suffix is simply part of the name passed to the lookup.
		mf_tip_round_red_bg_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_tip_round_red_bg_shape");
		mf_title_back = MResource.getIdByName(RT.appContext, "drawable", "mf_title_back");
		mf_titlebar_actionbutton_bg_selector = MResource.getIdByName(RT.appContext, "drawable", "mf_titlebar_actionbutton_bg_selector");
		mf_titlebar_actionbutton_selected_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_titlebar_actionbutton_selected_shape");
		mf_welfare_answer_item_bg_nor_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_welfare_answer_item_bg_nor_shape");
		mf_welfare_answer_item_bg_sel_shape = MResource.getIdByName(RT.appContext, "drawable", "mf_welfare_answer_item_bg_sel_shape");
		mf_welfare_dialog_white_bg = MResource.getIdByName(RT.appContext, "drawable", "mf_welfare_dialog_white_bg");
		// When this line finishes, class initialization is complete and every field keeps its
		// value from here on. The exception is a write by other code, which the public, non-final
		// declarations permit and which would affect every reader.
		mf_xiaomi = MResource.getIdByName(RT.appContext, "drawable", "mf_xiaomi");
	}
}
