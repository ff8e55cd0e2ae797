package com.selritra.mgassistant.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.AudioPlayer;
import com.selritra.mgassistant.chat.core.PlaybackListener;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.ui.dialog.BigPhotoDialog;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.EmojiUtils;
import com.selritra.util.StringUtils;
import com.selritra.util.TimeUtils;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

import java.io.File;

/**
 * 聊天消息行：头像、昵称、时间、发送状态；文字、语音、图片消息的气泡（图片行为其子类）
 */
public class ChatBaseCell extends RelativeLayout implements AdapterCell, View.OnClickListener,
		View.OnLongClickListener, PlaybackListener {

	Message2 message;
	MessageClickCallback messageCallback;
	BalloonLongClickListener balloonListener;
	private ChatItemCallback photoListener;

	private ImageView avatarIcon, signIcon, statusIcon, voiceAnim, pictureView;
	private TextView nicknameText, datetimeText, contentText, voiceTime;
	private View loadingView;
	private View balloon;

	public ChatBaseCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		avatarIcon = (ImageView) findViewById(R.id.iv_avatar);
		signIcon = (ImageView) findViewById(R.id.iv_sign);
		statusIcon = (ImageView) findViewById(R.id.iv_status);
		nicknameText = (TextView) findViewById(R.id.tv_nickname);
		datetimeText = (TextView) findViewById(R.id.tv_datetime);
		loadingView = findViewById(R.id.pb_loading);
		balloon = findViewById(R.id.rl_balloon);
		contentText = (TextView) findViewById(R.id.tv_chat_content);
		voiceAnim = (ImageView) findViewById(R.id.iv_voice_anim);
		voiceTime = (TextView) findViewById(R.id.tv_voice_time);
		pictureView = (ImageView) findViewById(R.id.iv_round_pic);
		avatarIcon.setOnClickListener(new ChatCellClickListener(this));
		statusIcon.setOnClickListener(this);
		balloon.setOnClickListener(this);
		if (contentText != null) {
			balloon.setOnLongClickListener(this);
		}
	}

	public final void setOnPortraitClickListener(MessageClickCallback listener) {
		messageCallback = listener;
	}

	public final void setOnBalloonLongClickListener(BalloonLongClickListener listener) {
		balloonListener = listener;
	}

	public final void setOnPhotoClickListener(ChatItemCallback listener) {
		photoListener = listener;
	}

	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		if (!(data instanceof Message2)) {
			return;
		}
		message = (Message2) data;
		if (message.sender != null) {
			nicknameText.setText(message.sender.nickName);
			signIcon.setVisibility(message.sender.type == 2 ? View.VISIBLE : View.GONE);
			ImageRequest request = new ImageRequest(message.sender.avatar);
			request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
			ImageCache.getInstance().display(request, avatarIcon);
		}
		datetimeText.setText(TimeUtils.formatTime((int) (message.timestamp / 1000L)));
		loadingView.setVisibility(message.extraFlags == 1 ? View.VISIBLE : View.GONE);
		statusIcon.setVisibility(message.extraFlags == 2 ? View.VISIBLE : View.GONE);
		if (contentText != null) {
			contentText.setText(EmojiUtils.parseEmoji(getContext(), message.content, "\\[e\\]emoji_\\d+\\[/e\\]"));
		}
		if (voiceTime != null) {
			voiceTime.setText(message.duration + "''");
			AudioPlayer.getInstance().attachListener(localOr(message.content), this);
		}
		if (pictureView != null && localOr(null) != null) {
			pictureView.setImageBitmap(BitmapFactory.decodeFile(message.extraData)); // 本地图片直接显示，不经下载
		} else if (pictureView != null) {
			ImageRequest request = new ImageRequest(localOr(message.content));
			request.setPlaceholderRes(R.drawable.mf_chat_image_default_round);
			ImageCache.getInstance().display(request, pictureView);
		}
	}

	/** 语音、图片：本地文件，否则网络地址 */
	private String localOr(String url) {
		return !StringUtils.isEmpty(message.extraData) && new File(message.extraData).exists() ? message.extraData : url;
	}

	@Override
	public final void onClick(View v) {
		if (message == null) {
			return;
		}
		if (v == statusIcon) {
			if (balloonListener != null) {
				balloonListener.onSendErrorClick(balloon, message.msgType == 1 ? 3 : 1, message);
			}
		} else if (voiceTime != null) {
			AudioPlayer.getInstance().play(localOr(message.content), this);
		} else if (pictureView != null && photoListener != null) {
			photoListener.onItemClick(message);
		} else if (pictureView != null && getContext() instanceof Activity) {
			BigPhotoDialog dialog = new BigPhotoDialog(getContext());
			ViewParam param = new ViewParam();
			param.data = message;
			dialog.setViewParam(param);
			dialog.show();
		}
	}

	@Override
	public final boolean onLongClick(View v) {
		if (balloonListener != null && message != null) {
			balloonListener.onBalloonLongClick(balloon, 1, message);
		}
		return true;
	}

	@Override
	public final void onBuffering() {
	}

	@Override
	public final void onStarted() {
		if (voiceAnim.getDrawable() instanceof AnimationDrawable) {
			((AnimationDrawable) voiceAnim.getDrawable()).start();
		}
	}

	@Override
	public final void onStopped() {
		if (voiceAnim.getDrawable() instanceof AnimationDrawable) {
			((AnimationDrawable) voiceAnim.getDrawable()).stop();
			((AnimationDrawable) voiceAnim.getDrawable()).selectDrawable(0);
		}
	}
}
