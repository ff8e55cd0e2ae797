/*
 * Builds the floating panel: a grid of feature buttons for the current game, a memory-usage
 * progress ring, and two popups. refresh rebuilds the button list, adapter and popups, so it must
 * run before any grid tap, because selectOption dereferences the adapter it creates. A tap toggles
 * the button's selection, clears the window manager's views and opens the view matching the
 * button's type; clearing the selection hides the content area instead. applyOrientation sizes the
 * grid and content area for landscape or portrait, both on refresh and on configuration changes.
 * init registers four message ids, and onDetachedFromWindow unregisters them with the same handler
 * object.
 */
package com.selritra.mgassistant.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatOptionsAdapter;
import com.selritra.mgassistant.window.FloatContentLayout;
import com.selritra.mgassistant.window.FloatTransLayout;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.runtime.CacheStore;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.app.AppButton;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.RoundProgressBar;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.CoreUtils;
import com.selritra.util.MemoryUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能按钮视图
 */
@SuppressLint("HandlerLeak")
public class FloatView extends BaseView implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Static, so it is shared by every FloatView; togglePushPopup sets it true when showing and
	 * dismissPushPopup sets it false.
	 */
	public static boolean popupShowing = false;

	private FloatContentLayout contentLayout;

	private FloatTransLayout transLayout;
	GridView optionsGrid;

	private RelativeLayout topLayout;
	RoundProgressBar speedProgress;

	private View addSpeedView;
	private View logoView;
	private View pushView;
	private View addSpeedPopupView;
	TextView pushText;
	PopupWindow addSpeedPopup;
	PopupWindow pushPopup;
	View topBgView;
	FloatOptionsAdapter optionAdapter;
	/**
	 * Available memory, read from MemoryUtils in refresh; endProgress holds total memory, and the
	 * two set the ring's percentage.
	 */
	float startProgress;
	float endProgress;

	/**
	 * In landscape, applyOrientation swaps the display metrics, so screenWidth then holds
	 * heightPixels and screenHeight holds widthPixels.
	 */
	private int screenWidth;
	private int screenHeight;
	int pushTimes;
	/**
	 * Ring progress captured at the moment of a speed-up tap; onMemoryCleanDone formats this value
	 * into the status text.
	 */
	int speedValue = 0;
	/**
	 * Per-instance handler registered in init; the same object must be passed to unregister, or
	 * the dispatcher keeps it.
	 */
	MessageHandler eventListener = new FloatEventHandler(this);
	Handler handler = new ProgressHandler(this);

	public FloatView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatView";
	}

	@Override
	public final void init() {
		super.init();
		AppCore.trace();
		setContentView(R.layout.mf_float_view);
		optionsGrid = (GridView) findViewById(R.id.gv_options);
		contentLayout = (FloatContentLayout) findViewById(R.id.float_content);
		transLayout = (FloatTransLayout) findViewById(R.id.float_transt);
		topLayout = (RelativeLayout) findViewById(R.id.float_top);
		speedProgress = (RoundProgressBar) findViewById(R.id.pb_add_speed);
		addSpeedView = findViewById(R.id.rl_add_speed);
		logoView = findViewById(R.id.iv_float_logo);
		topBgView = findViewById(R.id.view_top_bg);

		addSpeedView.setOnClickListener(this);
		logoView.setOnClickListener(this);
		optionsGrid.setOnItemClickListener(this);

		// Each id registered here is unregistered in onDetachedFromWindow; adding an id means
		// adding it in both places.
		MessageDispatcher.getInstance().register(4101,
				eventListener);
		MessageDispatcher.getInstance().register(8197,
				eventListener);
		MessageDispatcher.getInstance().register(
				12295, eventListener);
		MessageDispatcher.getInstance().register(
				12296, eventListener);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.rl_add_speed) {
			// Read before the cleanup thread starts, so the status shows the reading taken at the
			// moment of the tap.
			speedValue = speedProgress.getProgress();
			// The cleanup runs on its own thread, off the UI thread.
			new Thread(new MemoryCleanTask(this)).start();

		} else if (view.getId() == R.id.iv_float_logo) {
			// The push popup is closed and all manager views are cleared before the service
			// receives the end_function action.
			dismissPushPopup();
			MFWindowManager.getInstance().clearViews();
			Intent service = new Intent(getContext(), OverlaysService.class);
			service.setAction("com.selritra.bubble.end_function");
			getContext().startService(service);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Mirrors the four registrations in init, using the same handler instance.
		com.selritra.runtime.message.MessageDispatcher.getInstance().unregister(
				4101, eventListener);
		com.selritra.runtime.message.MessageDispatcher.getInstance().unregister(
				8197, eventListener);
		com.selritra.runtime.message.MessageDispatcher.getInstance().unregister(
				12295, eventListener);
		com.selritra.runtime.message.MessageDispatcher.getInstance().unregister(
				12296, eventListener);
	}

	/**
	 * 监听屏幕的方向改变
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		AppCore.trace();
		// The layout is resized before the superclass handles the change.
		applyOrientation();
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * 根据设备分辨率及方向设置显示的组件布局
	 */
	private void applyOrientation() {
		// The orientation is persisted on every call, even when it is neither landscape nor
		// portrait; in that case no layout is changed.
		CacheStore.getInstance().putInt("float_orientation",
				getResources().getConfiguration().orientation);
		CacheStore.getInstance().commit();

		// Checks the orientation of the screen
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

			screenWidth = getResources().getDisplayMetrics().heightPixels; // 横向宽度为高
			screenHeight = getResources().getDisplayMetrics().widthPixels;
			AppCore.trace();

			// 选项网格布局
			RelativeLayout.LayoutParams gridParams = (RelativeLayout.LayoutParams) optionsGrid
					.getLayoutParams();
			// The grid spans the swapped width minus dip2px(40); the height wraps its content.
			gridParams.width = screenWidth
					- CoreUtils.dip2px(40, getContext());
			gridParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			optionsGrid.setLayoutParams(gridParams);

			// Measuring with UNSPECIFIED specs gives topLayout a measured height before any layout
			// pass, which the content height below needs.
			int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			topLayout.measure(w, h);

			// 内容区域
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout
					.getLayoutParams();
			params.width = screenWidth;
			// Content height is the swapped width minus the top bar's measured height plus
			// dip2px(60); the negative top margin then pulls the content up under the bar.
			params.height = screenWidth - topLayout.getMeasuredHeight()
					+ CoreUtils.dip2px(60, getContext());
			params.gravity = Gravity.LEFT;
			params.leftMargin = CoreUtils.dip2px(30, getContext());
			params.topMargin = CoreUtils.dip2px(-52, getContext());
			contentLayout.setLayoutParams(params);

			// The adapter is null on the first refresh, because refresh calls this method before
			// creating the adapter.
			if (optionAdapter != null) {
				optionAdapter.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
			}

		} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			screenWidth = getResources().getDisplayMetrics().widthPixels;
			screenHeight = getResources().getDisplayMetrics().heightPixels;
			AppCore.trace();

			// 选项网格布局
			RelativeLayout.LayoutParams gridParams = (RelativeLayout.LayoutParams) optionsGrid
					.getLayoutParams();
			gridParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			gridParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
			optionsGrid.setLayoutParams(gridParams);

			// 透明内容区
			FrameLayout.LayoutParams tp = (FrameLayout.LayoutParams) transLayout
					.getLayoutParams();
			tp.width = FrameLayout.LayoutParams.MATCH_PARENT;
			// Only portrait gives the transparent layer the full screen height; landscape leaves
			// its params unchanged.
			tp.height = screenHeight;
			tp.gravity = Gravity.LEFT;
			transLayout.setLayoutParams(tp);

			// 内容区域
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout
					.getLayoutParams();
			params.width = LinearLayout.LayoutParams.MATCH_PARENT;
			// Three quarters of the screen height, in integer arithmetic: 1280 * 3 / 4 = 960.
			params.height = screenHeight * 3 / 4;
			params.gravity = Gravity.LEFT;
			params.topMargin = CoreUtils.dip2px(-48, getContext());
			params.leftMargin = CoreUtils.dip2px(0, getContext());
			contentLayout.setLayoutParams(params);
			if (optionAdapter != null) {
				optionAdapter.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
			}
		}
	}

	/**
	 * 内容项被点击时回调
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectOption(position);
	}

	/**
	 * 选中指定的项
	 * 
	 * @param index
	 *            要选中的项的位置值
	 */
	final void selectOption(int index) {
		// Tapping the selected index again sets it to -1, which hides the content area below; any
		// other index selects that item.
		if (optionAdapter.selectedPosition == index) {
			optionAdapter.selectedPosition = -1;
		} else {
			optionAdapter.selectedPosition = index;
		}
		// Cleared on every tap, so the previous content view is removed before another is shown.
		MFWindowManager.getInstance().clearViews();
		if (optionAdapter.selectedPosition >= 0) {
			
			// 关闭推送弹窗
			dismissPushPopup();
			
			contentLayout.setVisibility(View.VISIBLE);
			ViewParam param = new ViewParam();
			// 当前选中的了一个菜单项
			AppButton item = optionAdapter
					.getOptionAt(optionAdapter.selectedPosition);
			param.data = item;
			// Opening a button clears its news flag and stamps the time it was opened.
			item.hasNews = false;
			item.timestamp = System.currentTimeMillis();
			
			//友盟统计效果分析
			HashMap<String,String> map=new HashMap<String,String>();
			map.put("buttontype",""+item.type);
			map.put("buttonname",item.name);
			map.put("uid", ""+LoginManager.getInstance().getUid());
			MobclickAgent.onEvent(RT.appContext, "FloatButton",map);
			
			// Item types map to views; 0x0007 is the "我" button that refresh appends, and 0x0006
			// or any unknown type falls back to the forum view.
			switch (item.type) {
			case 0x0001:
				MFWindowManager.getInstance().showView(
						FloatChatMessageView.class, param);
				break;
			case 0x0002:
				MFWindowManager.getInstance().showView(
						FloatGiftPackageListView.class, param);
				break;
			case 0x0003:
				MFWindowManager.getInstance().showView(RaidersView.class, param);
				break;
			case 0x0004:
				MFWindowManager.getInstance().showView(FloatToolsView.class,
						param);
				break;
			case 0x0005:
				MFWindowManager.getInstance().showView(FloatForumView.class,
						param);
				break;
			case 0x0007:
				MFWindowManager.getInstance().showView(MeProfileView.class,
						param);
				break;
			default:
				MFWindowManager.getInstance().showView(FloatForumView.class,
						param);
				break;
			}
		} else {
			contentLayout.setVisibility(View.GONE);
		}
		// Redraws the grid so the new selection state is shown.
		optionAdapter.notifyDataSetChanged();
	}

	/**
	 * 刷新悬浮窗界面
	 */
	@Override
	public final void refresh() {
		super.refresh();
		
		//百度统计悬浮窗出现的频率
		StatService.onEvent(getContext(), "FloatView", ""+LoginManager.getInstance().getUid());
		//友盟统计悬浮窗出现的频率
		MobclickAgent.onResume(RT.appContext);
		HashMap<String,String> map1=new HashMap<String,String>();
		map1.put("uid", ""+LoginManager.getInstance().getUid());
		MobclickAgent.onEvent(RT.appContext, "FloatView", map1);

		// 加速度进度条
		startProgress = MemoryUtils.getAvailableMemory(getContext());
		getContext();
		endProgress = MemoryUtils.getTotalMemory();
		// Percent of memory in use: with 1000 available out of 4000 total, (4000 - 1000) / 4000 *
		// 100 = 75.
		int progress = (int) ((endProgress - startProgress) / endProgress * 100f);
		speedProgress.setProgress(progress);

		// 悬浮窗的宽度
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		AppCore.trace();
		// Runs before the new adapter exists, so the orientation is set on the new adapter again
		// just below.
		applyOrientation();

		contentLayout.setVisibility(View.GONE);

		// 重置菜单集合
		optionAdapter = new FloatOptionsAdapter(getContext());

		optionAdapter.selectedPosition = -1;

		ArrayList<AppButton> buttons = new ArrayList<AppButton>();

		// 添加菜单按钮
		if (GameManager.getInstance().currentGame != null) {
			buttons.addAll(GameManager.getInstance().currentGame.buttons);
			AppButton myButton = new AppButton();
			myButton.type = 0x0007;
			myButton.name = "我";
			buttons.add(myButton);
		}

		optionAdapter.setItems(buttons);
		optionsGrid.setAdapter(optionAdapter);

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			optionAdapter
					.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);

		} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			optionAdapter
					.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);

		}

		// 加速度提示框弹窗布局
		addSpeedPopupView = LayoutInflater.from(RT.appContext)
				.inflate(R.layout.mf_popup_float_add_speed, null);
		addSpeedPopup = new PopupWindow(addSpeedPopupView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addSpeedPopup.setFocusable(true);
		addSpeedPopup.setOutsideTouchable(true);
		// The popup has a background drawable, is focusable and is outside-touchable, so a touch
		// outside it dismisses it.
		addSpeedPopup.setBackgroundDrawable(new ColorDrawable());
		addSpeedPopup.update();

		// 推送提示框弹窗布局
		dismissPushPopup();

		optionsGrid.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

		AppCore.trace();
		pushView = LayoutInflater.from(RT.appContext).inflate(
				R.layout.mf_popup_float_push, null);
		pushText = (TextView) pushView.findViewById(R.id.tv_push);
		// Width is screenWidth minus dip2px(100); in landscape, screenWidth is the swapped value
		// set by applyOrientation.
		pushPopup = new PopupWindow(pushView, screenWidth
				- CoreUtils.dip2px(100, getContext()),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pushPopup.setTouchable(true);
		// The popup is not focusable and ignores outside touches, so it stays up while the panel
		// underneath is used.
		pushPopup.setFocusable(false);
		pushPopup.setOutsideTouchable(false);
		pushPopup.setBackgroundDrawable(new ColorDrawable());
		pushPopup.update();

		pushPopup.setOnDismissListener(new PopupDismissListener(this));

		pushView.setOnClickListener(new ConfirmClickListener(this));
	}

	/**
	 * 加速完成：显示当前内存占用，一秒后关闭提示
	 */
	final void onMemoryCleanDone() {
		// Reads addSpeedPopupView, which exists only after refresh has run.
		TextView status = (TextView) addSpeedPopupView.findViewById(R.id.tv_speed_status);
		status.setText(getResources().getString(R.string.mf_float_add_speed_status, speedValue));
		// Shows the popup, or dismisses it if it is already showing.
		toggleAddSpeedPopup(this);
	}

	/**
	 * 收到推送提示
	 */
	final void refreshPushTip() {
		togglePushPopup(this);
	}

	/**
	 * Nulling the reference makes later togglePushPopup calls do nothing until refresh builds a
	 * new popup.
	 */
	final void dismissPushPopup() {
		if (pushPopup != null) {
			popupShowing = false;
			pushPopup.dismiss();
			pushPopup = null;
		}
	}

	/**
	 * 显示或关闭推送弹窗，位置按屏幕方向而定
	 */
	static void togglePushPopup(FloatView floatView) {
		// With no popup, nothing happens; a showing popup is dismissed, otherwise it is shown.
		if (floatView.pushPopup != null) {
			if (floatView.pushPopup.isShowing()) {
				floatView.pushPopup.dismiss();
			} else {
				popupShowing = true;
				// Offsets from the top-left differ by orientation; for any other orientation
				// nothing is shown.
				if (floatView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					floatView.pushPopup.showAtLocation(floatView.topBgView,
							Gravity.LEFT | Gravity.TOP,
							CoreUtils.dip2px(50, floatView.getContext()),
							CoreUtils.dip2px(55, floatView.getContext()));
				} else if (floatView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					floatView.pushPopup.showAtLocation(floatView.topBgView,
							Gravity.LEFT | Gravity.TOP,
							CoreUtils.dip2px(60, floatView.getContext()),
							CoreUtils.dip2px(50, floatView.getContext()));
				}
			}
		}
	}

	/**
	 * 显示或关闭加速度提示框，一秒后执行后续任务
	 */
	static void toggleAddSpeedPopup(FloatView floatView) {
		if (floatView.addSpeedPopup != null) {
			if (floatView.addSpeedPopup.isShowing()) {
				floatView.addSpeedPopup.dismiss();
			} else {
				floatView.addSpeedPopup.showAsDropDown(floatView.optionsGrid);
			}
		}
		// new Handler() binds to the calling thread's Looper, so this must run on a looper thread;
		// the task is posted 1000 ms later even when the popup is null.
		new Handler().postDelayed(new DismissPopupTask(floatView), 1000L);
	}
}
