/*
 * Starts the chat service after a connectivity change or after boot. When the network is up, it
 * first checks for a pre-registered uid and a session id, and runs pre-registration instead of
 * starting chat if either is missing. On boot it initialises AppCore and starts chat without that
 * check. Starting chat first enables the ChatService component without killing the app, then sends
 * it the com.chat.start action.
 */
package com.selritra.service.logic;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.net.http.NetworkMonitor;
import com.selritra.net.http.NetworkStatus;
import com.selritra.runtime.RT;
import com.selritra.util.StringUtils;

public class MFReceiver extends BroadcastReceiver {
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent == null)
			return;
		
		if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
		{
			NetworkMonitor.refresh(context);//检查网络状况
			
			if(NetworkMonitor.getStatus() ==  NetworkStatus.NET_WORK_OK)
			{
				LoginManager.getInstance();
				// A zero pre-uid or an empty session id means there is no usable session yet.
				if(LoginManager.getPreUid() == 0 || StringUtils.isEmpty(LoginManager.getInstance().userInfo.sessionId))
				{
					LoginManager.getInstance().preRegister();
				}
				else 
				{
					ComponentName chatService = new ComponentName(RT.appContext, ChatService.class);
					// Enabling comes first because a disabled service component cannot be started.
					RT.appContext.getPackageManager().setComponentEnabledSetting(chatService,
							PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
					Intent chan = new Intent();
					chan.setClass(RT.appContext, ChatService.class);
					chan.setAction("com.chat.start");
					RT.appContext.startService(chan);
				}
			}
		}
		else if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED"))
		{
			AppCore.init();
			ComponentName chatService = new ComponentName(RT.appContext, ChatService.class);
			RT.appContext.getPackageManager().setComponentEnabledSetting(chatService,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			Intent chan = new Intent();
			chan.setClass(RT.appContext, ChatService.class);
			chan.setAction("com.chat.start");
			RT.appContext.startService(chan);
		}
	}

}
