package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class R$attr {
	public static final int mf_background = MResource.getIdByName(
			RT.context,"attr", "mf_background");
	public static final int mf_border_color = MResource.getIdByName(
			RT.context,"attr", "mf_border_color");
	public static final int mf_border_width = MResource.getIdByName(
			RT.context,"attr", "mf_border_width");
	public static final int mf_centered = MResource
			.getIdByName(RT.context,"attr", "mf_centered");
	public static final int mf_corner_radius = MResource.getIdByName(
			RT.context,"attr", "mf_corner_radius");
	public static final int mf_drawableBottom = MResource.getIdByName(
			RT.context,"attr", "mf_drawableBottom");
	public static final int mf_drawableTop = MResource.getIdByName(
			RT.context,"attr", "mf_drawableTop");
	public static final int mf_fillColor = MResource.getIdByName(
			RT.context,"attr", "mf_fillColor");
	public static final int mf_head_height = MResource.getIdByName(
			RT.context,"attr", "mf_head_height");
	public static final int mf_indicator_drawable = MResource.getIdByName(
			RT.context,"attr", "mf_indicator_drawable");
	public static final int mf_indicator_margin = MResource.getIdByName(
			RT.context,"attr", "mf_indicator_margin");
	public static final int mf_max = MResource.getIdByName(
			RT.context,"attr", "mf_max");
	public static final int mf_minHeight = MResource.getIdByName(
			RT.context,"attr", "mf_minHeight");
	public static final int mf_mutate_background = MResource.getIdByName(
			RT.context,"attr", "mf_mutate_background");
	public static final int mf_oval = MResource
			.getIdByName(RT.context,"attr", "mf_oval");
	public static final int mf_pageColor = MResource.getIdByName(
			RT.context,"attr", "mf_pageColor");
	public static final int mf_radius = MResource
			.getIdByName(RT.context,"attr", "mf_radius");
	public static final int mf_roundColor = MResource.getIdByName(
			RT.context,"attr", "mf_roundColor");
	public static final int mf_roundProgressColor = MResource.getIdByName(
			RT.context,"attr", "mf_roundProgressColor");
	public static final int mf_roundWidth = MResource.getIdByName(
			RT.context,"attr", "mf_roundWidth");
	public static final int mf_selectedColor = MResource.getIdByName(
			RT.context,"attr", "mf_selectedColor");
	public static final int mf_snap = MResource.getIdByName(
			RT.context,"attr", "mf_snap");
	public static final int mf_strokeColor = MResource.getIdByName(
			RT.context,"attr", "mf_strokeColor");
	public static final int mf_strokeWidth = MResource.getIdByName(
			RT.context,"attr", "mf_strokeWidth");
	public static final int mf_style = MResource
			.getIdByName(RT.context,"attr", "mf_style");
	public static final int mf_tabtext = MResource.getIdByName(
			RT.context,"attr", "mf_tabtext");
	public static final int mf_textColor = MResource.getIdByName(
			RT.context,"attr", "mf_textColor");
	public static final int mf_textIsDisplayable = MResource.getIdByName(
			RT.context,"attr", "mf_textIsDisplayable");
	public static final int mf_textSize = MResource.getIdByName(
			RT.context,"attr", "mf_textSize");
	public static final int mf_txtSize = MResource.getIdByName(
			RT.context,"attr", "mf_txtSize");
	public static final int mf_unselectedColor = MResource.getIdByName(
			RT.context,"attr", "mf_unselectedColor");
	public static final int mf_vpiCirclePageIndicatorStyle = MResource
			.getIdByName(RT.context,"attr", "mf_vpiCirclePageIndicatorStyle");
	public static final int mf_vpiTabPageIndicatorStyle = MResource
			.getIdByName(RT.context,"attr", "mf_vpiTabPageIndicatorStyle");
}
