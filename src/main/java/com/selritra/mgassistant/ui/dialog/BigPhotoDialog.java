/*
 * Full-height dialog that hosts a BigPictureView. The constructor sets up the window and builds
 * the panel. setViewParam hands the panel its data, then runs its init, data load and refresh in
 * that order.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.chat.BigPictureView;
import com.selritra.ui.view.manager.ViewParam;

public class BigPhotoDialog extends Dialog {
	
	BigPictureView photoPanel;

	public  BigPhotoDialog(Context context) {
		super(context, R.style.mf_DialogWithOutAnimation);
		// The panel is built from getOwnerActivity, which returns null when the context is not an
		// Activity.
		if (context instanceof Activity)
			setOwnerActivity((Activity) context);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		// A ColorDrawable with its default color is transparent, so the panel supplies the visible
		// background.
		w.setBackgroundDrawable(new ColorDrawable());
		w.setAttributes(lp);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		this.photoPanel = new BigPictureView(this.getOwnerActivity());
		this.photoPanel.setDialog(this);
		this.setContentView(this.photoPanel);
	}
	
	/**
	 * Repeats the full init, load and refresh sequence on every call.
	 */
	public final void setViewParam (ViewParam param) {
		this.photoPanel.setViewParam (param);
		this.photoPanel.init();
		this.photoPanel.onInitData ();
		this.photoPanel.refresh ();
	}

}
