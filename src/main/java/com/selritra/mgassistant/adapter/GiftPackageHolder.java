/*
 * Pairs an app info with a selected flag, which is false until set.
 */
package com.selritra.mgassistant.adapter;

import com.selritra.service.app.AppInfo;

public final class GiftPackageHolder {
	public AppInfo giftPackage;
	public boolean selected = false;
}
