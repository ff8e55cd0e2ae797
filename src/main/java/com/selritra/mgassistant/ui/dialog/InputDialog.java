/*
 * Full-height text-entry dialog. The constructor inflates the layout, uses the account name as the
 * hint, and wires the back, next and clear buttons. Next closes the dialog and passes the entered
 * text to the TextInputCallback.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.selritra.mgassistant.R;
import com.selritra.service.logic.LoginManager;

public class InputDialog extends Dialog implements View.OnClickListener {
	
    /**
     * Built with this dialog and attached to the input at the end of the constructor.
     */
    TextWatcher textWatcher = new InputDialogTextWatcher (this);
    private TextInputCallback callback;
    Button backButton;
    Button nextButton;
    EditText input;
    View clearButton;
    
	public InputDialog(Context context) {
		super(context, R.style.mf_IphoneDialog);
		if (context instanceof Activity)
			setOwnerActivity((Activity)context);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		w.setBackgroundDrawable (new ColorDrawable());
		w.setAttributes(lp);
		setCancelable(true);
		setCanceledOnTouchOutside (true);
		// The content must be set before the findViewById calls below, which search this layout.
		setContentView(R.layout.mf_modify_nick_name);
		this.input = (EditText)findViewById (R.id.input);
		this.backButton = (Button)findViewById (R.id.btn_back);
		this.nextButton = (Button)findViewById (R.id.btn_next);
		this.clearButton = findViewById (R.id.del_input);
		// With no account name, the layout's own hint stays.
		if (LoginManager.getInstance().getAccountName() != null) {
			this.input.setHint(LoginManager.getInstance().getAccountName());
		}
		this.clearButton.setOnClickListener (this);
		this.backButton.setOnClickListener(this);
		this.nextButton.setOnClickListener(this);
		this.input.addTextChangedListener (this.textWatcher);
		// The clear button starts hidden.
		this.clearButton.setVisibility (View.GONE);
	}
	
	public final void setLengthLimit () {
		// Caps input at 12 characters; setFilters replaces any filters already on the field.
		this.input.setFilters(new InputFilter[]{
				new InputFilter.LengthFilter(12)});
	}

	public final void setCallback(TextInputCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back){
			dismiss();

		}else if (v.getId() == R.id.btn_next){
			// Dismisses first and then reports the text, which may be empty; nothing is sent when
			// no callback is set.
			dismiss();
			if (this.callback!=null)
				this.callback.onTextSubmitted(this.input.getText().toString());
		}
		else if (v.getId() == R.id.del_input) {
			// Empties the field but keeps the dialog open.
			this.input.setText("");
		}
	}

}
