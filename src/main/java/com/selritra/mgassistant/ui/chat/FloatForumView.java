/*
 * Shows a forum page in an embedded web view inside a floating window. init must run first, since
 * it finds the views that every other method uses. refresh takes the AppButton from the view
 * parameter, opens its url and shows its name as the title. A load error swaps the web view for an
 * empty state whose tap reloads the same url. Both back paths walk the web history; with no
 * history, system back asks OverlaysService to end the current function.
 */
package com.selritra.mgassistant.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.service.app.AppButton;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;

@SuppressLint("SetJavaScriptEnabled")
public class FloatForumView extends BaseView 
                                  implements View.OnClickListener, MFWebView.OnOpenUrlListener {

    private View dataNullView;
    private MFWebView webView;
    private ImageView backButton;
    private TextView titleView;
	private View loadingView;
	/**
	 * Set once the loading layout is first shown, so later showLoadingLayout calls never show it
	 * again, even after hideLoadingLayout.
	 */
	private boolean loadingShown = false;
    private AppButton forumInfo;

	public FloatForumView(Context context) {
        super(context);
	}

    @Override
    public final boolean shouldInterceptBack() {
        boolean isIntercept = false;
        if(webView.canGoBack()) {
            webView.goBack();
            isIntercept = true;
        }else{
            Intent intent = new Intent(getContext(), OverlaysService.class);
            intent.setAction("com.selritra.bubble.end_function");
            getContext().startService(intent);
        }
        return isIntercept;
    }

	@Override
    public String getTag() {
        return "FloatFourmView";
    }
	
    @Override
    public void hideLoadingLayout() {
    	loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_float_fourm_view);
        titleView = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.iv_back);
		loadingView = findViewById(R.id.data_loading);
		dataNullView = findViewById(R.id.data_null);
		webView = (MFWebView) findViewById(R.id.wv_fourm);
		webView.setInterceptBack(false);
		webView.setOnOpenUrlListener(this);
		
	    backButton.setOnClickListener(this);
	    dataNullView.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.iv_back) {
			if(webView.canGoBack()) {
				webView.goBack();
			}
		} else if(v.getId() == R.id.data_null) {
			if(forumInfo != null) {
				dataNullView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				webView.openUrl(forumInfo.url);
			}
		}
	}

	@Override
	public void onOpenUrl() {
	   // The back arrow is visible only while the web view has a page to go back to.
	   backButton.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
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
        // Data of any other type leaves forumInfo as it was and loads nothing.
        if(viewParam.data instanceof AppButton) {
        	forumInfo = (AppButton) viewParam.data;
        	
        	webView.openUrl(forumInfo.url);
        	titleView.setText(forumInfo.name);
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
