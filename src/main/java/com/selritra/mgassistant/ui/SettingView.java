/*
 * Settings screen with chat and push switches, links to feedback, about, update check and
 * floating-window settings, a back button and logout. init wires the listeners, shows both
 * switches selected, then fetches the user's stored config so ReceivePushCallback can correct the
 * push switch. A push tap flips the switch at once, posts the update and saves the new value
 * locally. SwitchPushCallback blocks further taps until the reply arrives and flips the switch
 * back on failure. refresh shows the logout button only while logged in.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.ui.chat.ViewSettingView;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.NetCallback;
import com.selritra.runtime.RT;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.util.ToastUtil;

import org.json.JSONException;

public class SettingView
extends 
	BaseView 
implements 
	OnClickListener
{
	private Button chatSwitch;
	/**
	 * Package-private so both callbacks can read and flip it.
	 */
	Button pushSwitch;
	private View feedbackLayout;
	private View aboutUsLayout;
	private View checkUpdateLayout;
	private View floatSettingLayout;
	private ImageButton backButton;
	private TextView updateTitle, updateSubtitle;
	private Button logoutButton;
	
	/**
	 * False while a push update is in flight: SwitchPushCallback.onStart clears it and onResponse
	 * sets it again, so taps during a request are ignored.
	 */
	boolean pushIdle = true;
	
	public SettingView(Context context)
	{
		super(context);
	}

	@Override
	public String getTag() {
		return "SettingView";
	}

	@Override
	public final void init() {
		super.init();

		setContentView(R.layout.mf_setting);
		chatSwitch = (Button) findViewById(R.id.switch_chat);
		pushSwitch = (Button) findViewById(R.id.switch_push);
		feedbackLayout = findViewById(R.id.feedback_layout);
		aboutUsLayout = findViewById(R.id.about_us_layout);
		checkUpdateLayout = findViewById(R.id.check_update_layout);
		floatSettingLayout = findViewById(R.id.floatview_setting_layout);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		updateTitle = (TextView) findViewById(R.id.update_title);
		updateSubtitle = (TextView) findViewById(R.id.update_subtitle);
		logoutButton = (Button) findViewById(R.id.btn_logout);
		
		chatSwitch.setOnClickListener(this);
		pushSwitch.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		checkUpdateLayout.setOnClickListener(this);
		floatSettingLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		activity = (ViewController) getContext();
		
		// Defaults shown until the config request answers.
		chatSwitch.setSelected(true);
		pushSwitch.setSelected(true);
		pushIdle = true;
		
		UserApi.getInstance();

		Long uid = LoginManager.getInstance().getUid();

		NetCallback callback =  new ReceivePushCallback(this);

		String url = ServiceConfig.joinUrl(ServiceConfig.userConfigUrl, "get");
		
		JsonParams params = new JsonParams();

		try
		{
			params.put("atom", RT.getAtom());
			// The config request identifies the user by atom and uid.
			params.put("uid", uid);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}

		callback.onStart();
		
		DownloadManager.getInstance().request(
				url, params, false, 0, callback);
	}
	
	/**
	 * Built when the object is created, before init, so it exists for every push tap.
	 */
	public NetCallback pushCallback =  new SwitchPushCallback(this);

	/**
	 * Set in init by casting the context, which must be a ViewController or init throws
	 * ClassCastException; the navigation clicks depend on it.
	 */
	private ViewController activity;

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.switch_chat)
		{
			// The chat switch only changes how it looks; nothing is sent or saved.
			boolean isOn = chatSwitch.isSelected();
			chatSwitch.setSelected(!isOn);
		}
		else if (view.getId() == R.id.switch_push)
		{
			if(pushIdle)
			{
				// isOn holds the state before the flip.
				boolean isOn = pushSwitch.isSelected();
				pushSwitch.setSelected(!isOn);

				long userId = LoginManager.getInstance().getUid();

				UserApi.getInstance();

				Long uid = userId;

				int receivePush = 0;

				// a selected switch stands for receive_push other than 1, so turning it off requests 1
				if (isOn)
				{
					receivePush = 1;
				}

				String url = ServiceConfig.joinUrl(ServiceConfig.userConfigUrl, "update");
				
				JsonParams params = new JsonParams();

				try
				{
					params.put("atom", RT.getAtom());
				}
				catch(JSONException e)
				{
					e.printStackTrace();
				}

				// Every field, including uid and receive_push, goes into params; postJsonBody gets
				// none, so the body bytes come from an empty JsonParams.
				JsonParams postJsonBody = new JsonParams();

				try
				{
					params.put("uid", uid);
					params.put("allow_anonymous_message",1);
					params.put("receive_push", receivePush);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}

				// Starting the callback clears pushIdle before the request goes out.
				if (pushCallback != null)
				{
					pushCallback.onStart();
				}

				DownloadManager.getInstance().post(url, params, postJsonBody.toString().getBytes(), pushCallback);
				
				// The local setting is saved from the new switch state without waiting for the
				// server; SwitchPushCallback reverts both on failure.
				LoginManager.getInstance().receivePush = pushSwitch.isSelected();
				
				LoginManager.getInstance().saveReceivePush();
			}
		}
		else if (view.getId() == R.id.feedback_layout)
		{
			activity.open(FeedBackView.class, null);
		}
		else if (view.getId() == R.id.about_us_layout)
		{
			activity.open(AboutUsView.class, null);
		}
		else if (view.getId() == R.id.check_update_layout)
		{
			activity.open(CheckUpdateView.class, null);
		}
		else if (view.getId() == R.id.floatview_setting_layout)
		{
			activity.open(ViewSettingView.class, null);
		}
		else if (view.getId() == R.id.btn_back)
		{
			notifyHost();
		}
		else if (view.getId() == R.id.btn_logout)
		{
			// Only the button is hidden here; refresh shows it again while a user is logged in.
			LoginManager.getInstance().logout();
			ToastUtil.showToast("注销成功");
			logoutButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	public final void refresh()
	{
		super.refresh();
		
		if(LoginManager.getInstance().isLoggedIn())
		{
			logoutButton.setVisibility(View.VISIBLE);
		}
		else
		{
			logoutButton.setVisibility(View.GONE);	
		}
	}
}
