package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class R$anim {
	public static final int mf_arrow_rotate_down = MResource.getIdByName(
			RT.context,"anim", "mf_arrow_rotate_down");
	public static final int mf_arrow_rotate_up = MResource.getIdByName(
			RT.context,"anim", "mf_arrow_rotate_up");
	public static final int mf_bottom_to_current = MResource.getIdByName(
			RT.context,"anim", "mf_bottom_to_current");
	public static final int mf_chat_voice_left_anim = MResource.getIdByName(
			RT.context,"anim", "mf_chat_voice_left_anim");
	public static final int mf_chat_voice_right_anim = MResource.getIdByName(
			RT.context,"anim", "mf_chat_voice_right_anim");
	public static final int mf_current_to_bottom = MResource.getIdByName(
			RT.context,"anim", "mf_current_to_bottom");
	public static final int mf_current_to_left = MResource.getIdByName(
			RT.context,"anim", "mf_current_to_left");
	public static final int mf_current_to_right = MResource.getIdByName(
			RT.context,"anim", "mf_current_to_right");
	public static final int mf_current_to_top = MResource.getIdByName(
			RT.context,"anim", "mf_current_to_top");
	public static final int mf_float_shortcut_voice_me_anim = MResource
			.getIdByName(RT.context,"anim", "mf_float_shortcut_voice_me_anim");
	public static final int mf_infofrom_anim = MResource.getIdByName(
			RT.context,"anim", "mf_infofrom_anim");
	public static final int mf_left_to_current = MResource.getIdByName(
			RT.context,"anim", "mf_left_to_current");
	public static final int mf_menu_popup_anim_in = MResource.getIdByName(
			RT.context,"anim", "mf_menu_popup_anim_in");
	public static final int mf_menu_popup_anim_out = MResource.getIdByName(
			RT.context,"anim", "mf_menu_popup_anim_out");
	public static final int mf_outtodown_anim = MResource.getIdByName(
			RT.context,"anim", "mf_outtodown_anim");
	public static final int mf_right_to_current = MResource.getIdByName(
			RT.context,"anim", "mf_right_to_current");
	public static final int mf_top_to_current = MResource.getIdByName(
			RT.context,"anim", "mf_top_to_current");
}
