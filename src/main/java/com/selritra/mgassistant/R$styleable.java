package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class R$styleable {
    public static final int[] mf_CirclePageIndicator = MResource.getStyleableArray(RT.context, "styleable", "mf_CirclePageIndicator");
    public static final int mf_CirclePageIndicator_android_background = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_android_background");
    public static final int mf_CirclePageIndicator_android_orientation = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_android_orientation") ;
    public static final int mf_CirclePageIndicator_mf_centered = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_centered") ;
    public static final int mf_CirclePageIndicator_mf_fillColor = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_fillColor") ;
    public static final int mf_CirclePageIndicator_mf_pageColor = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_pageColor") ;
    public static final int mf_CirclePageIndicator_mf_radius = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_radius") ;
    public static final int mf_CirclePageIndicator_mf_snap = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_snap") ;
    public static final int mf_CirclePageIndicator_mf_strokeColor = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_strokeColor") ;
    public static final int mf_CirclePageIndicator_mf_strokeWidth = MResource.getIdByName(RT.context, "styleable", "mf_CirclePageIndicator_mf_strokeWidth") ;
    
    public static final int[] mf_RoundProgressBar = MResource.getStyleableArray(RT.context, "styleable", "mf_RoundProgressBar");
    public static final int mf_RoundProgressBar_mf_max = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_max");
    public static final int mf_RoundProgressBar_mf_roundColor = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_roundColor");
    public static final int mf_RoundProgressBar_mf_roundProgressColor = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_roundProgressColor");
    public static final int mf_RoundProgressBar_mf_roundWidth = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_roundWidth");
    public static final int mf_RoundProgressBar_mf_style = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_style");
    public static final int mf_RoundProgressBar_mf_textColor = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_textColor");
    public static final int mf_RoundProgressBar_mf_textIsDisplayable = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_textIsDisplayable");
    public static final int mf_RoundProgressBar_mf_textSize = MResource.getIdByName(RT.context, "styleable", "mf_RoundProgressBar_mf_textSize");
    
    //圆角ImageView
    public static final int[] mf_RoundedImageView = MResource.getStyleableArray(RT.context, "styleable", "mf_RoundedImageView");
    public static final int mf_RoundedImageView_android_scaleType = MResource.getIdByName(RT.context, "styleable", "mf_RoundedImageView_android_scaleType");
    public static final int mf_RoundedImageView_mf_border_color = MResource.getIdByName(RT.context, "styleable", "mf_RoundedImageView_mf_border_color");
    public static final int mf_RoundedImageView_mf_border_width = MResource.getIdByName(RT.context, "styleable", "mf_RoundedImageView_mf_border_width" );
    public static final int mf_RoundedImageView_mf_corner_radius = MResource.getIdByName(RT.context, "styleable", "mf_RoundedImageView_mf_corner_radius") ;
    public static final int mf_RoundedImageView_mf_mutate_background  = MResource.getIdByName(RT.context, "styleable", "mf_RoundedImageView_mf_mutate_background") ;
    public static final int mf_RoundedImageView_mf_oval = MResource.getIdByName(RT.context, "styleable", "mf_RoundedImageView_mf_oval") ;

    //ViewPagerIndicator
    public static final int[] mf_ViewPagerIndicator = MResource.getStyleableArray(RT.context, "styleable", "mf_ViewPagerIndicator");
    public static final int mf_ViewPagerIndicator_mf_vpiCirclePageIndicatorStyle = MResource.getIdByName(RT.context, "styleable", "mf_ViewPagerIndicator_mf_vpiCirclePageIndicatorStyle");
    public static final int mf_ViewPagerIndicator_mf_vpiTabPageIndicatorStyle = MResource.getIdByName(RT.context, "styleable", "mf_ViewPagerIndicator_mf_vpiTabPageIndicatorStyle");
    
    //mf_image最小高度
    public static final int[] mf_image = MResource.getStyleableArray(RT.context, "styleable", "mf_image");
    public static final int mf_image_mf_minHeight = MResource.getIdByName(RT.context, "styleable", "mf_image_mf_minHeight");
    
    //圆点view
    public static final int[] mf_indicator = MResource.getStyleableArray(RT.context, "styleable", "mf_indicator");
    public static final int mf_indicator_mf_indicator_drawable = MResource.getIdByName(RT.context, "styleable", "mf_indicator_mf_indicator_drawable");
    public static final int mf_indicator_mf_indicator_margin = MResource.getIdByName(RT.context, "styleable", "mf_indicator_mf_indicator_margin");
    
    //下拉刷新
    public static final int[] mf_pull_to_refresh_list = MResource.getStyleableArray(RT.context, "styleable", "mf_pull_to_refresh_list");
    public static final int mf_pull_to_refresh_list_mf_head_height = MResource.getIdByName(RT.context, "styleable", "mf_pull_to_refresh_list_mf_head_height");
    
    //Tab按钮
    public static final int[] mf_tab_button = MResource.getStyleableArray(RT.context, "styleable", "mf_tab_button");
    public static final int mf_tab_button_mf_background  = MResource.getIdByName(RT.context, "styleable", "mf_tab_button_mf_background");
    public static final int mf_tab_button_mf_drawableBottom  = MResource.getIdByName(RT.context, "styleable", "mf_tab_button_mf_drawableBottom");
    public static final int mf_tab_button_mf_drawableTop  = MResource.getIdByName(RT.context, "styleable", "mf_tab_button_mf_drawableTop");
    public static final int mf_tab_button_mf_tabtext  = MResource.getIdByName(RT.context, "styleable", "mf_tab_button_mf_tabtext");
    public static final int mf_tab_button_mf_txtSize  = MResource.getIdByName(RT.context, "styleable", "mf_tab_button_mf_txtSize");

}
