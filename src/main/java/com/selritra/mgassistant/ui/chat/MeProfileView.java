/*
 * Profile page for the floating window. When logged in it shows the avatar, nickname, ID, sex icon
 * and coin and diamond counts; otherwise it shows a login prompt. It also links to friends, gifts,
 * settings and a download page. refresh only redraws from LoginManager's stored state. Fresh data
 * comes through ProfileMessageHandler: on message 8193 it asks UserApi for the profile with
 * profileCallback, and ProfileInfoCallback then saves the data and calls refresh again. init
 * registers the handler for messages 8193, 8194, 8195 and 8197, and they are removed when the view
 * is detached.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.LoginActivity;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.update.VersionUpdater;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.ToastUtil;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

/**
 * 个人资料
 */
public class MeProfileView extends BaseView implements OnClickListener {

	private ImageView sexView;
	private ImageView avatarView;
	private TextView nickNameView;
	private TextView userIdView;
	private RelativeLayout infoLayout;
	private RelativeLayout loginLayout;
	private LinearLayout unloginLayout;
	private TextView coinView;
	private TextView diamondView;
	private Button downloadButton;
	private View settingLayout;
	private View giftsLayout;
	/**
	 * Package-visible so that ProfileMessageHandler can redraw the new-request badge.
	 */
	TextView friendTipView;

	private View friendLayout;
	
	public MeProfileView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatMeProfileView";
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Must match the four registrations in init. A missed id would leave the dispatcher
		// holding this view after it is detached.
		MessageDispatcher.getInstance().unregister(8193, messageHandler);
		MessageDispatcher.getInstance().unregister(8194, messageHandler);
		MessageDispatcher.getInstance().unregister(8195, messageHandler);
		MessageDispatcher.getInstance().unregister(8197, messageHandler);
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_me_profile_view);

		infoLayout = (RelativeLayout) findViewById(R.id.info_top);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		unloginLayout = (LinearLayout) findViewById(R.id.ll_unlogin);
		loginLayout = (RelativeLayout) findViewById(R.id.rl_login);
		nickNameView = (TextView) findViewById(R.id.nick_name);
		sexView = (ImageView) findViewById(R.id.sex);
		userIdView = (TextView) findViewById(R.id.tv_user_id);
		coinView = (TextView) findViewById(R.id.user_coin);
		diamondView = (TextView) findViewById(R.id.user_diamond);
		friendTipView = (TextView) findViewById(R.id.tv_friend_tip);

		friendLayout = findViewById(R.id.my_friend_layout);
		giftsLayout = findViewById(R.id.my_gifts_layout);
		settingLayout = findViewById(R.id.setting_layout);
		infoLayout.setOnClickListener(this);
		friendLayout.setOnClickListener(this);
		giftsLayout.setOnClickListener(this);
		settingLayout.setOnClickListener(this);
		
		downloadButton = (Button) findViewById(R.id.download_gaga);
		downloadButton.setOnClickListener(this);

		MessageDispatcher.getInstance().register(8193, messageHandler);
		MessageDispatcher.getInstance().register(8194, messageHandler);
		MessageDispatcher.getInstance().register(8195, messageHandler);
		MessageDispatcher.getInstance().register(8197, messageHandler);

	}

	MessageHandler messageHandler = new ProfileMessageHandler(this);

	/**
	 * Kept as a field because ProfileMessageHandler passes it to UserApi when message 8193
	 * arrives.
	 */
	JsonCallback profileCallback = new ProfileInfoCallback(this);
	@Override
	public final void refresh() {
		super.refresh();
		// The download button is shown only while VersionUpdater reports the app as not installed.
		if(VersionUpdater.isAppInstalled()){
			downloadButton.setVisibility(View.GONE);
		}else{
			downloadButton.setVisibility(View.VISIBLE);
		}
		if (LoginManager.getInstance().isLoggedIn()) {
			unloginLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			nickNameView.setText(LoginManager.getInstance().getAccountName());
			userIdView.setText("ID:"+LoginManager.getInstance().getUid());
			// Only a sex value of 2 picks the female icon; every other value shows the male icon.
			if (LoginManager.getInstance().userInfo.sex == 2) {
				sexView.setImageResource(R.drawable.mf_icon_female);
			} else {
				sexView.setImageResource(R.drawable.mf_icon_male);
			}
			ImageRequest request = new ImageRequest(LoginManager.getInstance().userInfo.avatar);
			// The default avatar serves as the placeholder while ImageCache loads the user's
			// avatar.
			request.setPlaceholderRes( R.drawable.mf_ic_defualt_avatar);
			ImageCache.getInstance().display(request, avatarView);
			coinView.setText(String.valueOf(LoginManager.getInstance().userInfo.coin));
			diamondView.setText(String.valueOf(LoginManager.getInstance().userInfo.diamond));
		} else {
			// The logged-out state resets the avatar to the default, so the previous user's
			// picture is not left showing.
			avatarView.setImageDrawable(getResources().getDrawable(
					R.drawable.mf_ic_defualt_avatar));
			loginLayout.setVisibility(View.GONE);
			unloginLayout.setVisibility(View.VISIBLE);

		}
		// Uses the same badge rule as FriendView and ProfileMessageHandler: a count above 0 is
		// shown, and anything else hides the badge.
		if(LoginManager.getInstance().friendRequestDelta > 0){
			friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
			friendTipView.setVisibility(View.VISIBLE);
		}else{
			friendTipView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.download_gaga) {
			VersionUpdater.openDownloadPage();
		}else if (v.getId() == R.id.info_top) {
			if (LoginManager.getInstance().isLoggedIn()) {
				// FLAG_ACTIVITY_NEW_TASK is set because Android requires it when the starting
				// context is not an Activity. The end_function action is then sent to
				// OverlaysService after the activity start.
				Intent i = new Intent(getContext(), MainActivity.class);
				i.putExtra("to_view", 1);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getContext().startActivity(i);
				Intent in = new Intent(getContext(), OverlaysService.class);
				in.setAction("com.selritra.bubble.end_function");
				getContext().startService(in);
			} else {
				// A tap while logged out sets the static hideSuspended flag and dismisses all
				// overlays before LoginActivity opens. CLEAR_TASK together with NEW_TASK makes the
				// login screen the only activity in its task.
				OverlaysService.hideSuspended = true;
				Intent intent = new Intent();
				intent.setClass(getContext(), OverlaysService.class);
				intent.setAction("com.selritra.all.dismiss");
				getContext().startService(intent);
				Intent i = new Intent(getContext(), LoginActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				getContext().startActivity(i);
			}
		}else if (v.getId() == R.id.my_friend_layout) {
			// The friends and gifts screens need a logged-in user; otherwise only a toast is shown
			// and no screen opens.
			if (LoginManager.getInstance().isLoggedIn()) {
				MFWindowManager.getInstance().showView(FriendView.class, new ViewParam());
			} else {
				ToastUtil.showToast(getResources().getString(R.string.mf_unlogin_tip));
			}
		} else if (v.getId() == R.id.my_gifts_layout) {
			if (LoginManager.getInstance().isLoggedIn()) {
				MFWindowManager.getInstance().showView(GiftPackageView.class, new ViewParam());
			} else {
				ToastUtil.showToast(getResources().getString(R.string.mf_unlogin_tip));
			}
		} else if (v.getId() == R.id.setting_layout) {
			// Same launch as the logged-in profile tap, but with a to_view value of 2 instead of
			// 1.
			Intent i = new Intent(getContext(), MainActivity.class);
			i.putExtra("to_view", 2);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(i);
			Intent in = new Intent(getContext(), OverlaysService.class);
			in.setAction("com.selritra.bubble.end_function");
			getContext().startService(in);
		}
		
		
	}

}
