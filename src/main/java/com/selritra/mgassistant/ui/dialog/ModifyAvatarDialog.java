/*
 * Alert dialog with take-picture and album buttons, each wired to a click listener the caller
 * supplies.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selritra.mgassistant.R;

public class ModifyAvatarDialog extends AlertDialog {
	private View.OnClickListener pictureListener;
	private View.OnClickListener albumListener;
	private Button pictureButton;
	private Button albumButton;

	public ModifyAvatarDialog(Context context,
			View.OnClickListener pictureListener,
			View.OnClickListener albumListener) {
		super(context);

		// The listeners are only stored here, because the buttons exist only after onCreate
		// inflates the layout.
		this.pictureListener = pictureListener;
		this.albumListener = albumListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mf_dialog_modify_icon);
		
		this.pictureButton = (Button) this.findViewById(R.id.take_picture);
		this.albumButton = (Button) this.findViewById(R.id.album);
	
		// The dialog itself does not close on either tap.
		this.pictureButton.setOnClickListener(this.pictureListener);
		this.albumButton.setOnClickListener(this.albumListener);
	}	
}
