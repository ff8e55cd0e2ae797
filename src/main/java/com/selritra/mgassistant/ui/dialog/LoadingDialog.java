/*
 * Progress dialog whose setContent sets the message shown next to the spinner.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog  extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
	} 
	
	public final void setContent(String text){
		setMessage(text);
	}

}
