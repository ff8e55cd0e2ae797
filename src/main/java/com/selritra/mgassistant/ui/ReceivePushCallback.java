/*
 * Reads the stored receive_push value from the user-config "get" response and mirrors it on
 * SettingView's push switch.
 */
package com.selritra.mgassistant.ui;

import com.selritra.net.http.NetCallback;

import org.json.JSONObject;

final class ReceivePushCallback 
extends
	NetCallback
{
	final SettingView owner;
	
	ReceivePushCallback(final SettingView owner)
	{
		this.owner = owner;
	}

	@Override
	public final boolean onResponse(JSONObject json, int errorCode, String errorMessage)
	{
		// On an error code or a null body the switch keeps its current state, which init has set
		// to selected.
		if(json != null && errorCode == 0)
		{
			JSONObject result = json.optJSONObject("data");
			
			if(result != null)
			{
				String receiv = result.optString("receive_push");

				// Any value other than "1", including a missing key (optString returns ""),
				// selects the switch; only "1" deselects it.
				if(!"1".equals(receiv))
				{
					owner.pushSwitch.setSelected(true);
				}
				else
				{
					owner.pushSwitch.setSelected(false);
				}
			}
		}
		
		return false;
	}
}
