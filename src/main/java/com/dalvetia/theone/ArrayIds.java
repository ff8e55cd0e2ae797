/*
 * Named int identifiers for arrays, kept as compile-time constants that are inlined wherever they
 * are used. The nine values cover one unbroken run but not in declaration order; mf_tabTextArray
 * holds the lowest.
 */
package com.dalvetia.theone;

public final class ArrayIds {
    public static final int mf_defualt_emails=0x7f050002;
    public static final int mf_emoji_names=0x7f050008;
    public static final int mf_float_option_titles=0x7f050001;
    public static final int mf_popup_chat_image_items=0x7f050005;
    public static final int mf_popup_chat_other_error_items=0x7f050007;
    public static final int mf_popup_chat_text_error_items=0x7f050006;
    public static final int mf_popup_chat_text_items=0x7f050004;
    public static final int mf_popup_message_list_items=0x7f050003;
    public static final int mf_tabTextArray=0x7f050000;
}
