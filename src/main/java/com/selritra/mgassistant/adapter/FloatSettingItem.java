/*
 * Holds one row of the floating setting list: an app info and whether it is selected, which is
 * false until set.
 */
package com.selritra.mgassistant.adapter;

import com.selritra.service.app.AppInfo;

/**
 * 浮层设置列表的条目
 */
public final class FloatSettingItem {

	public AppInfo giftPackage;

	public boolean selected = false;
}
