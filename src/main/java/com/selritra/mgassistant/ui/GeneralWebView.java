/*
 * Shows a web page inside a screen with a title bar and a back button that notifies the host. The
 * title and bar visibility come from viewParam in onInitData, and refresh loads the URL held in
 * viewParam.data.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;

public class GeneralWebView extends BaseView implements View.OnClickListener {
	private MFWebView webView;
	private ImageButton backButton;
	private TextView titleText;
	private View titleBar;

	public GeneralWebView(Context context) {
		super(context);
	}

	@Override
	public final void onInitData() {
		super.onInitData();
		if (viewParam != null) {
			titleText.setText(viewParam.title);
			// The type value "notitle" hides the whole title bar; any other value, including null,
			// shows it.
			if ("notitle".equals(viewParam.type)) {
				titleBar.setVisibility(View.GONE);
			} else {
				titleBar.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public String getTag() {
		return "GeneralWebView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_game_raider);
		titleBar = findViewById(R.id.title_bar);
		titleText = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		webView = ((MFWebView) findViewById(R.id.bbs_webview));
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_back) {
			notifyHost();
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		// Unlike onInitData, this reads viewParam without a null check, so it must be set before
		// refresh runs; null data skips loading.
		if (viewParam.data != null) {
			webView.openUrl(viewParam.data.toString());
		}
	}

}
