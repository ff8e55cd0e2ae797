/*
 * Runnable that turns the OverlaysService component back on through the package manager and then
 * starts it, using the owning XiaoMiDialog's activity as context. XiaoMiDialog posts it with a
 * delay after releasing the old service instance.
 */
package com.selritra.mgassistant.ui.dialog;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.selritra.mgassistant.window.OverlaysService;

final class EnableServiceTask implements Runnable {
	final XiaoMiDialog owner;
	
	EnableServiceTask(final XiaoMiDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ComponentName componentName = new ComponentName(this.owner.getOwnerActivity(),	OverlaysService.class);
		// DONT_KILL_APP keeps the app process alive while the component state changes. The
		// component is enabled before startService so that the start request can reach it.
		this.owner.getOwnerActivity().getPackageManager().setComponentEnabledSetting(componentName,	PackageManager.COMPONENT_ENABLED_STATE_ENABLED,	PackageManager.DONT_KILL_APP);
		Intent intent = new Intent();
		intent.setClass(this.owner.getOwnerActivity(),OverlaysService.class);
		this.owner.getOwnerActivity().startService(intent);
	}
}
