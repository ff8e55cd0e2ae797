/*
 * Splash screen that shows a shortened version label and records the launching intent in
 * RT.currentIntent. If that intent carries a "direction" extra, it forwards at once to
 * MainActivity and finishes. Otherwise it posts a SplashNavigator to run after 1500 ms. Each
 * creation also asks ServiceConfig to refresh service info, and onDestroy clears the pending
 * delayed callback.
 */
package com.selritra.mgassistant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.runtime.RT;
import com.selritra.service.api.ServiceConfig;
import com.selritra.util.AppInfoUtil;

/**
 * 启动画面
 */
public class SplashActivity extends Activity {

	TextView versionView;

	private Handler splashHandler;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_splash_view);

		versionView = (TextView) findViewById(R.id.splash_version);

		String versionName = AppInfoUtil.getVersionName(this);
		// Drops the last dot-separated part, so "2.3.1" becomes "2.3"; a name with no dot, or with
		// only a leading dot, is kept whole.
		int barIndex = versionName.lastIndexOf(".");
		if (barIndex > 0)
		{
			versionName = versionName.substring(0, barIndex);
		}
		String versionStr = getResources().getString(R.string.mf_splash_version, versionName);
		versionView.setText(versionStr);
		
		RT.currentIntent = getIntent();//记录当前的Intent
		Intent supportIntent = getIntent();
		if (supportIntent != null && supportIntent.hasExtra("direction")) {
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class); 
			intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); 
			startActivity(intent);
			finish();
		} else {
			splashHandler = new Handler();
			splashHandler.postDelayed(new SplashNavigator(this), 1500);
 		}
	
		//刷新服务信息
		ServiceConfig.getInstance().refreshServiceInfo();
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		RT.currentIntent = intent;
	}

	@Override
	protected void onDestroy() {
		if (splashHandler != null) {
			// A null token removes every pending callback and message on this handler, so the
			// delayed navigator does not run after destruction.
			splashHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}
}
