/*
 * Compact welfare prompt card. init() binds the layout and takes a Prompt from viewParam.data.
 * refresh() then fills the avatar, badge, name and answer button label, and starts a per-second
 * countdown that SmallWelfareHandler advances through the shared mHandler, remainingSeconds and
 * answerButton fields. For a logged-in user, a tap on the answer button opens WelfareAnswerView
 * with the prompt's url, and a tap on the avatar opens UserInfoView with the prompt's user,
 * through whichever float or window manager hosts this view. init() must run before refresh(),
 * which reads welfareData and the bound views.
 */
package com.selritra.mgassistant.chatpanel;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.WelfareAnswerView;
import com.selritra.mgassistant.ui.chat.UserInfoView;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.service.app.Prompt;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.ToastUtil;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public final class WelfareSmallView extends BaseView implements View.OnClickListener {

	private ImageView signedInBadge;
	private TextView officialName;
	private ImageView officialIcon;

	/**
	 * The package-private fields below are shared with SmallWelfareHandler, which reads and
	 * updates them on every tick.
	 */
	Handler mHandler;
	Prompt welfareData;
	/**
	 * Seconds left: refresh sets it from welfareData.expire, and the handler lowers it by one per
	 * tick.
	 */
	int remainingSeconds;
	Button answerButton;
	/**
	 * Stays null until setOnTimeOutListener is called; while it is null the handler skips the
	 * callback.
	 */
	OnTimeOutListener timeOutListener;

	@Override
	public final String getTag() {
		return "WelfareSmallView";
	}

	public WelfareSmallView(Context context) {
		super(context);

		remainingSeconds = 0;
		// The handler is created with no looper argument, so it posts to the looper of the thread
		// that constructs this view.
		mHandler = new SmallWelfareHandler(this);
	}

	@Override
	public final void init() {
		super.init();

		setContentView(R.layout.mf_chat_welfare_small_view);

		officialIcon = (ImageView) findViewById(R.id.iv_official_icon);
		officialName = (TextView) findViewById(R.id.tv_official_name);
		signedInBadge = (ImageView) findViewById(R.id.iv_sigin_v);

		officialIcon.setOnClickListener(this);
		
		answerButton = (Button) findViewById(R.id.btn_answer);
		answerButton.setOnClickListener(this);
		// The Prompt comes from the parameters the view was shown with; onClick and refresh read
		// it directly.
		welfareData = (Prompt) this.viewParam.data;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btn_answer) {
			if (!LoginManager.getInstance().isLoggedIn()) {
				// A logged-out user only gets a toast saying the quick-answer event needs a login.
				ToastUtil.showToast("未登录不能参与抢答活动");
			} else {
				// The answer view opens through the same manager type that hosts this card; under
				// any other manager the tap does nothing.
				if (getManager() instanceof MFFloatManager) {
					ViewParam viewParam_ = new ViewParam();
					viewParam_.data = (welfareData.url);
					MFFloatManager.getInstance().showView(
							WelfareAnswerView.class, viewParam_);
				} else if (getManager() instanceof MFWindowManager) {
					ViewParam viewParam_ = new ViewParam();
					viewParam_.data = (welfareData.url);
					MFWindowManager.getInstance().showView(
							WelfareAnswerView.class, viewParam_);
				}
			}
		} else if (view.getId() == R.id.iv_official_icon) {
			if (getManager() instanceof MFFloatManager) {
				ViewParam viewParam_ = new ViewParam();
				// The prompt's user object itself becomes UserInfoView's view data.
				viewParam_.data = (welfareData.user);
				MFFloatManager.getInstance().showView(
						UserInfoView.class, viewParam_);
			} else if (getManager() instanceof MFWindowManager) {
				ViewParam viewParam_ = new ViewParam();
				viewParam_.data = (welfareData.user);
				MFWindowManager.getInstance().showView(
						UserInfoView.class, viewParam_);
			}
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		ImageRequest request = new ImageRequest(welfareData.user.avatar);
		request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
		ImageCache.getInstance().display(request,
				officialIcon);

		// A user Type of 2 shows the badge image; every other value hides it.
		if (welfareData.user.Type == 2) {
			signedInBadge.setVisibility(View.VISIBLE);
		} else {
			signedInBadge.setVisibility(View.GONE);
		}
				
		officialName.setText(welfareData.user.nickname);

		// Each refresh restarts the count from the prompt's expire value.
		remainingSeconds = welfareData.expire;
		answerButton.setText(new StringBuilder(String.valueOf(welfareData.message)).append(" ")
				.append(formatDuration(remainingSeconds)).toString());
		
		// The first tick is posted one second later, and the handler reschedules itself from
		// there.
		mHandler.sendEmptyMessageDelayed(0, 1000);
	}

	// Formats a number of seconds as hh:mm:ss.
	static String formatDuration(int duration) {
		String result = "";

		// Hours are padded to two digits. For 3725 seconds the hour is 1, giving 01, and the
		// helpers add 02 and 05, giving 01:02:05.
		if (duration < 3600) {
			result = "00";
		} else {
			int hour = duration / 3600;
			if (hour < 10) {
				result = "0" + hour;
			} else {
				result = "" + hour;
			}
		}

		result = new StringBuilder(String.valueOf(result)).append(":")
				.append(formatMinutes(duration)).toString();
		result = new StringBuilder(String.valueOf(result)).append(":")
				.append(formatSeconds(duration)).toString();
		return result;
	}

	/**
	 * Gives the minutes within the hour as two digits. A duration of an hour or more is first
	 * reduced mod 3600 and then divided by 60, so 3725 becomes 125 and then 2, giving 02. Under 60
	 * seconds the loop never runs and 00 is returned.
	 */
	private static String formatMinutes(int duration) {
		String result = "";

		while ((duration >= 60) && (duration % 3600 <= 3600)) {
			if (duration < 3600) {
				int minute = duration / 60;

				if (minute < 10) {
					result = "0" + minute;
				} else {
					result = "" + minute;
				}
				break;
			} else {
				duration = duration % 3600;
				continue;
			}
		}
		if (result.equals("")) {
			result = "00";
		}
		return result;
	}

	/**
	 * Gives the seconds part as two digits. Values of 60 or more are reduced mod 60, a remainder
	 * from 10 to 59 is returned as it is, and one below 10 leaves the loop and gets a leading 0.
	 * So 3725 gives 05 and 45 gives 45.
	 */
	private static String formatSeconds(int duration) {
		String result = "";
		while ((duration >= 10) && (duration % 60 <= 60)) {
			if (duration < 60) {
				result = "" + duration;
				break;
			} else {
				duration = duration % 60;
				continue;
			}
		}

		if (result.equals("")) {
			result = "0" + duration;
		}

		return result;
	}
	
	/**
	 * Replaces any earlier listener; the handler reads this field at the moment the count reaches
	 * 1.
	 */
	public final void setOnTimeOutListener(
			OnTimeOutListener timeOutListener) {
		this.timeOutListener = timeOutListener;
	}
}
