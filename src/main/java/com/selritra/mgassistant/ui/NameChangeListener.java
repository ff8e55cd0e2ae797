/*
 * Sends submitted text to MyInfoView.updateUserInfo with -1 in the integer slot, only when it
 * differs from the cached user's sign field, which must not be null.
 */
package com.selritra.mgassistant.ui;

import com.selritra.mgassistant.ui.dialog.TextInputCallback;
import com.selritra.service.logic.LoginManager;

final class NameChangeListener 
implements
	TextInputCallback
{
	final MyInfoView owner;
	
	NameChangeListener(final MyInfoView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onTextSubmitted(String content)
	{
		if(!LoginManager.getInstance().userInfo.sign.equals(content))
		{
			MyInfoView.updateUserInfo(owner, null, null, -1, content);
		}
	}
}
