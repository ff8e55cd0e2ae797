/*
 * Shows a gift's page in an embedded web view, with its name above it. refresh reads the Coupon
 * from the view parameter and opens its url. A load error switches to an empty state whose tap
 * retries the same url. System back only walks the web history, while the on-screen arrow notifies
 * the host once no history is left.
 */
package com.selritra.mgassistant.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.service.app.Coupon;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;

@SuppressLint("SetJavaScriptEnabled")
public class FloatGiftContentView extends BaseView
		implements View.OnClickListener, MFWebView.OnOpenUrlListener {

	private View backButton;
	private TextView gameNameView;
	private MFWebView webView;
	private View dataNullView;
	private View loadingView;
	/**
	 * Becomes true on the first display, so the loading layout is shown at most once per view.
	 */
	private boolean loadingShown = false;
	private Coupon giftInfo;

	public FloatGiftContentView(Context context) {
        super(context);
	}

    @Override
    public final boolean shouldInterceptBack() {
        boolean isIntercept = false;
        if(webView.canGoBack()) {
            webView.goBack();
            isIntercept = true;
        }
        return isIntercept;
    }

	@Override
    public String getTag() {
        return "FloatGiftPackageContentView";
    }
	
    @Override
    public void hideLoadingLayout() {
    	loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_float_gift_package_content_view);
		loadingView = findViewById(R.id.data_loading);
		dataNullView = findViewById(R.id.data_null);
		gameNameView = (TextView) findViewById(R.id.tv_game_name);
		webView = (MFWebView) findViewById(R.id.wv_gift);
		backButton = findViewById(R.id.iv_back);
		backButton.setOnClickListener(this);

		webView.setInterceptBack(false);
		webView.setOnOpenUrlListener(this);
	    
	    dataNullView.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.iv_back) {
			if(webView.canGoBack()) {
				webView.goBack();
			}else{
				notifyHost();
			}
		} else if(v.getId() == R.id.data_null) {
			// A retry needs a gift that refresh has already set.
			if(giftInfo != null) {
				dataNullView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				webView.openUrl(giftInfo.url);
			}
		}
	}

	@Override
	public void onOpenUrl() {

	}

	@Override
	public void onReceivedError() {
		webView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
        dataNullView.setVisibility(View.VISIBLE);
	}

	@Override
    public final void refresh() {
        super.refresh();
        // A non-null viewParam replaces giftInfo even when data is null, which then skips loading.
        // Data must be a Coupon or null, or the cast throws.
        if(viewParam != null) {
        	giftInfo = (Coupon) viewParam.data;
        }
        
        if(giftInfo != null) {
        	gameNameView.setText(giftInfo.name);
        	webView.openUrl(giftInfo.url);
        }
    }

	@Override
	public void showLoadingLayout() {
		if(!loadingShown) {
			loadingView.setVisibility(View.VISIBLE);
			loadingShown = true;
		}
	}
}
