/*
 * Base for centered dialogs with a title, a content area and up to two buttons, each tied to its
 * own callback. Two static fields shared by all instances and subclasses stop a second show of the
 * same class while one is showing. show records the class and sets the flag, and dismiss or hide
 * clears the flag. Adding either button turns off closing by an outside tap.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selritra.mgassistant.R;

public class DMCommonDialog extends Dialog implements View.OnClickListener {
	
	/**
	 * This class never assigns the view fields, so they must be filled before hideTitle or the
	 * show-button methods run.
	 */
	protected TextView titleView;
	protected View contentView;
	protected View buttonsContainer;
	protected Button leftButton;
	protected Button rightButton;
	protected CommonDialogCallback leftCallback;
	protected CommonDialogCallback rightCallback;
	
	/**
	 * Shared by every instance: true from a successful show until the next dismiss or hide.
	 */
	static boolean showing = false;
	/**
	 * Class of the dialog last shown, dismissed or hidden; show checks it against showing.
	 */
	static Class clazz;

	public DMCommonDialog(Context context) {
		super(context, R.style.mf_CommonDialog);
		this.setCanceledOnTouchOutside (true);
		this.getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
		this.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
		this.getWindow().getAttributes().y = 0;
		this.getWindow().setGravity (Gravity.CENTER_VERTICAL);
		// Writes the edited attributes back so the size, offset and gravity take effect.
		this.getWindow().setAttributes (this.getWindow().getAttributes());
		if (context instanceof Activity)
			this.setOwnerActivity((Activity)context);
	}
	
	public final void hideTitle () {
		this.titleView.setVisibility(View.GONE);
	}
	
	public final void showRightButton(String text, CommonDialogCallback callback) {
		this.buttonsContainer.setVisibility(View.VISIBLE);
		this.rightButton.setText (text);
		this.rightButton.setVisibility(View.VISIBLE);
		this.rightCallback = callback;
		this.rightButton.setOnClickListener (this);
		// Once a button is shown, an outside tap no longer closes the dialog.
		this.setCanceledOnTouchOutside (false);
	}
	
	public final void showLeftButton(String text, CommonDialogCallback callback) {
		this.buttonsContainer.setVisibility(View.VISIBLE);
		this.leftButton.setText(text);
		this.leftButton.setVisibility(View.VISIBLE);
		this.leftCallback = callback;
		this.leftButton.setOnClickListener(this);
		this.setCanceledOnTouchOutside (false);
	}
	
	@Override
	public void dismiss () {
		try {
			DMCommonDialog.showing = false;
			super.dismiss ();
			// The flag is cleared before super.dismiss, so it is false even if dismissing throws;
			// the class is recorded only when dismiss succeeds.
			DMCommonDialog.clazz = this.getClass ();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	@Override
	public void hide () {
		super.hide ();
		DMCommonDialog.showing = false;
		DMCommonDialog.clazz = this.getClass();
	}
	
	@Override
	public void onClick(View view) {
		// dialog_btn1 runs the left callback and dialog_btn2 the right one, each receiving this
		// dialog; a button with no callback does nothing.
		if (view.getId() == R.id.dialog_btn1) {
			if (this.leftCallback!=null)
				this.leftCallback.onDialogAction(this);
		}
		else if (view.getId() == R.id.dialog_btn2) {
			if (this.rightCallback!=null)
				this.rightCallback.onDialogAction(this);
		}
	}
	
	@Override
	public void show () {
		// A second instance of the same class is skipped while showing is true. A different class
		// still shows and takes over the static state.
		if (!DMCommonDialog.showing || this.getClass() != DMCommonDialog.clazz) {
			try {
				super.show ();
				DMCommonDialog.clazz = this.getClass();
				DMCommonDialog.showing = true;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
