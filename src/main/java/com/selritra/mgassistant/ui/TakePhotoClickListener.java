/*
 * Closes the owner's avatar dialog and starts GetPhotoActivity with the action "take_photo" and
 * need_crop set to true; it matches PickPhotoClickListener except for the action.
 */
package com.selritra.mgassistant.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selritra.mgassistant.GetPhotoActivity;

final class TakePhotoClickListener 
implements
	OnClickListener
{
	final MyInfoView owner;

	TakePhotoClickListener(final MyInfoView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view)
	{
		owner.avatarDialog.dismiss();

		Intent intent = new Intent(owner.getContext(), GetPhotoActivity.class);

		intent.setAction("take_photo");

		intent.putExtra("need_crop", true);

		owner.getContext().startActivity(intent);
	}
}
