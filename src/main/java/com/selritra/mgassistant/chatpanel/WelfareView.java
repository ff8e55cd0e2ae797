/*
 * Full welfare prompt card with a question line. init() binds the layout and takes a Prompt from
 * viewParam.data. refresh() fills the avatar, name, description and answer button, then starts a
 * countdown that WelfareHandler advances once per second through the shared mHandler,
 * remainingSeconds and answerButton fields. A logged-out tap on the answer button opens a
 * TipDialog wired to LoginPromptListener and CancelDialogListener; a logged-in tap opens
 * WelfareAnswerView with the prompt's url. A tap on the avatar opens FriendInfoView with the
 * prompt's user, through the hosting activity.
 */
package com.selritra.mgassistant.chatpanel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.FriendInfoView;
import com.selritra.mgassistant.ui.WelfareAnswerView;
import com.selritra.mgassistant.ui.dialog.TipDialog;
import com.selritra.service.app.Prompt;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public final class WelfareView extends BaseView implements View.OnClickListener {

	private ImageView officialIcon;
	private ImageView signedInBadge;

	private TextView officialName;
	private TextView questionText;

	/**
	 * These fields are package-private so that WelfareHandler can read and update them on each
	 * tick.
	 */
	Handler mHandler;
	Prompt welfareData;
	int remainingSeconds;
	Button answerButton;
	OnTimeOutListener timeOutListener;

	@Override
	public final String getTag() {
		return "WelfareView";
	}

	public WelfareView(Context context) {
		super(context);

		remainingSeconds = 0;
		// The handler is bound to the looper of the constructing thread, since no looper is
		// passed.
		mHandler = new WelfareHandler(this);
	}

	@Override
	public final void init() {
		super.init();

		setContentView(R.layout.mf_chat_welfare_view);

		officialIcon = (ImageView) findViewById(R.id.iv_official_icon);
		officialName = (TextView) findViewById(R.id.tv_official_name);
		signedInBadge = (ImageView) findViewById(R.id.iv_sigin_v);
		questionText = (TextView) findViewById(R.id.tv_question);

		answerButton = (Button) findViewById(R.id.btn_answer);
		
		officialIcon.setOnClickListener(this);
		answerButton.setOnClickListener(this);

		// refresh and onClick read this Prompt directly, so init must run before either.
		welfareData = (Prompt) this.viewParam.data;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.btn_answer) {
			if (!LoginManager.getInstance().isLoggedIn()) {
				// A title-less dialog asks whether to log in now; its right button goes to the
				// my-info screen and its left button only closes the dialog.
				TipDialog dialog = new TipDialog(getContext());
				dialog.hideTitle();
				dialog.setContent("您尚未登录，是否立刻登录？");
				dialog.showRightButton("登陆", new LoginPromptListener(this));
				dialog.showLeftButton("取消", new CancelDialogListener(this));
				dialog.show();
			} else {
				// Navigation goes through the hosting activity's showView; with a non-Activity
				// context the tap does nothing.
				if (getContext() instanceof Activity) {
					ViewParam viewParam = new ViewParam();
					viewParam.data = (welfareData.url);
					((BaseActivity) getContext()).showView(WelfareAnswerView.class,
							viewParam);
				}
			}
		} else if (view.getId() == R.id.iv_official_icon) {
			if (getContext() instanceof Activity) {
				ViewParam viewParam = new ViewParam();
				// FriendInfoView receives the prompt's user object as its view data.
				viewParam.data = (welfareData.user);
				((BaseActivity) getContext()).showView(FriendInfoView.class,
						viewParam);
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

		officialName.setText(welfareData.user.nickname);
		questionText.setText(welfareData.description);

		// The label is the message, a space and hh:mm:ss: for 90 seconds the time part is
		// 00:01:30.
		remainingSeconds = welfareData.expire;
		answerButton.setText(new StringBuilder(String.valueOf(welfareData.message)).append(" ")
				.append(formatDuration(remainingSeconds)).toString());
		
		// The first decrement happens one second after this post.
		mHandler.sendEmptyMessageDelayed(0, 1000);
	}

	// Formats a number of seconds as hh:mm:ss.
	static String formatDuration(int duration) {
		String result = "";

		// For 36000 seconds the hour is 10 and needs no padding; both helpers reduce to 0 and give
		// 00, so the result is 10:00:00.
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
	 * For 7260 seconds the loop first reduces the value to 7260 mod 3600 = 60, then yields minute
	 * 1 as 01. An exact hour reduces to 0, leaves the loop with nothing set and falls back to 00.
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
	 * Reduces the value to its remainder mod 60. A remainder from 10 to 59 is returned directly,
	 * and one from 0 to 9 gets a leading 0, so 125 gives 05 and 59 gives 59.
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
	 * The listener must be set before the count reaches 1; otherwise that tick passes with no
	 * report and no further ticks follow.
	 */
	public final void setOnTimeOutListener(
			OnTimeOutListener timeOutListener) {
		this.timeOutListener = timeOutListener;
	}
}
