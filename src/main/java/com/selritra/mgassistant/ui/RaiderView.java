/*
 * Shows a titled web page whose URL and title come from viewParam, with a loading overlay and an
 * error overlay that also works as a retry button. Back first steps through the web view's history
 * and calls notifyHost only when there is nothing to go back to. The loading and error overrides
 * switch which of the three overlapping views is visible.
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
import com.selritra.ui.view.MFWebView.OnOpenUrlListener;

public class RaiderView
extends
	BaseView
implements
	OnClickListener,
	OnOpenUrlListener
{
	private MFWebView webView;
	private ImageButton backButton;
	private TextView titleView;
	
	private View loadingView;
	private View nullDataView;

	/**
	 * Never reset, so the loading overlay is shown at most once per instance; later
	 * showLoadingLayout calls do nothing, even after it has been hidden.
	 */
	boolean loadingShown = false;

	public RaiderView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "RaiderView";
	}

	@Override
	public void hideLoadingLayout()
	{
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void init()
	{
		super.init();

		setContentView(R.layout.mf_game_raider);

		loadingView = findViewById(R.id.data_loading);
		nullDataView = findViewById(R.id.data_null);

		webView = (MFWebView) findViewById(R.id.bbs_webview);
		titleView = (TextView) findViewById(R.id.title);

		backButton = (ImageButton) findViewById(R.id.btn_back);

		backButton.setOnClickListener(this);

		// Without data no page is opened and the title is left as it is.
		if(viewParam != null && viewParam.data != null)
		{
			titleView.setText(viewParam.title);
			webView.openUrl(viewParam.data.toString());
		}
		
		webView.setInterceptBack(true);
		webView.setOnOpenUrlListener(this);
		
		nullDataView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.btn_back)
		{
			if(webView.canGoBack())
			{
				webView.goBack();
			}
			else
			{
				notifyHost();
			}
		}
		else if (view.getId() == R.id.data_null)
		{
			// Retry reloads the same URL after swapping the error view for the web view; without
			// data the tap does nothing and the error view stays.
			if (viewParam != null && viewParam.data != null)
			{
				nullDataView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				
				webView.openUrl(viewParam.data.toString());
			}
		}
	}

	@Override
	public void onReceivedError()
	{
		// Both the page and the loading overlay are hidden, so the only visible view is the error
		// view, and tapping it retries.
		webView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		nullDataView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoadingLayout()
	{
		if (!loadingShown)
		{
			loadingView.setVisibility(View.VISIBLE);

			loadingShown = true;
		}
	}

	@Override
	public void onOpenUrl()
	{
		
	}
}
