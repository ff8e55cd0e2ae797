/*
 * Shows an about page. init inflates the layout and wires the back button to notifyHost. Each
 * refresh builds the about URL from ServiceConfig.baseUrl, attaches the runtime atom, and sends
 * the request through DownloadManager. The reply goes to an AboutResponseHandler that holds this
 * view.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.net.http.JsonParams;
import com.selritra.runtime.RT;
import com.selritra.service.api.RoomApi;
import com.selritra.service.api.ServiceConfig;
import com.selritra.ui.view.BaseView;

import org.json.JSONException;

public class AboutUsView extends BaseView implements View.OnClickListener {
	
	private ImageButton backButton;
	TextView introduceView;
	
	/**
	 * Created once with the view, so every refresh hands the same handler instance to
	 * DownloadManager.
	 */
	JsonCallback aboutCallback = new AboutResponseHandler(this);
	
	public AboutUsView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "UserProfileView";
	}

	@Override
	public final void init() {		
		super.init();
		this.setContentView(R.layout.mf_about_us);	
		introduceView = (TextView) findViewById(R.id.introduce);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			notifyHost();
		}
	}

	// 刷新
	@Override
	public final void refresh() {
		super.refresh();
		RoomApi.getInstance();
		String url = ServiceConfig.buildUrl(ServiceConfig.baseUrl, "about");
		JsonParams params = new JsonParams();
		// If putting the atom throws, the stack trace is printed and the request is still sent,
		// with whatever params then holds.
		try {
			params.put("atom", RT.getAtom());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(url, params, false, 0, aboutCallback);
	}
}
