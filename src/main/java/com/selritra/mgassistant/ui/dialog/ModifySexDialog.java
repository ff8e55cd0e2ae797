/*
 * Full-height sex picker. The male and female buttons, or their surrounding content areas, toggle
 * a single selection. Back closes the dialog. Next closes it and reports the choice as an int
 * through IntCallback: 1 for male and 2 for female.
 */
package com.selritra.mgassistant.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.selritra.mgassistant.R;

public class ModifySexDialog extends Dialog implements View.OnClickListener {
	private Button maleButton;
	private Button femaleButton;
	private View femaleContent;
	private View maleContent;
	/**
	 * Public and also settable through setCallback; when it is null, the choice is dropped.
	 */
	public IntCallback callback;
	private ImageButton backButton;
	private Button nextButton;

	public ModifySexDialog(Context context) {
		super(context, R.style.mf_IphoneDialog);
		if (context instanceof Activity)
			setOwnerActivity((Activity) context);
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		w.setBackgroundDrawable(new ColorDrawable());
		w.setAttributes(lp);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.mf_modify_sex);
		this.maleContent = (View) findViewById(R.id.male_content);
		this.femaleContent = (View) findViewById(R.id.female_content);
		this.backButton = (ImageButton) findViewById(R.id.btn_back);
		this.nextButton = (Button) findViewById(R.id.btn_next);
		this.maleButton = (Button) findViewById(R.id.btn_male);
		this.femaleButton = (Button) findViewById(R.id.btn_female);

		this.maleButton.setOnClickListener(this);
		this.femaleButton.setOnClickListener(this);
		this.maleContent.setOnClickListener(this);
		this.femaleContent.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
		this.nextButton.setOnClickListener(this);
	}

	public final void setCallback(IntCallback callback) {
		this.callback = callback;
	}

	/**
	 * Code 1 selects male; 2 and every other value select female.
	 */
	public final void selectSex(int sex) {
		switch (sex) {
		case 1:
			this.maleButton.setSelected(true);
			this.femaleButton.setSelected(false);
			break;
		case 2:
		default:
			this.maleButton.setSelected(false);
			this.femaleButton.setSelected(true);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// A tap on a button or on its content area has the same effect, and exactly one of the two
		// stays selected.
		if (v.getId() == R.id.male_content || v.getId() == R.id.btn_male) {
			this.maleButton.setSelected(true);
			this.femaleButton.setSelected(false);
		} else if (v.getId() == R.id.female_content
				|| v.getId() == R.id.btn_female) {
			this.maleButton.setSelected(false);
			this.femaleButton.setSelected(true);
		} else if (v.getId() == R.id.btn_back) {
			dismiss();

		} else if (v.getId() == R.id.btn_next) {
			// Dismisses before reporting. Only the female selection is tested, so when neither is
			// selected, as when selectSex was never called, next reports 1.
			this.dismiss();
			if (this.callback != null)
				if (this.femaleButton.isSelected()) {
					this.callback.onIntSelected(2);
				} else {
					this.callback.onIntSelected(1);
				}
		}
	}

}
