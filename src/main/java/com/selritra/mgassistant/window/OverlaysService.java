package com.selritra.mgassistant.window;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.chat.FloatView;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.runtime.BubbleSettings;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 游戏运行时的悬浮窗：RunningAppChecker 每秒查看前台应用，
 * 是列表中（且未关闭悬浮球）的游戏时显示可拖动的悬浮球，点开为 FloatView 面板
 */
public class OverlaysService extends Service implements View.OnTouchListener {

	public static boolean started = false;
	/** 本应用的某个页面（选图、网页）暂时盖在游戏上 */
	public static boolean hideBlocked = false;
	/** 登录页打开期间 */
	public static boolean hideSuspended = false;

	/** 1 显示悬浮球 2 全部隐藏 3 换了游戏 4 显示提示(tip_text) 5 隐藏提示；obj 为服务 */
	public static final Handler serviceHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			((OverlaysService) msg.obj).onServiceMessage(msg);
		}
	};

	private static OverlaysService instance;

	ImageView logoView;
	final List homeActivities = new ArrayList();
	ActivityManager activityManager;
	String gamePackage = "";
	boolean visibleFlag = false;

	private WindowManager windowManager;
	private final WindowManager.LayoutParams bubbleParams = newParams();
	private final WindowManager.LayoutParams floatParams = newParams();
	private View bubbleView;
	private View floatLayout;
	private TextView tipView;
	private Timer timer;
	private final FloatLogoRunnable logoRunnable = new FloatLogoRunnable(this);
	private float downX, downY;
	private int startX, startY;

	public static OverlaysService getInstance() {
		return instance;
	}

	private static WindowManager.LayoutParams newParams() {
		WindowManager.LayoutParams p = new WindowManager.LayoutParams();
		p.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
				: WindowManager.LayoutParams.TYPE_PHONE;
		p.format = PixelFormat.RGBA_8888;
		p.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		p.gravity = Gravity.LEFT | Gravity.TOP;
		p.width = WindowManager.LayoutParams.WRAP_CONTENT;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		return p;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		started = true;
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
		for (ResolveInfo info : getPackageManager().queryIntentActivities(home, 0)) {
			homeActivities.add(info.activityInfo.packageName);
		}
		LayoutInflater inflater = LayoutInflater.from(this);
		bubbleView = inflater.inflate(R.layout.mf_bubble, null);
		logoView = (ImageView) bubbleView.findViewById(R.id.ic_float_logo);
		logoView.setOnTouchListener(this);
		floatLayout = inflater.inflate(R.layout.mf_float_layout, null);
		MFFloatManager.getInstance().setContainer((ViewGroup) floatLayout.findViewById(R.id.container));
		tipView = (TextView) inflater.inflate(R.layout.mf_float_button_tip, null).findViewById(R.id.tip);
		BubbleSettings.loadBubbleSettings();
		bubbleParams.x = Math.max(0, BubbleSettings.bubbleX);
		bubbleParams.y = Math.max(0, BubbleSettings.bubbleY);
		timer = new Timer();
		timer.schedule(new RunningAppChecker(this), 0, 1000);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String action = intent == null ? null : intent.getAction();
		if ("com.selritra.bubble.end_function".equals(action)) {
			MFWindowManager.getInstance().clearViews();
			MFFloatManager.getInstance().clearViews();
			remove(floatLayout);
			if (visibleFlag) {
				showBubble();
			}
		} else if ("com.selritra.all.dismiss".equals(action)) {
			bubbleView.setVisibility(View.GONE);
			floatLayout.setVisibility(View.GONE);
		} else if ("com.selritra.all.show".equals(action)) {
			hideBlocked = false;
			hideSuspended = false;
			bubbleView.setVisibility(View.VISIBLE);
			floatLayout.setVisibility(View.VISIBLE);
		} else if ("com.selritra.function.wrap".equals(action)) {
			floatParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			floatParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			setFocusable(false);
		} else if ("com.selritra.function.match".equals(action)) {
			floatParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			floatParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			setFocusable(true);
		}
		return START_STICKY;
	}

	final void onServiceMessage(Message msg) {
		switch (msg.what) {
			case 1:
				if (floatLayout.getParent() == null) {
					showBubble();
				}
				break;
			case 2:
				remove(bubbleView);
				remove(tipView);
				remove(floatLayout);
				MFWindowManager.getInstance().clearViews();
				MFFloatManager.getInstance().clearViews();
				break;
			case 3:
				remove(floatLayout);
				MFWindowManager.getInstance().clearViews();
				MFFloatManager.getInstance().clearViews();
				break;
			case 4:
				tipView.setText(msg.getData().getString("tip_text"));
				if (tipView.getParent() == null && bubbleView.getParent() != null) {
					WindowManager.LayoutParams p = newParams();
					p.x = bubbleParams.x + logoView.getWidth();
					p.y = bubbleParams.y;
					windowManager.addView(tipView, p);
				}
				break;
			case 5:
				remove(tipView);
				break;
		}
	}

	private void showBubble() {
		if (bubbleView.getParent() == null) {
			logoView.setImageResource(R.drawable.mf_ic_float_logo_big);
			windowManager.addView(bubbleView, bubbleParams);
			logoView.postDelayed(logoRunnable, 3000);
		}
	}

	/** 点开悬浮面板 */
	private void showPanel() {
		remove(bubbleView);
		remove(tipView);
		if (floatLayout.getParent() == null) {
			floatLayout.setVisibility(View.VISIBLE);
			windowManager.addView(floatLayout, floatParams);
		}
		MFFloatManager.getInstance().showView(FloatView.class, new ViewParam());
	}

	private void remove(View v) {
		if (v.getParent() != null) {
			windowManager.removeView(v);
		}
	}

	/** 悬浮球：拖动移动位置，轻点打开面板 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getRawX();
				downY = event.getRawY();
				startX = bubbleParams.x;
				startY = bubbleParams.y;
				logoView.removeCallbacks(logoRunnable);
				logoView.setImageResource(R.drawable.mf_ic_float_logo_big);
				break;
			case MotionEvent.ACTION_MOVE:
				bubbleParams.x = startX + (int) (event.getRawX() - downX);
				bubbleParams.y = startY + (int) (event.getRawY() - downY);
				windowManager.updateViewLayout(bubbleView, bubbleParams);
				break;
			case MotionEvent.ACTION_UP:
				int slop = 10;
				if (Math.abs(event.getRawX() - downX) < slop && Math.abs(event.getRawY() - downY) < slop) {
					showPanel();
				} else {
					BubbleSettings.bubbleX = bubbleParams.x;
					BubbleSettings.bubbleY = bubbleParams.y;
					BubbleSettings.saveBubbleSettings();
					logoView.postDelayed(logoRunnable, 3000);
				}
				break;
		}
		return true;
	}

	/** 每次检查前台应用时调用；本版本没有要做的事 */
	final void relaunchMainApp() {
	}

	/** 需要输入文字时让悬浮窗可获得焦点 */
	public final void setFocusable(boolean focusable) {
		if (focusable) {
			floatParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		} else {
			floatParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		}
		if (floatLayout.getParent() != null) {
			windowManager.updateViewLayout(floatLayout, floatParams);
		}
	}

	/** 关闭悬浮窗并停止服务 */
	public final void release() {
		started = false;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// 立即移除：页面在 onDetachedFromWindow 中还要用到本服务
		for (View v : new View[] { bubbleView, tipView, floatLayout }) {
			if (v.getParent() != null) {
				windowManager.removeViewImmediate(v);
			}
		}
		stopSelf();
	}

	@Override
	public void onDestroy() {
		release();
		instance = null;
		super.onDestroy();
	}
}
