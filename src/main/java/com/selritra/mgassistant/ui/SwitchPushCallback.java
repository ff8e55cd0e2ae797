/*
 * Follows one push-setting update for SettingView: onStart blocks further toggles, and onResponse
 * releases them. On an error code or an empty reply it reverses the flip both on screen and in the
 * saved LoginManager setting, then shows the server message or a default text.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.LoadingDialog;
import com.selritra.net.http.NetCallback;
import com.selritra.service.logic.LoginManager;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

final class SwitchPushCallback 
extends
	NetCallback
{
	final SettingView owner;
	LoadingDialog loadingDialog;

	SwitchPushCallback(final SettingView owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean onStart()
	{
		owner.pushIdle = false;
		
		return true;
	}

	@Override
	public final boolean onResponse(JSONObject json, int errorCode, String errorMessage)
	{
		// Cleared first, so the switch takes taps again whatever the outcome.
		owner.pushIdle = true;
		
		if(loadingDialog != null)
		{
			loadingDialog.dismiss();
		}

		// on failure the switch is flipped back
		if (errorCode != 0 || json == null)
		{
			// Read after the flip; if the user turned push on, the switch is selected, so it
			// becomes deselected and false is saved.
			boolean isOn = owner.pushSwitch.isSelected();

			owner.pushSwitch.setSelected(!isOn);
			LoginManager.getInstance().receivePush = !isOn;
			LoginManager.getInstance().saveReceivePush();
			
			ToastUtil.showToast(StringUtils.isEmpty(errorMessage) ? "修改设置失败" : errorMessage);
		}
		
		return false;
	}
}
