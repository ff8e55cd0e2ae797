/*
 * Resolves the app's style resource ids by name when the class is first initialized and keeps each
 * one in a public static final field. It follows the same pattern as AnimIds but uses the "style"
 * resource type. Every field is assigned once, in the static block, from MResource.getIdByName
 * with RT.appContext and a string spelled like the field itself. The ids are therefore runtime
 * values, not compile-time constants: Java won't allow them as switch case labels, and other
 * classes read them from here instead of copying them in at compile time. The first access to any
 * field triggers the lookups for all 33 styles at once.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

/**
 * Holds style resource ids, looked up by name at runtime.
 */
public final class StyleIds {
    /**
     * Each field is static final with no initializer, so it must be assigned exactly once in the
     * static block. The compiler rejects a field declared here without a matching assignment.
     */
    public static final int mf_AnimationDialogIphone;
    public static final int mf_AppBaseTheme;
    public static final int mf_AppTheme;
    public static final int mf_CommonDialog;
    public static final int mf_DialogBtnText;
    public static final int mf_DialogContentText;
    public static final int mf_DialogLayout;
    public static final int mf_DialogTitleText;
    public static final int mf_DialogWithOutAnimation;
    public static final int mf_FloatBackStyle;
    public static final int mf_FloatTitleLineStyle;
    public static final int mf_FloatTitleStyle;
    public static final int mf_FloatTitleTextStyle;
    public static final int mf_FloatTtitleAddStyle;
    public static final int mf_GameOptionsItemIconStyle;
    public static final int mf_GameOptionsItemTextStyle;
    public static final int mf_IphoneDialog;
    public static final int mf_PopupAnimationStyle;
    public static final int mf_RightArrowStyle;
    public static final int mf_TipTextViewStyle;
    public static final int mf_TitleBarStyle;
    public static final int mf_TitleButtonStyle;
    public static final int mf_TitlePopupItemTextStyle;
    public static final int mf_TitleTextStyle;
    public static final int mf_ViewTheme;
    public static final int mf_WindowAnimation;
    public static final int mf_chatNicknameTextStyle;
    public static final int mf_chat_voice_dialog_style;
    public static final int mf_datetimeTextStyle;
    public static final int mf_dialog;
    public static final int mf_float_dialog_style;
    public static final int mf_iphone_progress_dialog;
    /**
     * Adding a style takes a new field plus its own lookup line below. The order doesn't matter,
     * because the lookups share no values with each other.
     */
    public static final int mf_listview;
    static {
        // RT.appContext is read when this block runs, so it has to be set before the first
        // reference to StyleIds. A later change to it does not refresh these ids.
        mf_AnimationDialogIphone = MResource.getIdByName(RT.appContext, "style", "mf_AnimationDialogIphone");
        mf_AppBaseTheme = MResource.getIdByName(RT.appContext, "style", "mf_AppBaseTheme");
        mf_AppTheme = MResource.getIdByName(RT.appContext, "style", "mf_AppTheme");
        mf_CommonDialog = MResource.getIdByName(RT.appContext, "style", "mf_CommonDialog");
        mf_DialogBtnText = MResource.getIdByName(RT.appContext, "style", "mf_DialogBtnText");
        mf_DialogContentText = MResource.getIdByName(RT.appContext, "style", "mf_DialogContentText");
        mf_DialogLayout = MResource.getIdByName(RT.appContext, "style", "mf_DialogLayout");
        mf_DialogTitleText = MResource.getIdByName(RT.appContext, "style", "mf_DialogTitleText");
        mf_DialogWithOutAnimation = MResource.getIdByName(RT.appContext, "style", "mf_DialogWithOutAnimation");
        mf_FloatBackStyle = MResource.getIdByName(RT.appContext, "style", "mf_FloatBackStyle");
        mf_FloatTitleLineStyle = MResource.getIdByName(RT.appContext, "style", "mf_FloatTitleLineStyle");
        mf_FloatTitleStyle = MResource.getIdByName(RT.appContext, "style", "mf_FloatTitleStyle");
        mf_FloatTitleTextStyle = MResource.getIdByName(RT.appContext, "style", "mf_FloatTitleTextStyle");
        // The string repeats the field name letter for letter, including its spelling, so it
        // resolves only if the style resource has that exact name.
        mf_FloatTtitleAddStyle = MResource.getIdByName(RT.appContext, "style", "mf_FloatTtitleAddStyle");
        mf_GameOptionsItemIconStyle = MResource.getIdByName(RT.appContext, "style", "mf_GameOptionsItemIconStyle");
        mf_GameOptionsItemTextStyle = MResource.getIdByName(RT.appContext, "style", "mf_GameOptionsItemTextStyle");
        mf_IphoneDialog = MResource.getIdByName(RT.appContext, "style", "mf_IphoneDialog");
        mf_PopupAnimationStyle = MResource.getIdByName(RT.appContext, "style", "mf_PopupAnimationStyle");
        mf_RightArrowStyle = MResource.getIdByName(RT.appContext, "style", "mf_RightArrowStyle");
        mf_TipTextViewStyle = MResource.getIdByName(RT.appContext, "style", "mf_TipTextViewStyle");
        mf_TitleBarStyle = MResource.getIdByName(RT.appContext, "style", "mf_TitleBarStyle");
        mf_TitleButtonStyle = MResource.getIdByName(RT.appContext, "style", "mf_TitleButtonStyle");
        mf_TitlePopupItemTextStyle = MResource.getIdByName(RT.appContext, "style", "mf_TitlePopupItemTextStyle");
        mf_TitleTextStyle = MResource.getIdByName(RT.appContext, "style", "mf_TitleTextStyle");
        mf_ViewTheme = MResource.getIdByName(RT.appContext, "style", "mf_ViewTheme");
        mf_WindowAnimation = MResource.getIdByName(RT.appContext, "style", "mf_WindowAnimation");
        mf_chatNicknameTextStyle = MResource.getIdByName(RT.appContext, "style", "mf_chatNicknameTextStyle");
        // Names here mix camel case and underscores. Each literal is passed through unchanged, so
        // its case must match the resource name exactly.
        mf_chat_voice_dialog_style = MResource.getIdByName(RT.appContext, "style", "mf_chat_voice_dialog_style");
        mf_datetimeTextStyle = MResource.getIdByName(RT.appContext, "style", "mf_datetimeTextStyle");
        mf_dialog = MResource.getIdByName(RT.appContext, "style", "mf_dialog");
        mf_float_dialog_style = MResource.getIdByName(RT.appContext, "style", "mf_float_dialog_style");
        mf_iphone_progress_dialog = MResource.getIdByName(RT.appContext, "style", "mf_iphone_progress_dialog");
        mf_listview = MResource.getIdByName(RT.appContext, "style", "mf_listview");
    }
}
