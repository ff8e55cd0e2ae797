/*
 * Shows another user's profile in a floating window, starting from the UserProfile passed in
 * viewParam.data. refresh binds the cached profile at once, then requests fresh info and the
 * user's games; the two callbacks write back into this view's fields and redraw it. The games grid
 * starts collapsed at five items, and the arrow toggles the full list. Navigation goes through
 * whichever manager hosts the view, MFWindowManager or MFFloatManager.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.UserGameGridAdapter;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.ScrollGridView;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.ToastUtil;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

import java.util.ArrayList;
import java.util.List;

public class UserInfoView extends BaseView implements View.OnClickListener {
	private View backView;
	private ScrollView contentScroll;
	ScrollGridView gameGrid;
	private ImageView arrowView;
	private ImageView avatarView;
	private TextView nickName;
	private TextView userIdText;
	private TextView coinText;
	private TextView diamondText;
	private TextView signText;
	TextView gameCountText;
	private Button addFriendButton;
	private Button chatButton;
	private ImageView sexIcon;
	int gameCount = 0;
	/**
	 * 1 means collapsed, showing at most five games; 2 means expanded, showing all gameCount
	 * games.
	 */
	private int arrowState = 1;

	private Animation arrowUpAnim;
	private Animation arrowDownAnim;
	UserGameGridAdapter gameAdapter;
	UserProfile userInfo;
	/**
	 * Stays false until the info callback reads it, and it picks the add-friend button's label and
	 * action.
	 */
	boolean isFriend;
	/**
	 * Filled by GameListCallback.
	 */
	List games = new ArrayList();

	JsonCallback gameListCallback = new GameListCallback(this);
	JsonCallback infoCallback = new UserInfoCallback(this);

	public UserInfoView(Context context) {
		super(context);
	}

	@Override
	public final void onInitData() {
		super.onInitData();
	}

	@Override
	public String getTag() {
		return "FloatUserInfoView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_user_info_view);

		backView = findViewById(R.id.iv_back);
		contentScroll = (ScrollView) findViewById(R.id.sv_content);
		gameGrid = (ScrollGridView) findViewById(R.id.gv_game);
		arrowView = (ImageView) findViewById(R.id.iv_arrow);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickName = (TextView) findViewById(R.id.nick_name);
		userIdText = (TextView) findViewById(R.id.tv_user_id);
		coinText = (TextView) findViewById(R.id.user_coin);
		diamondText = (TextView) findViewById(R.id.user_diamond);
		signText = (TextView) findViewById(R.id.tv_sign);
		gameCountText = (TextView) findViewById(R.id.tv_game_count);
		addFriendButton = (Button) findViewById(R.id.btn_add_friend);
		chatButton = (Button) findViewById(R.id.btn_chat_friend);
		sexIcon = (ImageView) findViewById(R.id.sex);

		backView.setOnClickListener(this);
		arrowView.setOnClickListener(this);
		addFriendButton.setOnClickListener(this);
		chatButton.setOnClickListener(this);
		addFriendButton.setVisibility(View.GONE);

		// refresh and bindUserInfo read userInfo fields, so the view needs a UserProfile in
		// viewParam.data.
		if (viewParam != null) {
			if (viewParam.data != null) {
				userInfo = (UserProfile) viewParam.data;
			}
		}

		arrowUpAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.mf_arrow_rotate_up);
		arrowDownAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.mf_arrow_rotate_down);

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.iv_back) {
			// Back pops from the manager that hosts this view.
			if (this.getManager() instanceof MFWindowManager) {
				MFWindowManager.getInstance().popView();
			} else if (this.getManager() instanceof MFFloatManager) {
				MFFloatManager.getInstance().popView();
			}
		} else if (view.getId() == R.id.iv_arrow) {
			// The arrow does nothing until the games callback has created the adapter.
			if (gameAdapter != null) {
				if (arrowState == 1) {
					arrowView.startAnimation(arrowUpAnim);
					gameAdapter.setCount(gameCount);
					arrowState = 2;
				} else if (arrowState == 2) {
					arrowView.startAnimation(arrowDownAnim);
					// Collapsing with five or fewer games leaves the count unchanged, since the
					// full count already fits.
					if (gameCount > 5) {
						gameAdapter.setCount(5);
					}
					arrowState = 1;
				}
			}

		} else if (view.getId() == R.id.btn_add_friend) {
			// The button label set by bindUserInfo decides the action: "发送消息" opens a private
			// chat, any other label opens a friend request.
			if ("发送消息".equals(addFriendButton.getText().toString())) {
				if (LoginManager.getInstance().isLoggedIn()) {
					ViewParam param = new ViewParam();
					param.dataType = 3;
					param.type = "pri_chat";
					Conversation conv = new Conversation();
					conv.state = 2;
					// The conversation is built from the shown profile, so the chat opens
					// addressed to this user.
					conv.targetId = userInfo.uid;
					conv.nickName = userInfo.nickname;
					conv.avatar = userInfo.avatar;
					param.data = conv;
					if (this.getManager() instanceof MFWindowManager) {
						MFWindowManager.getInstance().showView(
								FloatChatView.class, param);
					} else if (this.getManager() instanceof MFFloatManager) {
						MFFloatManager.getInstance().showView(
								FloatChatView.class, param);
					}
				}else{
					ToastUtil.showToast("您尚未登录");
				}
			} else {
				if (LoginManager.getInstance().isLoggedIn()) {
					ViewParam param = new ViewParam();
					param.data = userInfo;
					if (this.getManager() instanceof MFWindowManager) {
						MFWindowManager.getInstance().showView(
								SendRequestView.class, param);
					} else if (this.getManager() instanceof MFFloatManager) {
						MFFloatManager.getInstance().showView(
								SendRequestView.class, param);
					}
				}else{
					ToastUtil.showToast("您尚未登录");
				}
			}

		} else if (view.getId() == R.id.btn_chat_friend) {
			ViewParam param = new ViewParam();
			param.dataType = 3;
			param.type = "pri_chat";
			Conversation conv = new Conversation();
			conv.state = 2;
			conv.targetId = userInfo.uid;
			conv.nickName = userInfo.nickname;
			conv.avatar = userInfo.avatar;
			param.data = conv;
			if (this.getManager() instanceof MFWindowManager) {
				MFWindowManager.getInstance().showView(FloatChatView.class,
						param);
			} else if (this.getManager() instanceof MFFloatManager) {
				MFFloatManager.getInstance().showView(FloatChatView.class,
						param);
			}
		}
	}

	@Override
	public final void refresh() {
		super.refresh();

		// The cached profile is drawn at once; both API calls answer later through the callbacks.
		bindUserInfo();
		UserApi.getInstance();
		UserApi.getUserInfo(userInfo.uid, infoCallback);
		UserApi.getInstance();
		UserApi.getUserGames(userInfo.uid, gameListCallback);
	}

	final void bindUserInfo() {
		ImageRequest request = new ImageRequest(userInfo.avatar);
		request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
		ImageCache.getInstance().display(request, avatarView);
		nickName.setText(userInfo.nickname);
		userIdText.setText("ID:" + userInfo.uid);
		// Only sex 2 shows the female icon; any other value shows the male icon.
		if (userInfo.sex == 2) {
			sexIcon.setImageResource(R.drawable.mf_icon_female);
		} else {
			sexIcon.setImageResource(R.drawable.mf_icon_male);
		}
		coinText.setText(String.valueOf(userInfo.coin));
		diamondText.setText(String.valueOf(userInfo.diamond));
		signText.setText("个性签名：" + userInfo.sign); //$NON-NLS-1$
		// Both branches make the button visible; only the label depends on isFriend.
		if (isFriend) {
			addFriendButton.setVisibility(View.VISIBLE);
			addFriendButton.setText("发送消息"); //$NON-NLS-1$
		} else {
			addFriendButton.setVisibility(View.VISIBLE);
			addFriendButton.setText("添加好友");//$NON-NLS-1$
		}
	}
}
