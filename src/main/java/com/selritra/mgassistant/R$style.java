package com.selritra.mgassistant;

import com.selritra.runtime.AppRuntime;

public final class R$style {
	public static final int mf_chat_voice_dialog_style = MResource
			.getIdByName(AppRuntime.context, "style",
					"mf_chat_voice_dialog_style");
	public static final int mf_IphoneDialog = MResource.getIdByName(
			AppRuntime.context, "style", "mf_IphoneDialog");
	public static final int mf_CommonDialog = MResource.getIdByName(
			AppRuntime.context, "style", "mf_CommonDialog");
	public static final int mf_iphone_progress_dialog = MResource.getIdByName(
			AppRuntime.context, "style", "mf_iphone_progress_dialog");
	public static final int mf_float_dialog_style = MResource.getIdByName(
			AppRuntime.context, "style", "mf_float_dialog_style");
	public static final int mf_TitleBarStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_TitleBarStyle");
	public static final int mf_TitleButtonStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_TitleButtonStyle");
	public static final int mf_PopupAnimationStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_PopupAnimationStyle");
	public static final int mf_ViewTheme = MResource.getIdByName(
			AppRuntime.context, "style", "mf_ViewTheme");
	public static final int mf_WindowAnimation = MResource.getIdByName(
			AppRuntime.context, "style", "mf_WindowAnimation");
	public static final int mf_FloatTitleStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_FloatTitleStyle");
	public static final int mf_TitlePopupItemTextStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_TitlePopupItemTextStyle");
	public static final int mf_TitleTextStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_TitleTextStyle");
	public static final int mf_FloatTitleTextStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_FloatTitleTextStyle");
	public static final int mf_FloatTitleLineStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_FloatTitleLineStyle");
	public static final int mf_datetimeTextStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_datetimeTextStyle");
	public static final int mf_chatNicknameTextStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_chatNicknameTextStyle");
	public static final int mf_listview = MResource.getIdByName(
			AppRuntime.context, "style", "mf_listview");
	public static final int mf_GameOptionsItemIconStyle = MResource
			.getIdByName(AppRuntime.context, "style",
					"mf_GameOptionsItemIconStyle");
	public static final int mf_GameOptionsItemTextStyle = MResource
			.getIdByName(AppRuntime.context, "style",
					"mf_GameOptionsItemTextStyle");
	public static final int mf_FloatBackStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_FloatBackStyle");
	public static final int mf_RightArrowStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_RightArrowStyle");
	public static final int mf_FloatTtitleAddStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_FloatTtitleAddStyle");
	public static final int mf_TipTextViewStyle = MResource.getIdByName(
			AppRuntime.context, "style", "mf_TipTextViewStyle");

	public static final int mf_AppBaseTheme = MResource.getIdByName(
			AppRuntime.context, "style", "mf_AppBaseTheme");
	public static final int mf_AppTheme = MResource.getIdByName(
			AppRuntime.context, "style", "mf_AppTheme");
	public static final int mf_AnimationDialogIphone = MResource.getIdByName(
			AppRuntime.context, "style", "mf_AnimationDialogIphone");

	public static final int mf_DialogTitleText = MResource.getIdByName(
			AppRuntime.context, "style", "mf_DialogTitleText");
	public static final int mf_DialogBtnText = MResource.getIdByName(
			AppRuntime.context, "style", "mf_DialogBtnText");

	public static final int mf_DialogContentText = MResource.getIdByName(
			AppRuntime.context, "style", "mf_DialogContentText");
	public static final int mf_DialogLayout = MResource.getIdByName(
			AppRuntime.context, "style", "mf_DialogLayout");
	public static final int mf_DialogWithOutAnimation = MResource.getIdByName(
			AppRuntime.context, "style", "mf_DialogWithOutAnimation");
	public static final int mf_dialog = MResource.getIdByName(
			AppRuntime.context, "style", "mf_dialog");
}
