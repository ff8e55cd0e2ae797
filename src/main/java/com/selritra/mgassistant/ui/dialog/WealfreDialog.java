/*
 * Dialog subclass with no behaviour of its own; its protected constructor passes a null context.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Dialog;

public class WealfreDialog extends Dialog {

	protected WealfreDialog() {
		super(null);
	}
}
