/*
 * Shows a titled web page from viewParam in the same layout as RaiderView, but without loading or
 * error overlays, and its back button always closes the view through notifyHost instead of
 * stepping back through page history.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;

public class UrlView
extends
	BaseView
implements
	OnClickListener
{
	private MFWebView webView;
	private ImageButton backButton;
	private TextView titleView;

	public UrlView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "UrlView";
	}

	@Override
	public final void init()
	{
		super.init();

		setContentView(R.layout.mf_game_raider);

		webView = (MFWebView) findViewById(R.id.bbs_webview);
		titleView = (TextView) findViewById(R.id.title);

		backButton = (ImageButton) findViewById(R.id.btn_back);

		backButton.setOnClickListener(this);

		// Without data the web view stays empty and the title keeps its layout text.
		if(viewParam != null && viewParam.data != null)
		{
			titleView.setText(viewParam.title);
			webView.openUrl(viewParam.data.toString());
		}
	}

	@Override
	public void onClick(View view) 
	{
		if (view.getId() == R.id.btn_back)
		{
			notifyHost();
		}
	}
}
