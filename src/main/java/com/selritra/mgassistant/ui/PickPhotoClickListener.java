/*
 * Closes the owner's avatar dialog and starts GetPhotoActivity with the action "pick_photo" and
 * need_crop set to true; TakePhotoClickListener does the same with a different action.
 */
package com.selritra.mgassistant.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selritra.mgassistant.GetPhotoActivity;

final class PickPhotoClickListener
implements
	OnClickListener
{
	final MyInfoView owner;

	PickPhotoClickListener(final MyInfoView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view)
	{
		owner.avatarDialog.dismiss();

		Intent intent = new Intent(owner.getContext(), GetPhotoActivity.class);

		intent.setAction("pick_photo");

		intent.putExtra("need_crop", true);

		owner.getContext().startActivity(intent);
	}
}
