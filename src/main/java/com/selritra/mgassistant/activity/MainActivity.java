/*
 * Builds the MFViewManager stack with MainView at its base, then may push one more view chosen by
 * the integer "to_view" extra, enables and starts ChatService, and asks LoginManager to check the
 * login state. Later intents that reach the same instance repeat only the "to_view" routing, in
 * onNewIntent. onResume consumes a one-shot RT.currentIntent whose "direction" extra opens the
 * message center or the friend-apply view. The static instance field refers to the live activity
 * between onCreate and onDestroy.
 */
package com.selritra.mgassistant.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.selritra.mgassistant.R;
import com.selritra.core.AppCore;
import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.chat.core.ChatService;
import com.selritra.mgassistant.game.MainView;
import com.selritra.mgassistant.ui.FriendApplyView;
import com.selritra.mgassistant.ui.MessageCenterView;
import com.selritra.mgassistant.ui.MyInfoView;
import com.selritra.mgassistant.ui.SettingView;
import com.selritra.runtime.RT;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.manager.MFViewManager;
import com.selritra.ui.view.manager.ViewNavigator;
import com.selritra.ui.view.manager.ViewParam;

public class MainActivity extends BaseActivity {

	private static MainActivity instance;

	/**
	 * The handler is shared across instances and bound to the main looper, so its messages are
	 * handled on the UI thread whichever thread sends them.
	 */
	public static Handler		handler	= new MainHandler(
												Looper.getMainLooper());

	private MFViewManager		viewManager;

	@Override
	public final MFViewManager getViewManager() {
		return viewManager;
	}

	@Override
	public void onBackPressed() {
		if (viewManager == null || !viewManager.handleBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		AppCore.init();
		setContentView(R.layout.mf_activity_main);
		// 初始化viewmanager
		ViewGroup container = (ViewGroup) findViewById(R.id.container);
		viewManager = new MFViewManager(this);
		viewManager.setContainer(container);

		// 添加至栈中
		ViewParam param = new ViewParam();
		pushView(MainView.class, param);

		// The extra defaults to 0 when absent, which takes the default branch and leaves MainView
		// on top. For example, to_view=2 pushes SettingView above MainView, reusing the same
		// ViewParam instance.
		int initView = getIntent().getIntExtra("to_view", 0);

		switch (initView) {
		case 1: {
			// 个人信息
			pushView(MyInfoView.class, param);
		}
			break;
		case 2: {
			// 设置界面
			pushView(SettingView.class, param);
		}
			break;
		case 3: {
			// 导航页
			ViewNavigator.navigate(this);
		}
			break;
		default:
			break;
		}

		// 启动聊天服务
		ComponentName cn = new ComponentName(this, ChatService.class);
		// The ChatService component is enabled before it is started, and DONT_KILL_APP keeps the
		// running process alive while the component state changes.
		getPackageManager().setComponentEnabledSetting(cn,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
		Intent intent = new Intent();
		intent.setClass(this, ChatService.class);
		intent.setAction("com.chat.start");
		startService(intent);

		handler.sendEmptyMessageDelayed(65536, 1000L);
		
		//检测登录状态
		LoginManager.getInstance().checkLoginStatus();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mf_main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
		
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {

		// Logout runs for the quit item, and the selection is still passed to super afterwards.
		if (item.getItemId() == R.id.quit) {
			LoginManager.getInstance().logout();
		}

		return super.onMenuItemSelected(featureId, item);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ViewParam param = new ViewParam();
		int initView = intent.getIntExtra("to_view", 0);
		switch (initView) {
		case 1: {
			// 个人信息
			pushView(MyInfoView.class, param);
		}
			break;
		case 2: {
			// 设置界面
			pushView(SettingView.class, param);
		}
			break;
		case 3: {
			// 导航页
			ViewNavigator.navigate(this);
		}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent = RT.currentIntent;
		// RT.currentIntent is set to null afterwards whether or not its direction matched, so the
		// redirect happens on one resume only.
		if (intent != null) {
			String directionAction = intent.getStringExtra("direction");
			if ("message_center".equals(directionAction)) {
				// 跳转至消息
				pushView(MessageCenterView.class, null);
			} else if ("friends_apply".equals(directionAction)) {
				pushView(FriendApplyView.class, null);
			}
		}
		RT.currentIntent = null;

	}

}
