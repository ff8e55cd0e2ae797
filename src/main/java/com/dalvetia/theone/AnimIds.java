/*
 * Named int identifiers, one per animation name, held as static final constants. Their values form
 * one unbroken run in declaration order. Because each is a compile-time constant, javac copies the
 * number into every class that uses it, so a changed value only takes effect after those classes
 * are recompiled.
 */
package com.dalvetia.theone;

public final class AnimIds {
    public static final int mf_arrow_rotate_down=0x7f040000;
    public static final int mf_arrow_rotate_up=0x7f040001;
    public static final int mf_bottom_to_current=0x7f040002;
    public static final int mf_chat_voice_left_anim=0x7f040003;
    public static final int mf_chat_voice_right_anim=0x7f040004;
    public static final int mf_current_to_bottom=0x7f040005;
    public static final int mf_current_to_left=0x7f040006;
    public static final int mf_current_to_right=0x7f040007;
    public static final int mf_current_to_top=0x7f040008;
    public static final int mf_float_shortcut_voice_me_anim=0x7f040009;
    public static final int mf_infofrom_anim=0x7f04000a;
    public static final int mf_left_to_current=0x7f04000b;
    public static final int mf_menu_popup_anim_in=0x7f04000c;
    public static final int mf_menu_popup_anim_out=0x7f04000d;
    public static final int mf_outtodown_anim=0x7f04000e;
    public static final int mf_right_to_current=0x7f04000f;
    public static final int mf_top_to_current=0x7f040010;
}
