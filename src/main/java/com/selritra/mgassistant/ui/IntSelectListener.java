/*
 * Applies an integer picked in a chooser as the user's sex, calling MyInfoView.updateUserInfo only
 * when it differs from the cached login profile.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.IntCallback;
import com.selritra.service.logic.LoginManager;

final class IntSelectListener 
implements
	IntCallback
{
	final MyInfoView owner;
	
	IntSelectListener(final MyInfoView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onIntSelected(int intValue)
	{
		if (!(LoginManager.getInstance().userInfo.sex == intValue))
		{
			MyInfoView.updateUserInfo(owner, null, null, intValue, null);
		}
	}
}
