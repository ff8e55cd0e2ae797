package com.selritra.mgassistant;

import com.selritra.runtime.RT;

/**
 * 资源引用类
 */
public final class R$id {

	/**
	 * 定义 findViewById中的id常量
	 */
    public static final int action_settings = MResource.getIdByName(RT.context, "id", "action_settings");

    public static final int feedback_layout = MResource.getIdByName(RT.context, "id", "feedback_layout");

    public static final int tv_update_desc = MResource.getIdByName(RT.context, "id", "tv_update_desc");

    public static final int about_us_layout = MResource.getIdByName(RT.context, "id", "about_us_layout");

    public static final int gv_options = MResource.getIdByName(RT.context, "id", "gv_options");

    public static final int tv_options_text = MResource.getIdByName(RT.context, "id", "tv_options_text");

    public static final int tv_options_title = MResource.getIdByName(RT.context, "id", "tv_options_title");

    public static final int lv_search_game = MResource.getIdByName(RT.context, "id", "lv_search_game");

    public static final int et_search = MResource.getIdByName(RT.context, "id", "et_search");

    public static final int btn_search = MResource.getIdByName(RT.context, "id", "btn_search");

    public static final int btn_quick = MResource.getIdByName(RT.context, "id", "btn_quick");

    public static final int search_view = MResource.getIdByName(RT.context, "id", "search_view");

    public static final int icon_layout = MResource.getIdByName(RT.context, "id", "icon_layout");

    public static final int iv_app_logo = MResource.getIdByName(RT.context, "id", "iv_app_logo");

    public static final int user_name = MResource.getIdByName(RT.context, "id", "user_name");

    public static final int user_id = MResource.getIdByName(RT.context, "id", "user_id");

    public static final int user_icon = MResource.getIdByName(RT.context, "id", "user_icon");

    public static final int iv_voice_anim = MResource.getIdByName(RT.context, "id", "iv_voice_anim");

    public static final int tv_voice_time = MResource.getIdByName(RT.context, "id", "tv_voice_time");

    public static final int user_coin = MResource.getIdByName(RT.context, "id", "user_coin");

    public static final int user_diamond = MResource.getIdByName(RT.context, "id", "user_diamond");

    public static final int game_title = MResource.getIdByName(RT.context, "id", "game_title");

    public static final int btn_more = MResource.getIdByName(RT.context, "id", "btn_more");

    public static final int game_icon = MResource.getIdByName(RT.context, "id", "game_icon");

    public static final int game_name = MResource.getIdByName(RT.context, "id", "game_name");

    public static final int gv_game = MResource.getIdByName(RT.context, "id", "gv_game");

    public static final int test_txt = MResource.getIdByName(RT.context, "id", "test_txt");

    public static final int rl_chat_view = MResource.getIdByName(RT.context, "id", "rl_chat_view");

    public static final int btn_send = MResource.getIdByName(RT.context, "id", "btn_send");

    public static final int lv_chat = MResource.getIdByName(RT.context, "id", "lv_chat");

    public static final int et_input = MResource.getIdByName(RT.context, "id", "et_input");

    public static final int btn_face = MResource.getIdByName(RT.context, "id", "btn_face");

    public static final int vp_face = MResource.getIdByName(RT.context, "id", "vp_face");

    public static final int gv_action = MResource.getIdByName(RT.context, "id", "gv_action");

    public static final int btn_login = MResource.getIdByName(RT.context, "id", "btn_login");

    public static final int btn_logout = MResource.getIdByName(RT.context, "id", "btn_logout");

    public static final int btn_chat_friend = MResource.getIdByName(RT.context, "id", "btn_chat_friend");

    public static final int btn_text = MResource.getIdByName(RT.context, "id", "btn_text");

    public static final int btn_voice_record = MResource.getIdByName(RT.context, "id", "btn_voice_record");

    public static final int ll_text = MResource.getIdByName(RT.context, "id", "ll_text");

    public static final int ll_voice = MResource.getIdByName(RT.context, "id", "ll_voice");

    public static final int iv_shortcut_icon = MResource.getIdByName(RT.context, "id", "iv_shortcut_icon");

    public static final int tv_shortcut = MResource.getIdByName(RT.context, "id", "tv_shortcut");

    public static final int tv_action = MResource.getIdByName(RT.context, "id", "tv_action");

    public static final int lv_account = MResource.getIdByName(RT.context, "id", "lv_account");

    public static final int tv_account_tip = MResource.getIdByName(RT.context, "id", "tv_account_tip");

    public static final int bottom = MResource.getIdByName(RT.context, "id", "bottom");

    public static final int message = MResource.getIdByName(RT.context, "id", "message");

    public static final int mail = MResource.getIdByName(RT.context, "id", "mail");

    public static final int sign_content = MResource.getIdByName(RT.context, "id", "sign_content");

    public static final int sex_content = MResource.getIdByName(RT.context, "id", "sex_content");

    public static final int sex = MResource.getIdByName(RT.context, "id", "sex");

    public static final int rl_left = MResource.getIdByName(RT.context, "id", "rl_left");

    public static final int icon = MResource.getIdByName(RT.context, "id", "icon");

    public static final int photo_camera = MResource.getIdByName(RT.context, "id", "photo_camera");

    public static final int photo_gallery = MResource.getIdByName(RT.context, "id", "photo_gallery");

    public static final int game_listview = MResource.getIdByName(RT.context, "id", "game_listview");

    public static final int his_game = MResource.getIdByName(RT.context, "id", "his_game");

    public static final int lv_message = MResource.getIdByName(RT.context, "id", "lv_message");

    public static final int play_game_gridview = MResource.getIdByName(RT.context, "id", "play_game_gridview");

    public static final int lv_action = MResource.getIdByName(RT.context, "id", "lv_action");

    public static final int rl_new_friends = MResource.getIdByName(RT.context, "id", "rl_new_friends");

    public static final int iv_new_friends_icon = MResource.getIdByName(RT.context, "id", "iv_new_friends_icon");

    public static final int rl_public_account = MResource.getIdByName(RT.context, "id", "rl_public_account");

    public static final int iv_public_account_icon = MResource.getIdByName(RT.context, "id", "iv_public_account_icon");

    public static final int iv_option_arrow = MResource.getIdByName(RT.context, "id", "iv_option_arrow");

    public static final int my_friend_layout = MResource.getIdByName(RT.context, "id", "my_friend_layout");

    public static final int gotoSetting = MResource.getIdByName(RT.context, "id", "gotoSetting");

    public static final int username_delete = MResource.getIdByName(RT.context, "id", "username_delete");

    public static final int login_layout = MResource.getIdByName(RT.context, "id", "login_layout");

    public static final int my_friends_listview = MResource.getIdByName(RT.context, "id", "my_friends_listview");

    public static final int rl_tool = MResource.getIdByName(RT.context, "id", "rl_tool");

    public static final int iv_tool_icon = MResource.getIdByName(RT.context, "id", "iv_tool_icon");

    public static final int tv_tool_name = MResource.getIdByName(RT.context, "id", "tv_tool_name");

    public static final int tv_tool_desc = MResource.getIdByName(RT.context, "id", "tv_tool_desc");

    public static final int lv_tools = MResource.getIdByName(RT.context, "id", "lv_tools");

    public static final int iv_game = MResource.getIdByName(RT.context, "id", "iv_game");

    public static final int tv_game_name = MResource.getIdByName(RT.context, "id", "tv_game_name");

    public static final int iv_status = MResource.getIdByName(RT.context, "id", "iv_status");

    public static final int iv_pause = MResource.getIdByName(RT.context, "id", "iv_pause");

    public static final int icon_friend = MResource.getIdByName(RT.context, "id", "icon_friend");

    public static final int content = MResource.getIdByName(RT.context, "id", "content");

    public static final int txtWatch = MResource.getIdByName(RT.context, "id", "txtWatch");

    public static final int wv_fourm = MResource.getIdByName(RT.context, "id", "wv_fourm");

    public static final int wv_gift = MResource.getIdByName(RT.context, "id", "wv_gift");

    public static final int vp_guide = MResource.getIdByName(RT.context, "id", "vp_guide");

    public static final int circle_pageindicator = MResource.getIdByName(RT.context, "id", "circle_pageindicator");

    public static final int left_line = MResource.getIdByName(RT.context, "id", "left_line");

    public static final int right_line = MResource.getIdByName(RT.context, "id", "right_line");

    public static final int tab_host = MResource.getIdByName(RT.context, "id", "tab_host");

    public static final int container = MResource.getIdByName(RT.context, "id", "container");

    public static final int dialog_title = MResource.getIdByName(RT.context, "id", "dialog_title");

    public static final int dialog_content = MResource.getIdByName(RT.context, "id", "dialog_content");

    public static final int dialog_btn1 = MResource.getIdByName(RT.context, "id", "dialog_btn1");

    public static final int dialog_btn2 = MResource.getIdByName(RT.context, "id", "dialog_btn2");

    public static final int iv_gender = MResource.getIdByName(RT.context, "id", "iv_gender");

    public static final int game_tools = MResource.getIdByName(RT.context, "id", "game_tools");

    public static final int guide_bottom_text = MResource.getIdByName(RT.context, "id", "guide_bottom_text");

    public static final int guide_bottom_round = MResource.getIdByName(RT.context, "id", "guide_bottom_round");

    public static final int guide_top_text = MResource.getIdByName(RT.context, "id", "guide_top_text");

    public static final int iv_guide = MResource.getIdByName(RT.context, "id", "iv_guide");

    public static final int rl_search_layout = MResource.getIdByName(RT.context, "id", "rl_search_layout");

    public static final int rl_content = MResource.getIdByName(RT.context, "id", "rl_content");

    public static final int ll_content = MResource.getIdByName(RT.context, "id", "ll_content");

    public static final int introduce = MResource.getIdByName(RT.context, "id", "introduce");

    public static final int rl_start_game = MResource.getIdByName(RT.context, "id", "rl_start_game");

    public static final int rl_start = MResource.getIdByName(RT.context, "id", "rl_start");

    public static final int tv_start = MResource.getIdByName(RT.context, "id", "tv_start");

    public static final int tv_datetime = MResource.getIdByName(RT.context, "id", "tv_datetime");

    public static final int tv_pic_nickname = MResource.getIdByName(RT.context, "id", "tv_pic_nickname");

    public static final int iv_big_picture = MResource.getIdByName(RT.context, "id", "iv_big_picture");

    public static final int tv_pic_content = MResource.getIdByName(RT.context, "id", "tv_pic_content");

    public static final int tv_progress = MResource.getIdByName(RT.context, "id", "tv_progress");

    public static final int tv_text_nickname = MResource.getIdByName(RT.context, "id", "tv_text_nickname");

    public static final int tv_text_content = MResource.getIdByName(RT.context, "id", "tv_text_content");

    public static final int tv_voice_nickname = MResource.getIdByName(RT.context, "id", "tv_voice_nickname");

    public static final int tv_status = MResource.getIdByName(RT.context, "id", "tv_status");

    public static final int iv_anim_voice = MResource.getIdByName(RT.context, "id", "iv_anim_voice");

    public static final int rl_record_voice = MResource.getIdByName(RT.context, "id", "rl_record_voice");

    public static final int alreadySetting = MResource.getIdByName(RT.context, "id", "alreadySetting");

    public static final int nick_name_edit = MResource.getIdByName(RT.context, "id", "nick_name_edit");

    public static final int nick_name = MResource.getIdByName(RT.context, "id", "nick_name");

    public static final int confim = MResource.getIdByName(RT.context, "id", "confim");

    public static final int sign_edit = MResource.getIdByName(RT.context, "id", "sign_edit");

    public static final int view_top_bg = MResource.getIdByName(RT.context, "id", "view_top_bg");

    public static final int top = MResource.getIdByName(RT.context, "id", "top");

    public static final int expandable = MResource.getIdByName(RT.context, "id", "expandable");

    public static final int expandable_toggle_button = MResource.getIdByName(RT.context, "id", "expandable_toggle_button");

    public static final int expandable_toggle_text = MResource.getIdByName(RT.context, "id", "expandable_toggle_text");

    public static final int expandable_game_list = MResource.getIdByName(RT.context, "id", "expandable_game_list");

    public static final int add_friend_btn = MResource.getIdByName(RT.context, "id", "add_friend_btn");

    public static final int add_chat_btn = MResource.getIdByName(RT.context, "id", "add_chat_btn");

    public static final int line = MResource.getIdByName(RT.context, "id", "line");

    public static final int view_btn = MResource.getIdByName(RT.context, "id", "view_btn");

    public static final int btn_add_friend = MResource.getIdByName(RT.context, "id", "btn_add_friend");

    public static final int btn_answer = MResource.getIdByName(RT.context, "id", "btn_answer");

    public static final int ib_search = MResource.getIdByName(RT.context, "id", "ib_search");

    public static final int ib_back = MResource.getIdByName(RT.context, "id", "ib_back");

    public static final int ib_message = MResource.getIdByName(RT.context, "id", "ib_message");

    public static final int ib_more = MResource.getIdByName(RT.context, "id", "ib_more");

    public static final int dividing_line = MResource.getIdByName(RT.context, "id", "dividing_line");

    public static final int search_friends = MResource.getIdByName(RT.context, "id", "search_friends");

    public static final int friends_apply_list = MResource.getIdByName(RT.context, "id", "friends_apply_list");

    public static final int member = MResource.getIdByName(RT.context, "id", "member");

    public static final int rl_img = MResource.getIdByName(RT.context, "id", "rl_img");

    public static final int title_bar = MResource.getIdByName(RT.context, "id", "title_bar");

    public static final int tv_title = MResource.getIdByName(RT.context, "id", "tv_title");

    public static final int left = MResource.getIdByName(RT.context, "id", "left");

    public static final int tv_desc = MResource.getIdByName(RT.context, "id", "tv_desc");

    public static final int right = MResource.getIdByName(RT.context, "id", "right");

    public static final int info_top = MResource.getIdByName(RT.context, "id", "info_top");

    public static final int search_icon = MResource.getIdByName(RT.context, "id", "search_icon");

    public static final int search_input = MResource.getIdByName(RT.context, "id", "search_input");

    public static final int del_input = MResource.getIdByName(RT.context, "id", "del_input");

    public static final int tv_nickname = MResource.getIdByName(RT.context, "id", "tv_nickname");

    public static final int btn_add = MResource.getIdByName(RT.context, "id", "btn_add");

    public static final int nickname = MResource.getIdByName(RT.context, "id", "nickname");

    public static final int vcode_et = MResource.getIdByName(RT.context, "id", "vcode_et");

    public static final int chat_footer = MResource.getIdByName(RT.context, "id", "chat_footer");

    public static final int activity_btn = MResource.getIdByName(RT.context, "id", "activity_btn");

    public static final int iv_add_speed = MResource.getIdByName(RT.context, "id", "iv_add_speed");

    public static final int pb_add_speed = MResource.getIdByName(RT.context, "id", "pb_add_speed");

    public static final int tv_speed_status = MResource.getIdByName(RT.context, "id", "tv_speed_status");

    public static final int btn_start_tool = MResource.getIdByName(RT.context, "id", "btn_start_tool");

    public static final int setting_layout = MResource.getIdByName(RT.context, "id", "setting_layout");

    public static final int switch_chat = MResource.getIdByName(RT.context, "id", "switch_chat");

    public static final int switch_push = MResource.getIdByName(RT.context, "id", "switch_push");

    public static final int bbs_webview = MResource.getIdByName(RT.context, "id", "bbs_webview");

    public static final int floatview_setting_layout = MResource.getIdByName(RT.context, "id", "floatview_setting_layout");

    public static final int btn_back = MResource.getIdByName(RT.context, "id", "btn_back");

    public static final int rl_title = MResource.getIdByName(RT.context, "id", "rl_title");

    public static final int title = MResource.getIdByName(RT.context, "id", "title");

    public static final int pb_loading = MResource.getIdByName(RT.context, "id", "pb_loading");

    public static final int ll_mask = MResource.getIdByName(RT.context, "id", "ll_mask");

    public static final int data_loading = MResource.getIdByName(RT.context, "id", "data_loading");

    public static final int data_null = MResource.getIdByName(RT.context, "id", "data_null");

    public static final int iv_net_error = MResource.getIdByName(RT.context, "id", "iv_net_error");

    public static final int ll_bottom = MResource.getIdByName(RT.context, "id", "ll_bottom");

    public static final int et_pwd = MResource.getIdByName(RT.context, "id", "et_pwd");

    public static final int btn_show_pwd = MResource.getIdByName(RT.context, "id", "btn_show_pwd");

    public static final int btn_go = MResource.getIdByName(RT.context, "id", "btn_go");

    public static final int ll_img_loading = MResource.getIdByName(RT.context, "id", "ll_img_loading");

    public static final int tv_percent = MResource.getIdByName(RT.context, "id", "tv_percent");

    public static final int pb_percent = MResource.getIdByName(RT.context, "id", "pb_percent");

    public static final int rl_balloon = MResource.getIdByName(RT.context, "id", "rl_balloon");

    public static final int rl_balloon_left = MResource.getIdByName(RT.context, "id", "rl_balloon_left");

    public static final int rl_bottom = MResource.getIdByName(RT.context, "id", "rl_bottom");

    public static final int name = MResource.getIdByName(RT.context, "id", "name");

    public static final int version = MResource.getIdByName(RT.context, "id", "version");

    public static final int ll_download = MResource.getIdByName(RT.context, "id", "ll_download");

    public static final int ll_downloading = MResource.getIdByName(RT.context, "id", "ll_downloading");

    public static final int download_gaga = MResource.getIdByName(RT.context, "id", "download_gaga");

    public static final int pb_waiting = MResource.getIdByName(RT.context, "id", "pb_waiting");

    public static final int update_title = MResource.getIdByName(RT.context, "id", "update_title");

    public static final int update_subtitle = MResource.getIdByName(RT.context, "id", "update_subtitle");

    public static final int new_version = MResource.getIdByName(RT.context, "id", "new_version");

    public static final int tv_deadline = MResource.getIdByName(RT.context, "id", "tv_deadline");

    public static final int tv_commit = MResource.getIdByName(RT.context, "id", "tv_commit");

    public static final int float_content = MResource.getIdByName(RT.context, "id", "float_content");

    public static final int splash_version = MResource.getIdByName(RT.context, "id", "splash_version");

    public static final int ll_title = MResource.getIdByName(RT.context, "id", "ll_title");

    public static final int tip = MResource.getIdByName(RT.context, "id", "tip");

    public static final int ib_voice = MResource.getIdByName(RT.context, "id", "ib_voice");

    public static final int ll_face = MResource.getIdByName(RT.context, "id", "ll_face");

    public static final int ib_face = MResource.getIdByName(RT.context, "id", "ib_face");

    public static final int ib_add = MResource.getIdByName(RT.context, "id", "ib_add");

    public static final int ll_picture = MResource.getIdByName(RT.context, "id", "ll_picture");

    public static final int rl_top = MResource.getIdByName(RT.context, "id", "rl_top");

    public static final int ll_pop = MResource.getIdByName(RT.context, "id", "ll_pop");

    public static final int top_arrow = MResource.getIdByName(RT.context, "id", "top_arrow");

    public static final int tv_left_pop = MResource.getIdByName(RT.context, "id", "tv_left_pop");

    public static final int rl_right = MResource.getIdByName(RT.context, "id", "rl_right");

    public static final int ll_right = MResource.getIdByName(RT.context, "id", "ll_right");

    public static final int tv_right_pop = MResource.getIdByName(RT.context, "id", "tv_right_pop");

    public static final int rl_bottom_right = MResource.getIdByName(RT.context, "id", "rl_bottom_right");

    public static final int templine = MResource.getIdByName(RT.context, "id", "templine");

    public static final int ll_shortcut = MResource.getIdByName(RT.context, "id", "ll_shortcut");

    public static final int rl_logo = MResource.getIdByName(RT.context, "id", "rl_logo");

    public static final int iv_splash = MResource.getIdByName(RT.context, "id", "iv_splash");

    public static final int iv_close = MResource.getIdByName(RT.context, "id", "iv_close");

    public static final int rl_activity_title_bar = MResource.getIdByName(RT.context, "id", "rl_activity_title_bar");

    public static final int ll_gift_package = MResource.getIdByName(RT.context, "id", "ll_gift_package");

    public static final int my_gifts_layout = MResource.getIdByName(RT.context, "id", "my_gifts_layout");

    public static final int title_line = MResource.getIdByName(RT.context, "id", "title_line");

    public static final int lv_gift_package = MResource.getIdByName(RT.context, "id", "lv_gift_package");

    public static final int tv_tip = MResource.getIdByName(RT.context, "id", "tv_tip");

    public static final int title_layout = MResource.getIdByName(RT.context, "id", "title_layout");

    public static final int layout = MResource.getIdByName(RT.context, "id", "layout");

    public static final int tv_friend_name = MResource.getIdByName(RT.context, "id", "tv_friend_name");

    public static final int tv_friend_tip = MResource.getIdByName(RT.context, "id", "tv_friend_tip");

    public static final int iv_chat_text = MResource.getIdByName(RT.context, "id", "iv_chat_text");

    public static final int iv_chat_voice = MResource.getIdByName(RT.context, "id", "iv_chat_voice");

    public static final int tv_new = MResource.getIdByName(RT.context, "id", "tv_new");

    public static final int fl_welfare = MResource.getIdByName(RT.context, "id", "fl_welfare");

    public static final int ll_raiders = MResource.getIdByName(RT.context, "id", "ll_raiders");

    public static final int wv_raiders = MResource.getIdByName(RT.context, "id", "wv_raiders");

    public static final int tv_redemption_code = MResource.getIdByName(RT.context, "id", "tv_redemption_code");

    public static final int float_top = MResource.getIdByName(RT.context, "id", "float_top");

    public static final int float_transt = MResource.getIdByName(RT.context, "id", "float_transt");

    public static final int dialog_buttons = MResource.getIdByName(RT.context, "id", "dialog_buttons");

    public static final int dialog_titles = MResource.getIdByName(RT.context, "id", "dialog_titles");

    public static final int pwd_delete = MResource.getIdByName(RT.context, "id", "pwd_delete");

    public static final int nickname_et = MResource.getIdByName(RT.context, "id", "nickname_et");

    public static final int nickname_del = MResource.getIdByName(RT.context, "id", "nickname_del");

    public static final int pwd_et = MResource.getIdByName(RT.context, "id", "pwd_et");

    public static final int pwd_del = MResource.getIdByName(RT.context, "id", "pwd_del");

    public static final int loading_content = MResource.getIdByName(RT.context, "id", "loading_content");

    public static final int tv_tab_item_icon = MResource.getIdByName(RT.context, "id", "tv_tab_item_icon");

    public static final int iv_tab_item_icon = MResource.getIdByName(RT.context, "id", "iv_tab_item_icon");

    public static final int email_list = MResource.getIdByName(RT.context, "id", "email_list");

    public static final int register_method = MResource.getIdByName(RT.context, "id", "register_method");

    public static final int input = MResource.getIdByName(RT.context, "id", "input");

    public static final int getVcodeBtn = MResource.getIdByName(RT.context, "id", "getVcodeBtn");

    public static final int del_email = MResource.getIdByName(RT.context, "id", "del_email");

    public static final int del_nick = MResource.getIdByName(RT.context, "id", "del_nick");

    public static final int del_pwd = MResource.getIdByName(RT.context, "id", "del_pwd");

    public static final int mf_FILL = MResource.getIdByName(RT.context, "id", "mf_FILL");

    public static final int mf_STROKE = MResource.getIdByName(RT.context, "id", "mf_STROKE");

    public static final int defualt_icon_diamond = MResource.getIdByName(RT.context, "id", "defualt_icon_diamond");

    public static final int defualt_max = MResource.getIdByName(RT.context, "id", "defualt_max");

    public static final int defualt_icon = MResource.getIdByName(RT.context, "id", "defualt_icon");

    public static final int defualt_name = MResource.getIdByName(RT.context, "id", "defualt_name");

    public static final int defualt_desc = MResource.getIdByName(RT.context, "id", "defualt_desc");

    public static final int defualt_arrow = MResource.getIdByName(RT.context, "id", "defualt_arrow");

    public static final int defualt_devline = MResource.getIdByName(RT.context, "id", "defualt_devline");

    public static final int zoomin = MResource.getIdByName(RT.context, "id", "zoomin");

	public static final int content_gridview = MResource.getIdByName(RT.context, "id", "content_gridview");

    public static final int iv_avatar = MResource.getIdByName(RT.context, "id", "iv_avatar");

    public static final int iv_data_null = MResource.getIdByName(RT.context, "id", "iv_data_null");

    public static final int iv_sign = MResource.getIdByName(RT.context, "id", "iv_sign");

    public static final int iv_right_arrow = MResource.getIdByName(RT.context, "id", "iv_right_arrow");

    public static final int iv_white_arrow = MResource.getIdByName(RT.context, "id", "iv_white_arrow");

    public static final int iv_record_icon = MResource.getIdByName(RT.context, "id", "iv_record_icon");

    public static final int tv_record_tip = MResource.getIdByName(RT.context, "id", "tv_record_tip");

    public static final int iv_recording_icon = MResource.getIdByName(RT.context, "id", "iv_recording_icon");

    public static final int iv_recording_cancle = MResource.getIdByName(RT.context, "id", "iv_recording_cancle");

    public static final int tv_left_count = MResource.getIdByName(RT.context, "id", "tv_left_count");

    public static final int iv_options_icon = MResource.getIdByName(RT.context, "id", "iv_options_icon");

    public static final int options_tip = MResource.getIdByName(RT.context, "id", "options_tip");

    public static final int options_rightline = MResource.getIdByName(RT.context, "id", "options_rightline");

    public static final int options_item_tip = MResource.getIdByName(RT.context, "id", "options_item_tip");

    public static final int normal = MResource.getIdByName(RT.context, "id", "normal");

    public static final int tv_user_id = MResource.getIdByName(RT.context, "id", "tv_user_id");

    public static final int tv_total_count = MResource.getIdByName(RT.context, "id", "tv_total_count");

    public static final int tv_person_count = MResource.getIdByName(RT.context, "id", "tv_person_count");

    public static final int tv_online_count = MResource.getIdByName(RT.context, "id", "tv_online_count");

    public static final int rl_tab_icon = MResource.getIdByName(RT.context, "id", "rl_tab_icon");

    public static final int image = MResource.getIdByName(RT.context, "id", "image");

    public static final int rl_add_speed = MResource.getIdByName(RT.context, "id", "rl_add_speed");

    public static final int tv_sign = MResource.getIdByName(RT.context, "id", "tv_sign");

    public static final int imageLayout = MResource.getIdByName(RT.context, "id", "imageLayout");

    public static final int layoutModifyIcon = MResource.getIdByName(RT.context, "id", "layoutModifyIcon");

    public static final int next = MResource.getIdByName(RT.context, "id", "next");

    public static final int close = MResource.getIdByName(RT.context, "id", "close");

    public static final int save_image = MResource.getIdByName(RT.context, "id", "save_image");

    public static final int ll_mainview = MResource.getIdByName(RT.context, "id", "ll_mainview");

    public static final int male_content = MResource.getIdByName(RT.context, "id", "male_content");

    public static final int btn_male = MResource.getIdByName(RT.context, "id", "btn_male");

    public static final int female_content = MResource.getIdByName(RT.context, "id", "female_content");

    public static final int btn_female = MResource.getIdByName(RT.context, "id", "btn_female");

    public static final int tv_official_name = MResource.getIdByName(RT.context, "id", "tv_official_name");

    public static final int rl_float_title = MResource.getIdByName(RT.context, "id", "rl_float_title");

    public static final int rl_chat = MResource.getIdByName(RT.context, "id", "rl_chat");

    public static final int rl_float_chat_view = MResource.getIdByName(RT.context, "id", "rl_float_chat_view");

    public static final int iv_float_logo = MResource.getIdByName(RT.context, "id", "iv_float_logo");

    public static final int iv_float_big_logo = MResource.getIdByName(RT.context, "id", "iv_float_big_logo");

    public static final int ic_float_logo = MResource.getIdByName(RT.context, "id", "ic_float_logo");

    public static final int tv_coin = MResource.getIdByName(RT.context, "id", "tv_coin");

    public static final int tv_diamond = MResource.getIdByName(RT.context, "id", "tv_diamond");

    public static final int ll_unlogin = MResource.getIdByName(RT.context, "id", "ll_unlogin");

    public static final int unlogin_tip = MResource.getIdByName(RT.context, "id", "unlogin_tip");

    public static final int iv_add_friend = MResource.getIdByName(RT.context, "id", "iv_add_friend");

    public static final int iv_add_friends = MResource.getIdByName(RT.context, "id", "iv_add_friends");

    public static final int tv_members = MResource.getIdByName(RT.context, "id", "tv_members");

    public static final int iv_group_icon = MResource.getIdByName(RT.context, "id", "iv_group_icon");

    public static final int tv_group_name = MResource.getIdByName(RT.context, "id", "tv_group_name");

    public static final int iv_official_icon = MResource.getIdByName(RT.context, "id", "iv_official_icon");

    public static final int ll_result_dialog = MResource.getIdByName(RT.context, "id", "ll_result_dialog");

    public static final int tv_result = MResource.getIdByName(RT.context, "id", "tv_result");

    public static final int info_layout = MResource.getIdByName(RT.context, "id", "info_layout");

    public static final int quit = MResource.getIdByName(RT.context, "id", "quit");

    public static final int top_layout = MResource.getIdByName(RT.context, "id", "top_layout");

    public static final int album = MResource.getIdByName(RT.context, "id", "album");

    public static final int background = MResource.getIdByName(RT.context, "id", "background");

    public static final int btn_action = MResource.getIdByName(RT.context, "id", "btn_action");

    public static final int btn_download = MResource.getIdByName(RT.context, "id", "btn_download");

    public static final int btn_next = MResource.getIdByName(RT.context, "id", "btn_next");

    public static final int btn_start = MResource.getIdByName(RT.context, "id", "btn_start");

    public static final int check_update_layout = MResource.getIdByName(RT.context, "id", "check_update_layout");

    public static final int defualt_account = MResource.getIdByName(RT.context, "id", "defualt_account");

    public static final int defualt_area = MResource.getIdByName(RT.context, "id", "defualt_area");

    public static final int defualt_icon_coin = MResource.getIdByName(RT.context, "id", "defualt_icon_coin");

    public static final int defualt_icon_pwd = MResource.getIdByName(RT.context, "id", "defualt_icon_pwd");

    public static final int defualt_icon_user = MResource.getIdByName(RT.context, "id", "defualt_icon_user");

    public static final int defualt_nickname = MResource.getIdByName(RT.context, "id", "defualt_nickname");

    public static final int defualt_sex = MResource.getIdByName(RT.context, "id", "defualt_sex");

    public static final int defualt_sign = MResource.getIdByName(RT.context, "id", "defualt_sign");

    public static final int div_line = MResource.getIdByName(RT.context, "id", "div_line");

    public static final int editFeed = MResource.getIdByName(RT.context, "id", "editFeed");

    public static final int email_register = MResource.getIdByName(RT.context, "id", "email_register");

    public static final int email_register_layout = MResource.getIdByName(RT.context, "id", "email_register_layout");

    public static final int et_content = MResource.getIdByName(RT.context, "id", "et_content");

    public static final int et_email = MResource.getIdByName(RT.context, "id", "et_email");

    public static final int et_password = MResource.getIdByName(RT.context, "id", "et_password");

    public static final int et_username = MResource.getIdByName(RT.context, "id", "et_username");

    public static final int exchange_step = MResource.getIdByName(RT.context, "id", "exchange_step");

    public static final int find_pwd = MResource.getIdByName(RT.context, "id", "find_pwd");

    public static final int floatview_setting = MResource.getIdByName(RT.context, "id", "floatview_setting");

    public static final int game_count = MResource.getIdByName(RT.context, "id", "game_count");

    public static final int game_switch = MResource.getIdByName(RT.context, "id", "game_switch");

    public static final int game_title_layout = MResource.getIdByName(RT.context, "id", "game_title_layout");

    public static final int grid = MResource.getIdByName(RT.context, "id", "grid");

    public static final int guide_bottom_tip = MResource.getIdByName(RT.context, "id", "guide_bottom_tip");

    public static final int guide_top_tip = MResource.getIdByName(RT.context, "id", "guide_top_tip");

    public static final int ib_invite = MResource.getIdByName(RT.context, "id", "ib_invite");

    public static final int ib_keyboard = MResource.getIdByName(RT.context, "id", "ib_keyboard");

    public static final int image_s = MResource.getIdByName(RT.context, "id", "image_s");

    public static final int iv_arrow = MResource.getIdByName(RT.context, "id", "iv_arrow");

    public static final int iv_back = MResource.getIdByName(RT.context, "id", "iv_back");

    public static final int iv_game_icon = MResource.getIdByName(RT.context, "id", "iv_game_icon");

    public static final int iv_round_pic = MResource.getIdByName(RT.context, "id", "iv_round_pic");

    public static final int iv_sigin_v = MResource.getIdByName(RT.context, "id", "iv_sigin_v");

    public static final int list = MResource.getIdByName(RT.context, "id", "list");

    public static final int ll_message_center = MResource.getIdByName(RT.context, "id", "ll_message_center");

    public static final int ll_my_info = MResource.getIdByName(RT.context, "id", "ll_my_info");

    public static final int loading = MResource.getIdByName(RT.context, "id", "loading");

    public static final int lv_friends = MResource.getIdByName(RT.context, "id", "lv_friends");

    public static final int lv_user = MResource.getIdByName(RT.context, "id", "lv_user");

    public static final int mask = MResource.getIdByName(RT.context, "id", "mask");

    public static final int nickname_content = MResource.getIdByName(RT.context, "id", "nickname_content");

    public static final int password = MResource.getIdByName(RT.context, "id", "password");

    public static final int phone_et = MResource.getIdByName(RT.context, "id", "phone_et");

    public static final int phone_number_layout = MResource.getIdByName(RT.context, "id", "phone_number_layout");

    public static final int phone_register = MResource.getIdByName(RT.context, "id", "phone_register");

    public static final int phone_register_layout = MResource.getIdByName(RT.context, "id", "phone_register_layout");

    public static final int phone_vcode_layout = MResource.getIdByName(RT.context, "id", "phone_vcode_layout");

    public static final int rl_action_popup = MResource.getIdByName(RT.context, "id", "rl_action_popup");

    public static final int rl_login = MResource.getIdByName(RT.context, "id", "rl_login");

    public static final int rl_middle_layout = MResource.getIdByName(RT.context, "id", "rl_middle_layout");

    public static final int rl_nick = MResource.getIdByName(RT.context, "id", "rl_nick");

    public static final int rl_text = MResource.getIdByName(RT.context, "id", "rl_text");

    public static final int save = MResource.getIdByName(RT.context, "id", "save");

    public static final int search_layout = MResource.getIdByName(RT.context, "id", "search_layout");

    public static final int sign_tv = MResource.getIdByName(RT.context, "id", "sign_tv");

    public static final int subtitle = MResource.getIdByName(RT.context, "id", "subtitle");

    public static final int sv_content = MResource.getIdByName(RT.context, "id", "sv_content");

    public static final int tab_tip = MResource.getIdByName(RT.context, "id", "tab_tip");

    public static final int take_picture = MResource.getIdByName(RT.context, "id", "take_picture");

    public static final int toast = MResource.getIdByName(RT.context, "id", "toast");

    public static final int tv_chat_content = MResource.getIdByName(RT.context, "id", "tv_chat_content");

    public static final int tv_game_count = MResource.getIdByName(RT.context, "id", "tv_game_count");

    public static final int tv_item_name = MResource.getIdByName(RT.context, "id", "tv_item_name");

    public static final int tv_message = MResource.getIdByName(RT.context, "id", "tv_message");

    public static final int tv_push = MResource.getIdByName(RT.context, "id", "tv_push");

    public static final int tv_question = MResource.getIdByName(RT.context, "id", "tv_question");

    public static final int tv_save = MResource.getIdByName(RT.context, "id", "tv_save");

    public static final int tv_search = MResource.getIdByName(RT.context, "id", "tv_search");

    public static final int tv_sex = MResource.getIdByName(RT.context, "id", "tv_sex");

    public static final int tv_watch = MResource.getIdByName(RT.context, "id", "tv_watch");

    public static final int unread_count = MResource.getIdByName(RT.context, "id", "unread_count");

    public static final int webview = MResource.getIdByName(RT.context, "id", "webview");

    public static final int zoomout = MResource.getIdByName(RT.context, "id", "zoomout");

}
