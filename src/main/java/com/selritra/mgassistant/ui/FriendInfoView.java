/*
 * Profile screen for another user, opened with a UserProfile in viewParam.data. refresh binds what
 * that profile already holds, then requests full user info and the user's games.
 * FriendInfoCallback updates profile and isFriend and rebinds; GameListCallback fills games and
 * the grid adapter. Buttons open a private chat or the add-friend screen when logged in, otherwise
 * a login prompt. The game grid shows at most five games until the arrow expands it.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.adapter.UserGameGridAdapter2;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.ui.dialog.TipDialog;
import com.selritra.mgassistant.ui.dialog.UserPortraitDialog;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.ScrollGridView;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.StringUtils;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoView extends BaseView implements View.OnClickListener {

	public FriendInfoView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "MyFriendInfoView";
	}

	@Override
	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_my_friend_info);

		scrollView = (ScrollView) findViewById(R.id.sv_content);
		gameGrid = (ScrollGridView) findViewById(R.id.play_game_gridview);

		gameTitle = findViewById(R.id.game_title);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickNameView = (TextView) findViewById(R.id.nick_name);
		userIdView = (TextView) findViewById(R.id.tv_user_id);
		coinView = (TextView) findViewById(R.id.user_coin);
		diamondView = (TextView) findViewById(R.id.user_diamond);
		signView = (TextView) findViewById(R.id.sign_tv);
		addChatButton = (Button) findViewById(R.id.add_chat_btn);
		addFriendButton = (Button) findViewById(R.id.add_friend_btn);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		arrowView = (ImageView) findViewById(R.id.iv_arrow);
		sexIcon = (ImageView) findViewById(R.id.sex);

		addChatButton.setOnClickListener(this);
		addFriendButton.setOnClickListener(this);
		arrowView.setOnClickListener(this);
		backButton.setOnClickListener(this);

		expandAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.mf_arrow_rotate_up);
		collapseAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.mf_arrow_rotate_down);

		// bind
		profile = (UserProfile) viewParam.data;

		// at first
		addFriendButton.setVisibility(View.INVISIBLE);
		gameCountView = (TextView) findViewById(R.id.game_count);
		gameTitle.setOnClickListener(this);
	}

	/**
	 * Copies profile fields into the views and shows the add-friend button with a label chosen by
	 * isFriend. onClick later reads that label back to choose between chatting and adding. Called
	 * by refresh and again by FriendInfoCallback once fresh data arrives.
	 */
	final void bindProfile() {
		ImageRequest request = new ImageRequest(profile.avatar);
		request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
		ImageCache.getInstance().display(request, avatarView);
		avatarView.setOnClickListener(this);

		nickNameView.setText(profile.nickname);
		userIdView.setText("ID:" + profile.uid);

		// Sex value 2 picks the female icon; any other value, including an unset one, shows the
		// male icon.
		if (profile.sex == 2) {
			sexIcon.setImageResource(R.drawable.mf_icon_female);
		} else {
			sexIcon.setImageResource(R.drawable.mf_icon_male);
		}

		coinView.setText(String.valueOf(profile.coin));
		diamondView.setText(String.valueOf(profile.diamond));
		
		//个性签名
		signView.setText("个性签名：" + profile.sign);

		// Both branches show the button, undoing the INVISIBLE set in init; only the label
		// differs.
		if (isFriend) {
			addFriendButton.setVisibility(View.VISIBLE);
			addFriendButton.setText("发送消息");
		} else {
			addFriendButton.setVisibility(View.VISIBLE);
			addFriendButton.setText("添加好友");
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			notifyHost();
		} else if (v.getId() == R.id.add_chat_btn) {
			if (LoginManager.getInstance().isLoggedIn()) {
				BaseActivity activity = (BaseActivity) this.getContext();
				// ChatView gets a Conversation built from the profile, with type pri_chat.
				// MessageCenterView passes the same shape when it opens a stored session.
				ViewParam vp = new ViewParam();
				vp.type = "pri_chat";
				Conversation conversation = new Conversation();
				conversation.targetId = profile.uid;
				conversation.nickName = profile.nickname;
				conversation.avatar = profile.avatar;
				vp.data = conversation;
				activity.open(ChatView.class, vp);
			} else {
				TipDialog dialog = new TipDialog(this.getContext());
				dialog.hideTitle();
				dialog.setContent("您尚未登录，是否立刻登录？");
				dialog.showRightButton("登陆", new ChatLoginListener(this));
				dialog.showLeftButton("取消", new ChatLoginCancelListener(this));
				dialog.show();
			}
		} else if (v.getId() == R.id.add_friend_btn) {
			// 判断是发送消息，还是添加好友
			if ("发送消息".equals(addFriendButton.getText().toString())) {
				// 发送消息
				if (LoginManager.getInstance().isLoggedIn()) {
					BaseActivity activity = (BaseActivity) this.getContext();
					ViewParam vp = new ViewParam();
					vp.type = "pri_chat";
					Conversation conversation = new Conversation();
					conversation.targetId = profile.uid;
					conversation.nickName = profile.nickname;
					conversation.avatar = profile.avatar;
					vp.data = conversation;
					activity.open(ChatView.class, vp);
				} else {
					TipDialog dialog = new TipDialog(this.getContext());
					dialog.hideTitle();
					dialog.setContent("您尚未登录，是否立刻登录？");
					dialog.showRightButton("确定", new SendMessageLoginListener(
							this));
					dialog.showLeftButton("取消", new SendMessageCancelListener(
							this));
					dialog.show();
				}
			} else {
				// Not yet a friend: a logged-in user goes to AddFriendSendMessageView with the
				// profile. This branch casts the context to MainActivity, while the chat branches
				// need only BaseActivity.
				if (LoginManager.getInstance().isLoggedIn()) {

					MainActivity activity = (MainActivity) this.getContext();
					ViewParam vp = new ViewParam();
					vp.data = profile;
					activity.open(AddFriendSendMessageView.class, vp);

				} else {

					TipDialog dialog = new TipDialog(this.getContext());
					dialog.hideTitle();
					dialog.setContent("您尚未登录，是否立刻登录？");
					dialog.showRightButton("确定", new AddFriendLoginListener(
							this));
					dialog.showLeftButton("取消", new DialogDismissCallback(
							this));
					dialog.show();
				}
			}
		} else if (v.getId() == R.id.game_title) {

		} else if (v.getId() == R.id.iv_arrow) {
			// The arrow does nothing until GameListCallback has created gameAdapter, which happens
			// only after a non-empty game list.
			if (null != gameAdapter) {
				if (expandState == 1) {
					// start expand
					arrowView.startAnimation(expandAnimation);

					gameAdapter.setCount(gameCount);
					expandState = 2;
				} else if (expandState == 2) {
					// start collapse
					arrowView.startAnimation(collapseAnimation);
					// Collapsing trims only when there are more than five games. With 8 games,
					// expand shows 8 and collapse returns to 5; with 3, both leave the count at 3.
					if (gameCount > 5) {
						gameAdapter.setCount(5);
					}
					expandState = 1;
				}
			}

		} else if (v.getId() == R.id.iv_avatar) {
			// The portrait dialog opens only when an avatar URL is present. The avatar click
			// listener is attached in bindProfile, so taps do nothing before the first bind.
			if (profile != null && !StringUtils.isEmpty(profile.avatar)) {
				UserPortraitDialog dialog = new UserPortraitDialog(getContext());
				dialog.loadPortrait(new ImageRequest(profile.avatar));
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
			}
		}
	}

	/**
	 * Binds the passed-in profile before any reply, so the name, avatar and button appear at once.
	 * refresh must follow init, since it reads profile.uid without a null check.
	 */
	@Override
	public final void refresh() {
		super.refresh();
		bindProfile();
		// get user info
		UserApi.getInstance().getUserInfo(profile.uid, friendInfoCallback);
		// get user games
		UserApi.getInstance().getUserGames(profile.uid, gameListCallback);
	}

	private Button addChatButton;
	private Button addFriendButton;

	private ImageView avatarView;
	private TextView nickNameView;
	private TextView userIdView;
	private TextView coinView;
	private TextView diamondView;
	private TextView signView;
	private ImageButton backButton;
	private ImageView arrowView;
	private ImageView sexIcon;

	private View gameTitle;
	private ScrollView scrollView;
	private Animation expandAnimation;
	private Animation collapseAnimation;

	/**
	 * gameCount is the full number of loaded games, while the adapter count is the number shown;
	 * expandState switches between the two.
	 */
	int gameCount = 0;
	int expandState = 1; // 1:collapsed; 2:expanded

	ScrollGridView gameGrid;
	UserGameGridAdapter2 gameAdapter;
	/**
	 * Filled by GameListCallback, which also hands this list to the grid adapter through setItems.
	 */
	List games = new ArrayList();

	/**
	 * Both callbacks are created with the view and reused by every refresh.
	 */
	JsonCallback gameListCallback = new GameListCallback(this);

	JsonCallback friendInfoCallback = new FriendInfoCallback(this);

	UserProfile profile;
	boolean isFriend;

	TextView gameCountView;

}
