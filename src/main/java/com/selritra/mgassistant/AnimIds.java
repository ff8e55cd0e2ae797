/*
 * Resolves each animation resource id once, by name, when the class is first initialized, and
 * keeps it in a public static final field. Each field gets the id of the "anim" resource whose
 * name is spelled exactly like the field, looked up through MResource with RT.appContext. Because
 * the values are assigned in a static block, they are not compile-time constants. They can't be
 * used as switch case labels, and other classes read them from this class at runtime instead of
 * copying them in at compile time.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

/**
 * Holds animation resource ids, looked up by name at runtime.
 */
public final class AnimIds {
    /**
     * Each of the 17 fields is written only in the static block below. The lookup strings are
     * separate literals, so renaming a field or a resource means editing its matching string by
     * hand.
     */
    public static final int mf_arrow_rotate_down;
    public static final int mf_arrow_rotate_up;
    public static final int mf_bottom_to_current;
    public static final int mf_chat_voice_left_anim;
    public static final int mf_chat_voice_right_anim;
    public static final int mf_current_to_bottom;
    public static final int mf_current_to_left;
    public static final int mf_current_to_right;
    public static final int mf_current_to_top;
    public static final int mf_float_shortcut_voice_me_anim;
    public static final int mf_infofrom_anim;
    public static final int mf_left_to_current;
    public static final int mf_menu_popup_anim_in;
    public static final int mf_menu_popup_anim_out;
    public static final int mf_outtodown_anim;
    public static final int mf_right_to_current;
    public static final int mf_top_to_current;
    static {
        // RT.appContext is read when this block runs, so it must be set before any code first
        // touches AnimIds. After that the ids are fixed and never looked up again.
        mf_arrow_rotate_down = MResource.getIdByName(RT.appContext, "anim", "mf_arrow_rotate_down");
        mf_arrow_rotate_up = MResource.getIdByName(RT.appContext, "anim", "mf_arrow_rotate_up");
        mf_bottom_to_current = MResource.getIdByName(RT.appContext, "anim", "mf_bottom_to_current");
        mf_chat_voice_left_anim = MResource.getIdByName(RT.appContext, "anim", "mf_chat_voice_left_anim");
        mf_chat_voice_right_anim = MResource.getIdByName(RT.appContext, "anim", "mf_chat_voice_right_anim");
        mf_current_to_bottom = MResource.getIdByName(RT.appContext, "anim", "mf_current_to_bottom");
        mf_current_to_left = MResource.getIdByName(RT.appContext, "anim", "mf_current_to_left");
        mf_current_to_right = MResource.getIdByName(RT.appContext, "anim", "mf_current_to_right");
        mf_current_to_top = MResource.getIdByName(RT.appContext, "anim", "mf_current_to_top");
        mf_float_shortcut_voice_me_anim = MResource.getIdByName(RT.appContext, "anim", "mf_float_shortcut_voice_me_anim");
        mf_infofrom_anim = MResource.getIdByName(RT.appContext, "anim", "mf_infofrom_anim");
        mf_left_to_current = MResource.getIdByName(RT.appContext, "anim", "mf_left_to_current");
        mf_menu_popup_anim_in = MResource.getIdByName(RT.appContext, "anim", "mf_menu_popup_anim_in");
        mf_menu_popup_anim_out = MResource.getIdByName(RT.appContext, "anim", "mf_menu_popup_anim_out");
        mf_outtodown_anim = MResource.getIdByName(RT.appContext, "anim", "mf_outtodown_anim");
        mf_right_to_current = MResource.getIdByName(RT.appContext, "anim", "mf_right_to_current");
        mf_top_to_current = MResource.getIdByName(RT.appContext, "anim", "mf_top_to_current");
    }
}
