/*
 * Full-height dialog that holds a CropPanel. The constructor creates and initializes the panel
 * once, and setViewParam only hands it new data and refreshes it.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chatpanel.CropPanel;
import com.selritra.ui.view.manager.ViewParam;

public class CropDialog extends Dialog {
    CropPanel cropPanel;

	public CropDialog (Context context) {
		super(context, R.style.mf_DialogWithOutAnimation);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		// A default ColorDrawable gives the window a transparent background.
		w.setBackgroundDrawable (new ColorDrawable());
		w.setAttributes(lp);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		this.cropPanel = new CropPanel(this.getContext());
		this.cropPanel.setDialog(this);
		// init runs only here, so setViewParam does not repeat it.
		this.cropPanel.init();
        this.setContentView(this.cropPanel);
	}
	
	public final void setViewParam (ViewParam param) {
		this.cropPanel.setViewParam (param);
		this.cropPanel.refresh ();
	}
	
}
