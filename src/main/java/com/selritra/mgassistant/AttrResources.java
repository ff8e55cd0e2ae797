package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class AttrResources {

	public static final int	mf_background = 0;

	public static final int	mf_border_color = 0;

	public static final int	mf_border_width = 0;

	public static final int	mf_centered = 0;

	public static final int	mf_corner_radius = 0;

	public static final int	mf_drawableBottom = 0;

	public static final int	mf_drawableTop = 0;

	public static final int	mf_fillColor = 0;

	public static final int	mf_head_height = 0;

	public static final int	mf_indicator_drawable = 0;

	public static final int	mf_indicator_margin = 0;

	public static final int	mf_max = 0;

	public static final int	mf_minHeight = 0;

	public static final int	mf_mutate_background = 0;

	public static final int	mf_oval = 0;

	public static final int	mf_pageColor = 0;

	public static final int	mf_radius;

	public static final int	mf_roundColor = 0;

	public static final int	mf_roundProgressColor = 0;

	public static final int	mf_roundWidth = 0;

	public static final int	mf_selectedColor = 0;

	public static final int	mf_snap = 0;

	public static final int	mf_strokeColor = 0;

	public static final int	mf_strokeWidth = 0;

	public static final int	mf_style = 0;

	public static final int	mf_tabtext = 0;

	public static final int	mf_textColor = 0;

	public static final int	mf_textIsDisplayable = 0;

	public static final int	mf_textSize = 0;

	public static final int	mf_txtSize = 0;

	public static final int	mf_unselectedColor = 0;

	public static final int	mf_vpiCirclePageIndicatorStyle = 0;

	public static final int	mf_vpiTabPageIndicatorStyle = 0;

	static {
		mf_radius = 0;
		R$attr.mf_background = MResource.getIdByName(RT.context, "attr",
				"mf_background");
		R$attr.mf_border_color = MResource.getIdByName(RT.context,
				"attr", "mf_border_color");
		R$attr.mf_border_width = MResource.getIdByName(RT.context,
				"attr", "mf_border_width");
		R$attr.mf_centered = MResource.getIdByName(RT.context, "attr",
				"mf_centered");
		R$attr.mf_corner_radius = MResource.getIdByName(RT.context,
				"attr", "mf_corner_radius");
		R$attr.mf_drawableBottom = MResource.getIdByName(RT.context,
				"attr", "mf_drawableBottom");
		R$attr.mf_drawableTop = MResource.getIdByName(RT.context, "attr",
				"mf_drawableTop");
		R$attr.mf_fillColor = MResource.getIdByName(RT.context, "attr",
				"mf_fillColor");
		R$attr.mf_head_height = MResource.getIdByName(RT.context,
				"attr", "mf_head_height");
		R$attr.mf_indicator_drawable = MResource.getIdByName(RT.context,
				"attr", "mf_indicator_drawable");
		R$attr.mf_indicator_margin = MResource.getIdByName(RT.context,
				"attr", "mf_indicator_margin");
		R$attr.mf_max = MResource.getIdByName(RT.context, "attr",
				"mf_max");
		R$attr.mf_minHeight = MResource.getIdByName(RT.context, "attr",
				"mf_minHeight");
		R$attr.mf_mutate_background = MResource.getIdByName(RT.context,
				"attr", "mf_mutate_background");
		R$attr.mf_oval = MResource.getIdByName(RT.context, "attr",
				"mf_oval");
		R$attr.mf_pageColor = MResource.getIdByName(RT.context, "attr",
				"mf_pageColor");
		R$attr.mf_radius = MResource.getIdByName(RT.context, "attr",
				"mf_radius");
		R$attr.mf_roundColor = MResource.getIdByName(RT.context,
				"attr", "mf_roundColor");
		R$attr.mf_roundProgressColor = MResource.getIdByName(RT.context,
				"attr", "mf_roundProgressColor");
		R$attr.mf_roundWidth = MResource.getIdByName(RT.context,
				"attr", "mf_roundWidth");
		R$attr.mf_selectedColor = MResource.getIdByName(RT.context,
				"attr", "mf_selectedColor");
		R$attr.mf_snap = MResource.getIdByName(RT.context, "attr",
				"mf_snap");
		R$attr.mf_strokeColor = MResource.getIdByName(RT.context,
				"attr", "mf_strokeColor");
		R$attr.mf_strokeWidth = MResource.getIdByName(RT.context,
				"attr", "mf_strokeWidth");
		R$attr.mf_style = MResource.getIdByName(RT.context, "attr",
				"mf_style");
		R$attr.mf_tabtext = MResource.getIdByName(RT.context, "attr",
				"mf_tabtext");
		R$attr.mf_textColor = MResource.getIdByName(RT.context, "attr",
				"mf_textColor");
		R$attr.mf_textIsDisplayable = MResource.getIdByName(RT.context,
				"attr", "mf_textIsDisplayable");
		R$attr.mf_textSize = MResource.getIdByName(RT.context, "attr",
				"mf_textSize");
		R$attr.mf_txtSize = MResource.getIdByName(RT.context, "attr",
				"mf_txtSize");
		R$attr.mf_unselectedColor = MResource.getIdByName(RT.context,
				"attr", "mf_unselectedColor");
		R$attr.mf_vpiCirclePageIndicatorStyle = MResource.getIdByName(
				RT.context, "attr", "mf_vpiCirclePageIndicatorStyle");
		R$attr.mf_vpiTabPageIndicatorStyle = MResource.getIdByName(
				RT.context, "attr", "mf_vpiTabPageIndicatorStyle");
	}
	
}
