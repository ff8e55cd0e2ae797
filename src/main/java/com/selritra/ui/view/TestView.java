/*
 * Demo screen built on AnimatedView: init inflates the test layout inside the animated wrapper and
 * wires both buttons to this view. The view button opens another TestView through the
 * BaseActivity, passing a random label as its ViewParam, and the activity button starts
 * TestActivity. refresh puts the passed label into the title text.
 */
package com.selritra.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.TestActivity;
import com.selritra.ui.view.manager.ViewParam;

import java.util.Random;

public class TestView extends AnimatedView implements OnClickListener {
	private TextView titleText;
	private Button viewButton;
	private Button activityButton;

	public TestView(Context context) {
		super(context);
	}

	@Override
	public final void init() {
		super.init();
		// Must run before findViewById, because the buttons exist only once the layout has been
		// inflated into the wrapper.
		this.setContentView(R.layout.mf_main_test);
		titleText = (TextView) this.findViewById(R.id.test_txt);
		viewButton = (Button) this.findViewById(R.id.view_btn);
		activityButton = (Button) this.findViewById(R.id.activity_btn);
		viewButton.setOnClickListener(this);
		activityButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		BaseActivity act = (BaseActivity) this.getContext();
		if (v.getId() == R.id.view_btn) {
			ViewParam param = new ViewParam();
			// nextInt(100) returns 0 to 99, so a label looks like "测试42".
			param.data = "测试" + new Random().nextInt(100);
			act.open(TestView.class, param);
		} else if (v.getId() == R.id.activity_btn) {
			Intent intent = new Intent();
			intent.setClass(act, TestActivity.class);
			act.startActivity(intent);
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		// With no param or no data, the title keeps its layout text.
		if (this.viewParam != null && this.viewParam.data != null) {
			titleText.setText(this.viewParam.data.toString());
		}
	}
}
