/*
 * Profile screen that shows either a logged-out panel or the user's name, ID, sex icon, avatar,
 * coin and diamond counts, plus a friend-request badge, all read from LoginManager. init must run
 * first: it inflates the layout, finds the views, wires clicks and registers statusListener with
 * MessageDispatcher for five ids, which onDetachedFromWindow unregisters. Messages reach
 * ProfileMessageHandler, which redraws through refresh or updates the badge, and profileCallback
 * applies a user-info reply from the server. Clicks open other views through the host
 * ViewController. For friends, gifts and their own info, logged-out users are sent to login
 * instead.
 */
package com.selritra.mgassistant.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.ui.MessageCenterView;
import com.selritra.mgassistant.ui.MyFriendsView;
import com.selritra.mgassistant.ui.MyGiftPackageView;
import com.selritra.mgassistant.ui.MyInfoView;
import com.selritra.mgassistant.ui.SettingView;
import com.selritra.net.http.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewNavigator;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public final class UserProfileView extends BaseView implements
		View.OnClickListener {
	@Override
	public final String getTag() {
		return "UserProfileView";
	}

	/**
	 * Set in init by casting the Context, so the host must implement ViewController or init throws
	 * ClassCastException.
	 */
	ViewController activity;
	private ImageView avatarView;
	private TextView nickNameView;
	private ImageView sexView;
	private TextView userIdView;
	private TextView midasView;
	private TextView diamondView;
	private TextView tipView;
	private ImageButton messageButton;
	/**
	 * Package-visible so ProfileMessageHandler can update the badge directly.
	 */
	TextView friendTipView;

	private View myFriendLayout;
	private View myGiftsLayout;
	private View unloginLayout;
    private View loginLayout;
    private View settingLayout;
	private View infoTopLayout;

	public UserProfileView(Context context) {
		super(context);
	}

	@Override
	public final void init() {
		super.init();

		activity = (ViewController) getContext();
		setContentView(R.layout.mf_my_info);

		unloginLayout = findViewById(R.id.ll_unlogin);
        loginLayout = findViewById(R.id.rl_login);

		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickNameView = (TextView) findViewById(R.id.nick_name);
		sexView = (ImageView) findViewById(R.id.sex);
		userIdView = (TextView) findViewById(R.id.tv_user_id);
		midasView = (TextView) findViewById(R.id.user_coin);
		diamondView = (TextView) findViewById(R.id.user_diamond);
		tipView = (TextView) findViewById(R.id.tv_tip);
		messageButton = (ImageButton) findViewById(R.id.ib_message);
		friendTipView = (TextView)findViewById(R.id.tv_friend_tip);
		infoTopLayout = findViewById(R.id.info_top);
		myFriendLayout = findViewById(R.id.my_friend_layout);
		settingLayout = findViewById(R.id.setting_layout);
		myGiftsLayout = findViewById(R.id.my_gifts_layout);

		// 初始化事件
		messageButton.setOnClickListener(this);
		infoTopLayout.setOnClickListener(this);
		myFriendLayout.setOnClickListener(this);
		settingLayout.setOnClickListener(this);
		myGiftsLayout.setOnClickListener(this);

        // The five ids here must match the list in onDetachedFromWindow, or the dispatcher keeps a
        // handler for a detached view.
        MessageDispatcher.getInstance().register(8193,
                statusListener);
		MessageDispatcher.getInstance().register(
				8194, statusListener);
		MessageDispatcher.getInstance().register(4101,
				statusListener);
		MessageDispatcher.getInstance().register(
				8195, statusListener);
		MessageDispatcher.getInstance().register(
				8197, statusListener);
	}

	@Override
	public final void onClick(View v) {

		// Branches on the clicked view's id; only settings and the message button open without a
		// login check.
		if (v.getId() == R.id.info_top) {
			// 未登录用户点击自己信息
			if (!LoginManager.getInstance().isLoggedIn()) {
				ViewNavigator.startLogin(getContext());
			} else {
				activity.open(MyInfoView.class, null);
			}
		} else if (v.getId() == R.id.my_friend_layout) {
			// 未登录用户点击我的好友
			if (LoginManager.getInstance().isLoggedIn()) {
				ViewParam vParam = new ViewParam();
				activity.open(MyFriendsView.class,
						vParam);
			} else {
				ViewNavigator.startLogin(getContext());
			}
		} else if (v.getId() == R.id.setting_layout) {
			ViewParam vParam = new ViewParam();
			activity.open(SettingView.class, vParam);
		} else if (v.getId() == R.id.my_gifts_layout) {
			// 未登录用户点击我的礼品
			if (LoginManager.getInstance().isLoggedIn()) {
				activity.open(MyGiftPackageView.class, null);
			} else {
				ViewNavigator.startLogin(this.getContext());
			}
		} else if (v.getId() == R.id.ib_message) {
			activity.open(MessageCenterView.class, null);
		}
	}

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the same statusListener instance that init registered.
        MessageDispatcher.getInstance().unregister(8193,
                statusListener);
        MessageDispatcher.getInstance().unregister(8194,
                statusListener);
        MessageDispatcher.getInstance().unregister(4101,
                statusListener);
        MessageDispatcher.getInstance().unregister(8195,
                statusListener);
        MessageDispatcher.getInstance().unregister(8197,
                statusListener);
    }

	@Override
	public final void refresh() {
		// Each call rereads LoginManager, so the view reflects any login or logout since the last
		// draw.
		if (LoginManager.getInstance().isLoggedIn()) {
			unloginLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			nickNameView.setText(LoginManager.getInstance()
					.getAccountName());
			userIdView.setText("ID:"
					+ LoginManager.getInstance().getUid());
			// Sex 2 picks the female icon; any other value shows the male icon.
			if (LoginManager.getInstance().userInfo.sex == 2) {
				sexView.setImageResource(R.drawable.mf_icon_female);
			} else {
				sexView.setImageResource(R.drawable.mf_icon_male);
			}

			// Loads the avatar through ImageCache, showing the default avatar placeholder until
			// the image is displayed.
			ImageRequest ir = new ImageRequest(LoginManager.getInstance().userInfo.avatar);
			ir.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
			ImageCache.getInstance().display(ir, avatarView);


			midasView.setText(String.valueOf(LoginManager.getInstance().userInfo.coin));
			diamondView.setText(String.valueOf(LoginManager.getInstance().userInfo.diamond));
		} else {
			unloginLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);

			// When logged out, the avatar is reset to the default so a previous user's picture
			// isn't left showing.
			avatarView.setImageDrawable(getResources().getDrawable(R.drawable.mf_ic_defualt_avatar));
		}

		// The badge shows the count only when it is positive: a delta of 3 shows "3", while 0 or a
		// negative value hides it.
		if(LoginManager.getInstance().friendRequestDelta > 0) {
			friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
			friendTipView.setVisibility(View.VISIBLE);
		} else {
			friendTipView.setVisibility(View.GONE);
		}
	}

	/**
	 * Created with the view and shared by init and onDetachedFromWindow.
	 */
	MessageHandler statusListener = new ProfileMessageHandler(this);

	/**
	 * ProfileMessageHandler passes this to UserApi.getUserInfo on message 8193.
	 */
	JsonCallback profileCallback = new ProfileRequestCallback(this);
}
