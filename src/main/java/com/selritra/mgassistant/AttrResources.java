/*
 * Holds the runtime ids of the attribute resources, resolving each one by name through MResource
 * with RT.context when the class is first initialized. The fields are final, so the ids read at
 * that moment stay fixed while the class is loaded, and other code reads them as plain constants.
 * It follows the same pattern as ArrayResources and BoolResources and differs only in the resource
 * type it passes, "attr".
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class AttrResources {

	public static final int	mf_background;

	public static final int	mf_border_color;

	public static final int	mf_border_width;

	public static final int	mf_centered;

	public static final int	mf_corner_radius;

	public static final int	mf_drawableBottom;

	public static final int	mf_drawableTop;

	public static final int	mf_fillColor;

	public static final int	mf_head_height;

	public static final int	mf_indicator_drawable;

	public static final int	mf_indicator_margin;

	public static final int	mf_max;

	public static final int	mf_minHeight;

	public static final int	mf_mutate_background;

	public static final int	mf_oval;

	public static final int	mf_pageColor;

	public static final int	mf_radius;

	public static final int	mf_roundColor;

	public static final int	mf_roundProgressColor;

	public static final int	mf_roundWidth;

	public static final int	mf_selectedColor;

	public static final int	mf_snap;

	public static final int	mf_strokeColor;

	public static final int	mf_strokeWidth;

	public static final int	mf_style;

	public static final int	mf_tabtext;

	public static final int	mf_textColor;

	public static final int	mf_textIsDisplayable;

	/**
	 * mf_textSize and mf_txtSize are separate attributes, each resolved by its own name below, so
	 * they may hold different ids.
	 */
	public static final int	mf_textSize;

	public static final int	mf_txtSize;

	public static final int	mf_unselectedColor;

	public static final int	mf_vpiCirclePageIndicatorStyle;

	public static final int	mf_vpiTabPageIndicatorStyle;

	static {
		// Runs once, on the first access to any field, and reads RT.context at that moment. Every
		// call passes type "attr" and a name spelled exactly like its field; for example,
		// mf_corner_radius gets the id found for "mf_corner_radius". Adding an attribute means
		// adding both a field and a line here. An exception from any call aborts class
		// initialization, and after that no field of the class is readable.
		mf_background = MResource.getIdByName(RT.context, "attr",
				"mf_background");
		mf_border_color = MResource.getIdByName(RT.context,
				"attr", "mf_border_color");
		mf_border_width = MResource.getIdByName(RT.context,
				"attr", "mf_border_width");
		mf_centered = MResource.getIdByName(RT.context, "attr",
				"mf_centered");
		mf_corner_radius = MResource.getIdByName(RT.context,
				"attr", "mf_corner_radius");
		mf_drawableBottom = MResource.getIdByName(RT.context,
				"attr", "mf_drawableBottom");
		mf_drawableTop = MResource.getIdByName(RT.context, "attr",
				"mf_drawableTop");
		mf_fillColor = MResource.getIdByName(RT.context, "attr",
				"mf_fillColor");
		mf_head_height = MResource.getIdByName(RT.context,
				"attr", "mf_head_height");
		mf_indicator_drawable = MResource.getIdByName(RT.context,
				"attr", "mf_indicator_drawable");
		mf_indicator_margin = MResource.getIdByName(RT.context,
				"attr", "mf_indicator_margin");
		mf_max = MResource.getIdByName(RT.context, "attr",
				"mf_max");
		mf_minHeight = MResource.getIdByName(RT.context, "attr",
				"mf_minHeight");
		mf_mutate_background = MResource.getIdByName(RT.context,
				"attr", "mf_mutate_background");
		mf_oval = MResource.getIdByName(RT.context, "attr",
				"mf_oval");
		mf_pageColor = MResource.getIdByName(RT.context, "attr",
				"mf_pageColor");
		mf_radius = MResource.getIdByName(RT.context, "attr",
				"mf_radius");
		mf_roundColor = MResource.getIdByName(RT.context,
				"attr", "mf_roundColor");
		mf_roundProgressColor = MResource.getIdByName(RT.context,
				"attr", "mf_roundProgressColor");
		mf_roundWidth = MResource.getIdByName(RT.context,
				"attr", "mf_roundWidth");
		mf_selectedColor = MResource.getIdByName(RT.context,
				"attr", "mf_selectedColor");
		mf_snap = MResource.getIdByName(RT.context, "attr",
				"mf_snap");
		mf_strokeColor = MResource.getIdByName(RT.context,
				"attr", "mf_strokeColor");
		mf_strokeWidth = MResource.getIdByName(RT.context,
				"attr", "mf_strokeWidth");
		mf_style = MResource.getIdByName(RT.context, "attr",
				"mf_style");
		mf_tabtext = MResource.getIdByName(RT.context, "attr",
				"mf_tabtext");
		mf_textColor = MResource.getIdByName(RT.context, "attr",
				"mf_textColor");
		mf_textIsDisplayable = MResource.getIdByName(RT.context,
				"attr", "mf_textIsDisplayable");
		mf_textSize = MResource.getIdByName(RT.context, "attr",
				"mf_textSize");
		mf_txtSize = MResource.getIdByName(RT.context, "attr",
				"mf_txtSize");
		mf_unselectedColor = MResource.getIdByName(RT.context,
				"attr", "mf_unselectedColor");
		// These two lookups are wrapped only for line width and resolve like the rest.
		mf_vpiCirclePageIndicatorStyle = MResource.getIdByName(
				RT.context, "attr", "mf_vpiCirclePageIndicatorStyle");
		mf_vpiTabPageIndicatorStyle = MResource.getIdByName(
				RT.context, "attr", "mf_vpiTabPageIndicatorStyle");
	}
	
}
