/*
 * Keeps one final int per dimension entry, each filled by passing RT.context, the type "dimen" and
 * an entry name to MResource.getIdByName. Nothing here calls another member: the JVM runs all the
 * initializers once, in the order they are written, when the class is first initialized, and the
 * values never change after that. Callers only read the fields, so the value of RT.context at that
 * first read is the one every lookup gets.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

/** Dimension resource ids, looked up by name when the class is loaded. */
public final class MfDimens {
	/**
	 * Class initialization starts with this initializer and runs down the file. Reading any field,
	 * even one near the end, first runs every lookup in the class. For example, a first read of
	 * mf_tab_height runs every initializer from this one through mf_widget_margin before it
	 * returns. If any getIdByName call throws, the JVM marks the class as failed. The first access
	 * then gets ExceptionInInitializerError, and every later access gets NoClassDefFoundError, so
	 * none of the fields can be read.
	 */
	public static final int mf_actionbar_back_bottom_width = MResource.getIdByName(RT.context, "dimen",
			"mf_actionbar_back_bottom_width");
	/**
	 * In every call, the second argument is "dimen" and the third is the entry name, which each
	 * field name here repeats. Renaming a field changes only the Java side. Editing the string
	 * changes which entry is fetched, so the string must match the entry character for character.
	 */
	public static final int mf_actionbar_bottom_back_divider_height = MResource.getIdByName(RT.context,
			"dimen", "mf_actionbar_bottom_back_divider_height");
	/**
	 * Each initializer is a method call, so these fields are not compile-time constants. The
	 * compiler does not inline them into other classes, and callers see the value computed at
	 * runtime. They also cannot be used as case labels in a switch statement, so code that
	 * branches on them has to compare the values directly.
	 */
	public static final int mf_actionbar_bottom_divider_height = MResource.getIdByName(RT.context, "dimen",
			"mf_actionbar_bottom_divider_height");
	public static final int mf_actionbar_button_rightmargin = MResource.getIdByName(RT.context, "dimen",
			"mf_actionbar_button_rightmargin");
	/**
	 * The JVM runs this class's initialization at most once. Other threads that touch the class
	 * wait until it has finished. Two threads reading different fields for the first time
	 * therefore cause one set of lookups, and neither sees a partly filled table.
	 */
	public static final int mf_actionbar_button_width = MResource.getIdByName(RT.context, "dimen",
			"mf_actionbar_button_width");
	public static final int mf_actionbar_divider_height = MResource.getIdByName(RT.context, "dimen",
			"mf_actionbar_divider_height");
	/**
	 * The fields are kept in ascending name order, from mf_actionbar_back_bottom_width to
	 * mf_widget_margin. A new entry should copy this two-part pattern, with the same name in the
	 * field and the string, and go where its name falls in that order. The order only decides the
	 * sequence of lookups.
	 */
	public static final int mf_actionbar_height = MResource.getIdByName(RT.context, "dimen",
			"mf_actionbar_height");
	public static final int mf_activity_horizontal_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_activity_horizontal_margin");
	/**
	 * The six mf_album_recomment entries cover horizontal and vertical spacing, subtitle and title
	 * padding, and subtitle and title size. They are matched to dimension entries only by their
	 * literal strings, so the names must be kept exactly as written here, whatever they look like.
	 */
	public static final int mf_album_recomment_horizontal_spacting = MResource.getIdByName(RT.context,
			"dimen", "mf_album_recomment_horizontal_spacting");
	public static final int mf_album_recomment_subtitle_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_album_recomment_subtitle_padding");
	/**
	 * This size entry uses the same "dimen" type as margins and heights. The class has no separate
	 * category for text sizes, so how the id is applied is up to the code that reads it.
	 */
	public static final int mf_album_recomment_subtitle_size = MResource.getIdByName(RT.context, "dimen",
			"mf_album_recomment_subtitle_size");
	public static final int mf_album_recomment_title_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_album_recomment_title_padding");
	public static final int mf_album_recomment_title_size = MResource.getIdByName(RT.context, "dimen",
			"mf_album_recomment_title_size");
	public static final int mf_album_recomment_vertical_spacting = MResource.getIdByName(RT.context, "dimen",
			"mf_album_recomment_vertical_spacting");
	public static final int mf_app_btn_height = MResource.getIdByName(RT.context, "dimen",
			"mf_app_btn_height");
	public static final int mf_artist_hot_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_artist_hot_padding");
	public static final int mf_artist_hot_space = MResource.getIdByName(RT.context, "dimen",
			"mf_artist_hot_space");
	public static final int mf_artist_hot_txt_height = MResource.getIdByName(RT.context, "dimen",
			"mf_artist_hot_txt_height");
	public static final int mf_artist_icon_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_artist_icon_padding");
	/**
	 * This entry and the next differ only in their last word, desc versus time. Swapping the two
	 * strings would still find an entry but would give each field its sibling's id, so check both
	 * strings when editing this pair.
	 */
	public static final int mf_audio_play_button_desc_text_margin_left_desc = MResource.getIdByName(
			RT.context, "dimen", "mf_audio_play_button_desc_text_margin_left_desc");
	public static final int mf_audio_play_button_desc_text_margin_left_time = MResource.getIdByName(
			RT.context, "dimen", "mf_audio_play_button_desc_text_margin_left_time");
	/**
	 * The five mf_audio_play entries from here down to mf_audio_play_desc_mode_length are fetched
	 * one at a time, like the rest. The class holds no link between a label length and the up or
	 * up_ex lengths, and it does no sums with them.
	 */
	public static final int mf_audio_play_comment_label_length = MResource.getIdByName(RT.context, "dimen",
			"mf_audio_play_comment_label_length");
	public static final int mf_audio_play_comment_record_button_margin_left = MResource.getIdByName(
			RT.context, "dimen", "mf_audio_play_comment_record_button_margin_left");
	public static final int mf_audio_play_comment_up_ex_length = MResource.getIdByName(RT.context, "dimen",
			"mf_audio_play_comment_up_ex_length");
	public static final int mf_audio_play_comment_up_length = MResource.getIdByName(RT.context, "dimen",
			"mf_audio_play_comment_up_length");
	public static final int mf_audio_play_desc_mode_length = MResource.getIdByName(RT.context, "dimen",
			"mf_audio_play_desc_mode_length");
	/**
	 * Ten entries begin with mf_cell_chat, from activity_margin to popup_top. Each is its own
	 * lookup, so this class keeps no relation between values such as mf_cell_chat_max_width and
	 * the three padding entries. Any combining of them is left to the code that reads them.
	 */
	public static final int mf_cell_chat_activity_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_activity_margin");
	public static final int mf_cell_chat_base_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_base_height");
	public static final int mf_cell_chat_divider_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_divider_height");
	public static final int mf_cell_chat_margin_large = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_margin_large");
	public static final int mf_cell_chat_margin_small = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_margin_small");
	public static final int mf_cell_chat_max_width = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_max_width");
	public static final int mf_cell_chat_padding_bottom = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_padding_bottom");
	public static final int mf_cell_chat_padding_left = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_padding_left");
	public static final int mf_cell_chat_padding_right = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_padding_right");
	public static final int mf_cell_chat_popup_top = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_chat_popup_top");
	/**
	 * mf_cell_choose_track_core and the other single mf_cell entries that follow are placed by
	 * name order, not by screen or feature. Entries used together can therefore be far apart in
	 * the file.
	 */
	public static final int mf_cell_choose_track_core = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_choose_track_core");
	public static final int mf_cell_comment_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_comment_height");
	public static final int mf_cell_divider_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_divider_height");
	public static final int mf_cell_genre_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_genre_height");
	/**
	 * The seven mf_cell_grid entries run from horizontal_spacing to vertical_spacing. Between them
	 * come four item_text entries for height, top and bottom padding, and size, plus margin_right.
	 * Each is read on its own, so changing one entry's string does not affect the others.
	 */
	public static final int mf_cell_grid_horizontal_spacing = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_grid_horizontal_spacing");
	public static final int mf_cell_grid_item_text_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_grid_item_text_height");
	public static final int mf_cell_grid_item_text_padding_bottom = MResource.getIdByName(RT.context,
			"dimen", "mf_cell_grid_item_text_padding_bottom");
	public static final int mf_cell_grid_item_text_padding_top = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_grid_item_text_padding_top");
	public static final int mf_cell_grid_item_text_size = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_grid_item_text_size");
	public static final int mf_cell_grid_margin_right = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_grid_margin_right");
	public static final int mf_cell_grid_vertical_spacing = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_grid_vertical_spacing");
	/**
	 * This declaration fits on one line; the wrapped ones break only for length and make the same
	 * three-argument call. mf_cell_height and mf_cell_single_height are separate entries with
	 * separate lookups.
	 */
	public static final int mf_cell_height = MResource.getIdByName(RT.context, "dimen", "mf_cell_height");
	public static final int mf_cell_layout_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_layout_padding");
	public static final int mf_cell_layout_padding_short = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_layout_padding_short");
	public static final int mf_cell_margin = MResource.getIdByName(RT.context, "dimen", "mf_cell_margin");
	public static final int mf_cell_myfolderartis_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_myfolderartis_height");
	public static final int mf_cell_myplaylist_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_myplaylist_height");
	public static final int mf_cell_mytrack_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_mytrack_height");
	public static final int mf_cell_navigation_genre_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_navigation_genre_height");
	/**
	 * mf_cell_padding, mf_cell_margin and mf_cell_layout_padding are three different entries
	 * fetched separately. The short variant of layout padding is a fourth, so choosing between
	 * them happens where they are read.
	 */
	public static final int mf_cell_padding = MResource.getIdByName(RT.context, "dimen", "mf_cell_padding");
	public static final int mf_cell_queue_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_queue_height");
	public static final int mf_cell_queue_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_queue_margin");
	public static final int mf_cell_single_height = MResource.getIdByName(RT.context, "dimen",
			"mf_cell_single_height");
	public static final int mf_chat_bottom_btn_size = MResource.getIdByName(RT.context, "dimen",
			"mf_chat_bottom_btn_size");
	/**
	 * The circle indicator has two entries, radius and stroke width, fetched one after the other.
	 * Nothing here checks that the stroke fits inside the radius.
	 */
	public static final int mf_default_circle_indicator_radius = MResource.getIdByName(RT.context, "dimen",
			"mf_default_circle_indicator_radius");
	public static final int mf_default_circle_indicator_stroke_width = MResource.getIdByName(RT.context,
			"dimen", "mf_default_circle_indicator_stroke_width");
	/**
	 * There are five dialog entries: button height, button layout height, button width, title
	 * height and dialog width. mf_dialog_width sorts after the button and title entries because
	 * '_w' follows '_b' and '_t'.
	 */
	public static final int mf_dialog_button_height = MResource.getIdByName(RT.context, "dimen",
			"mf_dialog_button_height");
	public static final int mf_dialog_button_layout_height = MResource.getIdByName(RT.context, "dimen",
			"mf_dialog_button_layout_height");
	public static final int mf_dialog_button_width = MResource.getIdByName(RT.context, "dimen",
			"mf_dialog_button_width");
	public static final int mf_dialog_title_height = MResource.getIdByName(RT.context, "dimen",
			"mf_dialog_title_height");
	public static final int mf_dialog_width = MResource.getIdByName(RT.context, "dimen", "mf_dialog_width");
	public static final int mf_expanded_height = MResource.getIdByName(RT.context, "dimen",
			"mf_expanded_height");
	public static final int mf_float_title_height = MResource.getIdByName(RT.context, "dimen",
			"mf_float_title_height");
	/**
	 * The game description entries cover button height, indicator area height, picture height and
	 * width, and a space value, followed by the join drawable and list options entries. All are
	 * single lookups with no relation between them.
	 */
	public static final int mf_game_desc_button_height = MResource.getIdByName(RT.context, "dimen",
			"mf_game_desc_button_height");
	public static final int mf_game_desc_indictor_area_height = MResource.getIdByName(RT.context, "dimen",
			"mf_game_desc_indictor_area_height");
	public static final int mf_game_desc_pic_height = MResource.getIdByName(RT.context, "dimen",
			"mf_game_desc_pic_height");
	public static final int mf_game_desc_pic_width = MResource.getIdByName(RT.context, "dimen",
			"mf_game_desc_pic_width");
	public static final int mf_game_desc_space_fix = MResource.getIdByName(RT.context, "dimen",
			"mf_game_desc_space_fix");
	public static final int mf_game_join_drawable_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_game_join_drawable_margin");
	public static final int mf_game_join_drawable_size = MResource.getIdByName(RT.context, "dimen",
			"mf_game_join_drawable_size");
	public static final int mf_game_list_options_icon_size = MResource.getIdByName(RT.context, "dimen",
			"mf_game_list_options_icon_size");
	public static final int mf_game_list_options_text_size = MResource.getIdByName(RT.context, "dimen",
			"mf_game_list_options_text_size");
	public static final int mf_home_albums_height = MResource.getIdByName(RT.context, "dimen",
			"mf_home_albums_height");
	/**
	 * From here to mf_image_user_photo_middle_width, the ids come in width and height pairs for
	 * each image kind and size tier. Each half of a pair is its own lookup, so both strings must
	 * change together. For example, activity has large, middle and small tiers, which makes six
	 * lookups. Gift has only middle and small, and room has only middle.
	 */
	public static final int mf_image_activity_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_activity_large_height");
	public static final int mf_image_activity_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_activity_large_width");
	public static final int mf_image_activity_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_activity_middle_height");
	public static final int mf_image_activity_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_activity_middle_width");
	public static final int mf_image_activity_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_activity_small_height");
	public static final int mf_image_activity_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_activity_small_width");
	public static final int mf_image_album_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_album_large_height");
	public static final int mf_image_album_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_album_large_width");
	public static final int mf_image_album_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_album_middle_height");
	public static final int mf_image_album_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_album_middle_width");
	public static final int mf_image_album_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_album_small_height");
	public static final int mf_image_album_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_album_small_width");
	public static final int mf_image_artist_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_artist_large_height");
	public static final int mf_image_artist_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_artist_large_width");
	public static final int mf_image_artist_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_artist_middle_height");
	public static final int mf_image_artist_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_artist_middle_width");
	public static final int mf_image_artist_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_artist_small_height");
	public static final int mf_image_artist_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_artist_small_width");
	public static final int mf_image_game_rec_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_game_rec_large_height");
	public static final int mf_image_game_rec_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_game_rec_large_width");
	public static final int mf_image_game_rec_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_game_rec_middle_height");
	public static final int mf_image_game_rec_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_game_rec_middle_width");
	public static final int mf_image_game_rec_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_game_rec_small_height");
	public static final int mf_image_game_rec_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_game_rec_small_width");
	public static final int mf_image_gift_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_gift_middle_height");
	public static final int mf_image_gift_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_gift_middle_width");
	public static final int mf_image_gift_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_gift_small_height");
	public static final int mf_image_gift_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_gift_small_width");
	/**
	 * Homecover has no size tier, just one width and height pair. Navigation icon has only a small
	 * tier, and photoshow has only a large one.
	 */
	public static final int mf_image_homecover_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_homecover_height");
	public static final int mf_image_homecover_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_homecover_width");
	public static final int mf_image_navigation_icon_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_navigation_icon_small_height");
	public static final int mf_image_navigation_icon_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_navigation_icon_small_width");
	public static final int mf_image_other_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_other_large_height");
	public static final int mf_image_other_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_other_large_width");
	public static final int mf_image_other_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_other_middle_height");
	public static final int mf_image_other_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_other_middle_width");
	public static final int mf_image_other_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_other_small_height");
	public static final int mf_image_other_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_other_small_width");
	public static final int mf_image_photoshow_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_photoshow_large_height");
	public static final int mf_image_photoshow_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_photoshow_large_width");
	public static final int mf_image_playlist_large_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_playlist_large_height");
	public static final int mf_image_playlist_large_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_playlist_large_width");
	public static final int mf_image_playlist_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_playlist_middle_height");
	public static final int mf_image_playlist_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_playlist_middle_width");
	public static final int mf_image_playlist_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_playlist_small_height");
	public static final int mf_image_playlist_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_playlist_small_width");
	/**
	 * This height and the width at mf_image_portrait_width form the plain portrait pair. The small
	 * pair sits between them only because fields are in name order: "height" sorts before "small",
	 * and "small" before "width".
	 */
	public static final int mf_image_portrait_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_portrait_height");
	public static final int mf_image_portrait_small_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_portrait_small_height");
	public static final int mf_image_portrait_small_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_portrait_small_width");
	public static final int mf_image_portrait_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_portrait_width");
	public static final int mf_image_room_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_room_middle_height");
	public static final int mf_image_room_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_room_middle_width");
	public static final int mf_image_user_photo_middle_height = MResource.getIdByName(RT.context, "dimen",
			"mf_image_user_photo_middle_height");
	public static final int mf_image_user_photo_middle_width = MResource.getIdByName(RT.context, "dimen",
			"mf_image_user_photo_middle_width");
	public static final int mf_lobby_room_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_lobby_room_margin");
	/**
	 * The five mf_local entries here mirror the five mf_user entries further down: genre left
	 * padding, genre line left margin, and subline left height, margin and width. Each set is
	 * fetched separately, so a change to one set does not change the other.
	 */
	public static final int mf_local_mytrack_genre_left_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_local_mytrack_genre_left_padding");
	public static final int mf_local_mytrack_genre_line_left_margin = MResource.getIdByName(RT.context,
			"dimen", "mf_local_mytrack_genre_line_left_margin");
	public static final int mf_local_subline_left_height = MResource.getIdByName(RT.context, "dimen",
			"mf_local_subline_left_height");
	public static final int mf_local_subline_left_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_local_subline_left_margin");
	public static final int mf_local_subline_left_width = MResource.getIdByName(RT.context, "dimen",
			"mf_local_subline_left_width");
	public static final int mf_margin_left_vip_login = MResource.getIdByName(RT.context, "dimen",
			"mf_margin_left_vip_login");
	public static final int mf_margin_top_charge_button = MResource.getIdByName(RT.context, "dimen",
			"mf_margin_top_charge_button");
	/**
	 * mf_navi_margin_left comes before mf_navigation_cell_height because an underscore sorts
	 * before the letter g. The two names share only a prefix and are unrelated lookups.
	 */
	public static final int mf_navi_margin_left = MResource.getIdByName(RT.context, "dimen",
			"mf_navi_margin_left");
	public static final int mf_navigation_cell_height = MResource.getIdByName(RT.context, "dimen",
			"mf_navigation_cell_height");
	public static final int mf_navigation_list_padding_bottom = MResource.getIdByName(RT.context, "dimen",
			"mf_navigation_list_padding_bottom");
	public static final int mf_new_cell_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_new_cell_margin");
	public static final int mf_normal_height = MResource.getIdByName(RT.context, "dimen",
			"mf_normal_height");
	/**
	 * The notification large icon has three separate entries: height, size and width. This class
	 * does not tie the size entry to the other two.
	 */
	public static final int mf_notification_large_icon_height = MResource.getIdByName(RT.context, "dimen",
			"mf_notification_large_icon_height");
	public static final int mf_notification_large_icon_size = MResource.getIdByName(RT.context, "dimen",
			"mf_notification_large_icon_size");
	public static final int mf_notification_large_icon_width = MResource.getIdByName(RT.context, "dimen",
			"mf_notification_large_icon_width");
	public static final int mf_padding_cell_tag = MResource.getIdByName(RT.context, "dimen",
			"mf_padding_cell_tag");
	public static final int mf_pager_indicator_height = MResource.getIdByName(RT.context, "dimen",
			"mf_pager_indicator_height");
	public static final int mf_placeholder_size = MResource.getIdByName(RT.context, "dimen",
			"mf_placeholder_size");
	/**
	 * Six player entries cover the action bar height, cover size, margin, play bar height, preview
	 * height and preview play size. Each is fetched separately from the others.
	 */
	public static final int mf_player_action_bar_height = MResource.getIdByName(RT.context, "dimen",
			"mf_player_action_bar_height");
	public static final int mf_player_cover_size = MResource.getIdByName(RT.context, "dimen",
			"mf_player_cover_size");
	public static final int mf_player_margin = MResource.getIdByName(RT.context, "dimen", "mf_player_margin");
	public static final int mf_player_play_bar_height = MResource.getIdByName(RT.context, "dimen",
			"mf_player_play_bar_height");
	public static final int mf_player_preview_height = MResource.getIdByName(RT.context, "dimen",
			"mf_player_preview_height");
	public static final int mf_player_preview_play_size = MResource.getIdByName(RT.context, "dimen",
			"mf_player_preview_play_size");
	public static final int mf_pop_top_distance = MResource.getIdByName(RT.context, "dimen",
			"mf_pop_top_distance");
	/**
	 * The five mf_popmenu entries, for item height and width, pading, right_marign and top_marign,
	 * are matched only by these literal strings. They must stay exactly as written so each keeps
	 * finding the same entry.
	 */
	public static final int mf_popmenu_item_height = MResource.getIdByName(RT.context, "dimen",
			"mf_popmenu_item_height");
	public static final int mf_popmenu_item_width = MResource.getIdByName(RT.context, "dimen",
			"mf_popmenu_item_width");
	public static final int mf_popmenu_pading = MResource.getIdByName(RT.context, "dimen",
			"mf_popmenu_pading");
	public static final int mf_popmenu_right_marign = MResource.getIdByName(RT.context, "dimen",
			"mf_popmenu_right_marign");
	public static final int mf_popmenu_top_marign = MResource.getIdByName(RT.context, "dimen",
			"mf_popmenu_top_marign");
	public static final int mf_popup_cell_panel_height = MResource.getIdByName(RT.context, "dimen",
			"mf_popup_cell_panel_height");
	public static final int mf_radio_cover_height = MResource.getIdByName(RT.context, "dimen",
			"mf_radio_cover_height");
	public static final int mf_scan_button_width = MResource.getIdByName(RT.context, "dimen",
			"mf_scan_button_width");
	public static final int mf_scan_layout_height = MResource.getIdByName(RT.context, "dimen",
			"mf_scan_layout_height");
	public static final int mf_scan_progress_height = MResource.getIdByName(RT.context, "dimen",
			"mf_scan_progress_height");
	public static final int mf_search_edit_height = MResource.getIdByName(RT.context, "dimen",
			"mf_search_edit_height");
	public static final int mf_search_guide_ticker_height = MResource.getIdByName(RT.context, "dimen",
			"mf_search_guide_ticker_height");
	public static final int mf_setting_corner = MResource.getIdByName(RT.context, "dimen", "mf_setting_corner");
	/**
	 * The four shelf spacing entries split into other and rec, each with horizontal and vertical
	 * values. Like the album entries, they are matched purely by their literal names.
	 */
	public static final int mf_shelf_other_horizontal_spacting = MResource.getIdByName(RT.context, "dimen",
			"mf_shelf_other_horizontal_spacting");
	public static final int mf_shelf_other_vertical_spacting = MResource.getIdByName(RT.context, "dimen",
			"mf_shelf_other_vertical_spacting");
	public static final int mf_shelf_rec_horizontal_spacting = MResource.getIdByName(RT.context, "dimen",
			"mf_shelf_rec_horizontal_spacting");
	public static final int mf_shelf_rec_vertical_spacting = MResource.getIdByName(RT.context, "dimen",
			"mf_shelf_rec_vertical_spacting");
	public static final int mf_sliding_min_width = MResource.getIdByName(RT.context, "dimen",
			"mf_sliding_min_width");
	/**
	 * mf_tab_height and mf_tab_host_height are two distinct entries. Reading one never runs only
	 * its own lookup, because first access to the class runs every initializer.
	 */
	public static final int mf_tab_height = MResource.getIdByName(RT.context, "dimen", "mf_tab_height");
	public static final int mf_tab_host_height = MResource.getIdByName(RT.context, "dimen",
			"mf_tab_host_height");
	public static final int mf_textview_error_popup_default_width = MResource.getIdByName(RT.context, "dimen",
			"mf_textview_error_popup_default_width");
	public static final int mf_ticker_height = MResource.getIdByName(RT.context, "dimen", "mf_ticker_height");
	public static final int mf_tip_round_size = MResource.getIdByName(RT.context, "dimen",
			"mf_tip_round_size");
	public static final int mf_tip_text_size = MResource.getIdByName(RT.context, "dimen", "mf_tip_text_size");
	/**
	 * The four titlebar entries cover action button size, bar height, popup text size and title
	 * text size. mf_titlebar_popup_text_szie must keep this exact string for its lookup to match.
	 */
	public static final int mf_titlebar_actionbutton_size = MResource.getIdByName(RT.context, "dimen",
			"mf_titlebar_actionbutton_size");
	public static final int mf_titlebar_height = MResource.getIdByName(RT.context, "dimen",
			"mf_titlebar_height");
	public static final int mf_titlebar_popup_text_szie = MResource.getIdByName(RT.context, "dimen",
			"mf_titlebar_popup_text_szie");
	public static final int mf_titlebar_title_text_size = MResource.getIdByName(RT.context, "dimen",
			"mf_titlebar_title_text_size");
	public static final int mf_tos_header = MResource.getIdByName(RT.context, "dimen", "mf_tos_header");
	public static final int mf_track_menu_item_width = MResource.getIdByName(RT.context, "dimen",
			"mf_track_menu_item_width");
	public static final int mf_user_artists_height = MResource.getIdByName(RT.context, "dimen",
			"mf_user_artists_height");
	public static final int mf_user_header_height = MResource.getIdByName(RT.context, "dimen",
			"mf_user_header_height");
	public static final int mf_user_icon_left_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_user_icon_left_margin");
	public static final int mf_user_mytrack_genre_left_padding = MResource.getIdByName(RT.context, "dimen",
			"mf_user_mytrack_genre_left_padding");
	public static final int mf_user_mytrack_genre_line_left_margin = MResource.getIdByName(RT.context,
			"dimen", "mf_user_mytrack_genre_line_left_margin");
	public static final int mf_user_playlist_txt_height = MResource.getIdByName(RT.context, "dimen",
			"mf_user_playlist_txt_height");
	public static final int mf_user_subline_left_height = MResource.getIdByName(RT.context, "dimen",
			"mf_user_subline_left_height");
	public static final int mf_user_subline_left_margin = MResource.getIdByName(RT.context, "dimen",
			"mf_user_subline_left_margin");
	public static final int mf_user_subline_left_width = MResource.getIdByName(RT.context, "dimen",
			"mf_user_subline_left_width");
	/**
	 * mf_widget_cover_size and mf_widget_margin are the last two lookups. Class initialization is
	 * complete only after mf_widget_margin's call returns. Only then does the read that started it
	 * get its value.
	 */
	public static final int mf_widget_cover_size = MResource.getIdByName(RT.context, "dimen",
			"mf_widget_cover_size");
	public static final int mf_widget_margin = MResource.getIdByName(RT.context, "dimen", "mf_widget_margin");
}
