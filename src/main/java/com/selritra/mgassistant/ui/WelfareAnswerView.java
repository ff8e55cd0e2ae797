/*
 * Web view with a close icon that loads the URL from viewParam.data on each refresh. close runs
 * from the icon and from the web view, which gets this view as its close listener. It dismisses
 * the dialog given through setDialog if there is one, and otherwise closes through the host or
 * pops from whichever window manager holds this view.
 */
package com.selritra.mgassistant.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.service.api.WebCloseListener;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.MFWebView;

public class WelfareAnswerView extends BaseView implements OnClickListener,WebCloseListener {
	
	private MFWebView webView;
	private ImageView closeButton;
	/**
	 * When set, closing dismisses this dialog and skips the other paths.
	 */
	private Dialog dialog=null;

	public WelfareAnswerView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "WelfareAnswerView";
	}

	@Override
	public final void init() {
		super.init();

		setContentView(R.layout.mf_chat_welfare_answer_view);

		closeButton = (ImageView) findViewById(R.id.iv_close);
		webView = (MFWebView) findViewById(R.id.webview);
		webView.setCloseWebListener(this);

		closeButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.iv_close)
		{
			close();
		}

	}

	@Override
	public final void refresh()
	{
		super.refresh();

		if(viewParam.data != null)
		{
			// viewParam must be non-null, and data must be a String or the cast throws
			// ClassCastException.
			String url = (String) viewParam.data;
			
			webView.openUrl(url);
		}
	}

	@Override
	public final void close() 
	{
		if(null != dialog){
			dialog.dismiss();
		}else{
			// Checks run in order: an Activity context goes to notifyHost, then the float manager,
			// then the window manager; if none match, close does nothing.
			if (getContext() instanceof Activity) {
				notifyHost();
			}else if(getManager() instanceof MFFloatManager) {
				MFFloatManager.getInstance().popView();
			}	
			else if(getManager() instanceof MFWindowManager)
			{
				MFWindowManager.getInstance().popView();
			}
		}
	}
	
	public void setDialog(Dialog dialog)
	{
		this.dialog=dialog;
	}

}
