/*
 * Shows only the newest message of one public or private conversation in a floating panel. From
 * the panel the user can play a voice message, open the full chat or picture view, or hold the
 * voice icon to record and send a clip. init reads the view param's type and Conversation, marks
 * that conversation as active in the ChatMessageManager singleton, and registers
 * ChatMessageHandler with MessageDispatcher. Handler and callback results arrive in showMessage,
 * which switches between the text, voice and picture rows. Recording starts in onTouch on
 * ACTION_DOWN and ends through stopRecording and onRecordFinished, which hand the file to the
 * upload and send methods.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.chat.core.AudioPlayer;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.PlaybackListener;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chat.core.message.Message2;
import com.selritra.mgassistant.storage.StorageConstants;
import com.selritra.mgassistant.ui.pop.LoginPopup;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.mgassistant.window.manager.MFFloatManager;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.UploadApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.CoreUtils;
import com.selritra.util.DeviceUtils;
import com.selritra.util.EmojiUtils;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FloatShortcutChatView extends BaseView implements View.OnClickListener, View.OnTouchListener{
	
	LinearLayout textLayout;
	LinearLayout pictureLayout;
	LinearLayout voiceLayout;
	TextView textNicknameView;
	TextView textContentView;
	TextView picNicknameView;
	private TextView picContentView;
	TextView voiceNicknameView;
	TextView voiceTimeView;
	private ImageView voiceAnimView;
	private ImageView chatTextIcon;
	private ImageView chatVoiceIcon;
	private String chatType;
	private View backgroundView;
	private View recordVoiceView;
	private View backView;

	private View recordingDialogView;
	ImageView recordingIcon;
	private TextView recordingTipView;
	private ImageView recordingCancelIcon;
	private WindowManager windowManager;
	
	ProgressBar loadingBar;	
	/**
	 * Target id of the shown conversation, taken from the Conversation in init. ChatMessageHandler
	 * compares notification arg1 against it.
	 */
	long chatId = 0;
	/**
	 * Recording start in whole seconds. It names the audio file and is subtracted from the end
	 * time to give the clip length.
	 */
	long startTime;
	
	Conversation chatData;
	AnimationDrawable animationDrawable;
	/**
	 * Raw list. refresh creates it empty when null, and getMinId scans it from the end.
	 */
	List messages;
	
	public FloatShortcutChatView(Context context) {
		super(context);
	}
	
	/**
	 * The message currently in the panel. The picture click and voice playback read it, and
	 * showMessage and SendResultCallback replace it.
	 */
	Message2 currentMessage;
	/**
	 * Kept in a field so that the instance given to register in init is the same one passed to
	 * unregister on detach.
	 */
	MessageHandler messageListener = new ChatMessageHandler(this);
	ResponseCallback historyCallback = new HistoryLoadCallback(this);
	PlaybackListener playCallback = new VoiceStateListener(this);

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_shortcut_chat_view);
		textLayout = (LinearLayout)findViewById(R.id.ll_text);
		pictureLayout = (LinearLayout)findViewById(R.id.ll_picture);
		voiceLayout = (LinearLayout)findViewById(R.id.ll_voice);
		chatTextIcon = (ImageView)findViewById(R.id.iv_chat_text);
		chatVoiceIcon = (ImageView)findViewById(R.id.iv_chat_voice);
		
		textNicknameView = (TextView)findViewById(R.id.tv_text_nickname);
		textContentView = (TextView)findViewById(R.id.tv_text_content);	
		picNicknameView = (TextView)findViewById(R.id.tv_pic_nickname);
		picContentView = (TextView)findViewById(R.id.tv_pic_content);
		voiceNicknameView = (TextView)findViewById(R.id.tv_voice_nickname);
		voiceAnimView = (ImageView)findViewById(R.id.iv_anim_voice);
		voiceTimeView = (TextView)findViewById(R.id.tv_voice_time);
		loadingBar = (ProgressBar)findViewById(R.id.pb_loading);
		backgroundView = findViewById(R.id.background);
		recordVoiceView = findViewById(R.id.rl_record_voice);
		backView = findViewById(R.id.iv_back);
		
		picContentView.setOnClickListener(this);
		chatTextIcon.setOnClickListener(this);
		textLayout.setOnClickListener(this);
		backgroundView.setOnClickListener(this);
		recordVoiceView.setOnClickListener(this);
		backView.setOnClickListener(this);
		chatVoiceIcon.setOnTouchListener(this);
		
		if(viewParam!=null){
			chatType = viewParam.type;
		}
		
		// Types other than pub_chat and pri_chat leave chatId at 0 and chatData null.
		if(chatType.equals("pub_chat")){
			Conversation data = (Conversation)viewParam.data;
			chatId = data.targetId;
			chatData = data;
			
			// 公聊
			ChatMessageManager.getInstance().sessionMode = 1;
			ChatMessageManager.getInstance().activeTargetId = chatId;
			
		}else if(chatType.equals("pri_chat")){
			Conversation data = (Conversation)viewParam.data;
			chatId = data.targetId;
			chatData = data;
			
			// 私聊
			ChatMessageManager.getInstance().sessionMode = 2;
			ChatMessageManager.getInstance().activeTargetId = chatId;
		}
		
		// 4097: 公聊消息, 4098: 自己的消息, 4099: 私聊消息, 12293: 聊天室消息
		if("pub_chat".equals(viewParam.type)){
			MessageDispatcher.getInstance().register(4097, messageListener);
			MessageDispatcher.getInstance().register(4098, messageListener);
		}else
			MessageDispatcher.getInstance().register(4099, messageListener);

		MessageDispatcher.getInstance().register(12293, messageListener);
		
		//录音
		handler = new RecordHandler(this);
		density = getResources().getDisplayMetrics().density;
		// Made focusable while the panel is up. onPause and onDetachedFromWindow set this back to
		// false.
		OverlaysService.getInstance().setFocusable(true);
		windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		// Layout for the recording dialog, which is a separate system-alert window: wrap-content,
		// centred at the top, with FLAG_NOT_TOUCH_MODAL so touches outside it pass to the windows
		// behind.
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		windowParams.x = 0;
		// Converts 100 dp to pixels; for example, density 3.0 gives a 300 px offset from the top.
		windowParams.y = (int) (100 * RT.appContext.getResources().getDisplayMetrics().density);
		windowParams.format = android.graphics.PixelFormat.RGBA_8888;
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		
		// Inflated without a parent. It is attached to the window manager only between ACTION_DOWN
		// and hideRecordingView.
		recordingDialogView = LayoutInflater.from(getContext()).inflate(R.layout.mf_chat_recording_dialog_view, null);
		recordingDialogView.setVisibility(View.GONE);
		recordFinished = false;
		recordingIcon = (ImageView) recordingDialogView.findViewById(R.id.iv_recording_icon);
		recordingCancelIcon =  (ImageView) recordingDialogView.findViewById(R.id.iv_recording_cancle);
		recordingTipView = (TextView) recordingDialogView.findViewById(R.id.tv_record_tip);
		recordingIcon.setImageResource(R.drawable.mf_record_volume_1);
		recordingIcon.setVisibility(View.VISIBLE);
		recordingTipView.setText(R.string.mf_chat_recording);
		recordingCancelIcon.setVisibility(View.GONE);
		
		//登陆
		loginPopup = new LoginPopup();
		loginPopup.setTitle("提示");    
		loginPopup.setContent("您尚未登录，是否立刻登录？");
		loginPopup.setNegativeButton("登录", new LoginConfirmListener(this));
		loginPopup.setPositiveButton("取消",  new LoginCancelListener(this));
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.tv_pic_content){
			if(currentMessage!=null){
				ViewParam viewParam = new ViewParam();
				viewParam.data = currentMessage;
				MFFloatManager.getInstance().showView(BigPictureView.class, viewParam);
			}
		}else if(v.getId() == R.id.iv_chat_text){
			if(LoginManager.getInstance().isLoggedIn()){
				MFFloatManager.getInstance().showView(FloatChatTextView.class, viewParam);
			}else{
				showLoginPopup();
			}
			
		}else if(v.getId() == R.id.ll_text){
			// dataType is written onto this view's own viewParam, which is then reused for
			// FloatChatView, so the change stays on this view's param as well.
			viewParam.dataType = 4;
			MFFloatManager.getInstance().showView(FloatChatView.class, viewParam);
		}else if(v.getId() == R.id.background){
			viewParam.dataType = 4;
			MFFloatManager.getInstance().showView(FloatChatView.class, viewParam);
		}else if(v.getId() == R.id.rl_record_voice){
			// The cast throws ClassCastException if the voice image's drawable is not an
			// AnimationDrawable.
			animationDrawable = (AnimationDrawable)voiceAnimView.getDrawable();
			// For a voice message, content holds what AudioPlayer plays; an empty value skips
			// playback.
			if(currentMessage!=null && !StringUtils.isEmpty(currentMessage.content)){
				AudioPlayer.getInstance().play(currentMessage.content, playCallback);
			}
		}else if(v.getId() == R.id.iv_back){
			MFFloatManager.getInstance().popView();
			// Sent after the pop, with 0 and null as its arguments.
			MessageDispatcher.getInstance().send(12294, 0, null);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		OverlaysService.getInstance().setFocusable(false);
		
		MessageDispatcher.getInstance().unregister(4097, messageListener);
		MessageDispatcher.getInstance().unregister(4099, messageListener);
		MessageDispatcher.getInstance().unregister(4098, messageListener);
		MessageDispatcher.getInstance().unregister(12293, messageListener);
	}

	@Override
	public final void onPause() {
		super.onPause();
		OverlaysService.getInstance().setFocusable(false);
	}

	@Override
	public final void onResume() {
		// Runs before super.onResume, so the text icon is reset to the green drawable on each
		// resume.
		onInitData();
		super.onResume();
		OverlaysService.getInstance().setFocusable(true);
	}
	
	@Override
	public String getTag() {
		return "FloatShortcutChatView";
	}
	
	@Override
	public final void refresh() {
		super.refresh();
		if (messages == null) {
			messages = new ArrayList();
		}
		
		// History loads only when the conversation's state is 1.
		if(chatData.state==1)
			loadHistory(chatId);
	}
	
	@Override
	public final void onInitData() {
		super.onInitData();
		chatTextIcon.setImageResource(R.drawable.mf_ic_float_text_green);
	}
	
	final void loadHistory(final long targetId) {
		// Each call creates a fresh HistoryPageCallback for enterRoom.
		ChatMessageManager.getInstance().enterRoom(targetId, new HistoryPageCallback(this));
	}
	
	/**
	 * Walks the list from the last element back and returns the first msgId above 0, skipping
	 * nulls and unsent entries. For ids [5, 9, 0] it returns 9. It returns 0 when the list is null
	 * or empty, or when no id is positive.
	 */
	final long getMinId() {
		if (messages != null && messages.size() > 0) {
			for (int i = messages.size() - 1; i >= 0; i--) {
				Message2 message = (Message2) messages.get(i);
				if (message != null && message.msgId > 0) {
					return message.msgId;
				}
			}
		}
		return 0;
	}
	
	/**
	 * 按消息类型显示最新的一条消息
	 */
	final void showMessage(Message2 message) {
		// Null messages and messages without a sender are ignored. A msgType outside 1–3 still
		// becomes currentMessage but leaves the rows unchanged.
		if(message!=null && message.sender!=null){
			currentMessage = message;
			switch (message.msgType) {
			case 1:	// 文字
				textLayout.setVisibility(View.VISIBLE);
				pictureLayout.setVisibility(View.GONE);
				voiceLayout.setVisibility(View.GONE);
				textNicknameView.setText(message.sender.nickName);
				// Plain text is set first so the row still shows the content if emoji parsing
				// throws one of the caught exceptions.
				textContentView.setText(message.content);
				try {
					// Replaces tokens shaped like [e]emoji_12[/e] with emoji spans.
					SpannableString spannable = EmojiUtils.parseEmoji(getContext(), message.content, "\\[e\\]emoji_\\d+\\[/e\\]");
					textContentView.setText(spannable);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				break;
			case 2:	// 语音
				textLayout.setVisibility(View.GONE);
				pictureLayout.setVisibility(View.GONE);
				voiceLayout.setVisibility(View.VISIBLE);
				voiceNicknameView.setText(message.sender.nickName);
				// Renders the duration followed by two apostrophes; a duration of 7 shows as 7''.
				voiceTimeView.setText(message.duration+"''");
				break;
			case 3:	// 图片
				textLayout.setVisibility(View.GONE);
				pictureLayout.setVisibility(View.VISIBLE);
				voiceLayout.setVisibility(View.GONE);
				picNicknameView.setText(message.sender.nickName);
				break;
			}
		}
	}
	
	/**
	 * Moves the view's drawing rect to its on-screen position and tests the raw screen coordinates
	 * against it. A view at (100,200) sized 300x150 matches x in 100–399 and y in 200–349.
	 */
	private static boolean isTouchInView(MotionEvent event, View view){
		if(view == null || event == null) return false;
		
		float x = event.getRawX();
		float y = event.getRawY();
		int[] location = new int[2];
		Rect frame = new Rect();
		view.getLocationOnScreen(location);
		view.getDrawingRect(frame);
		frame.offsetTo(location[0], location[1]);
		
		return frame.contains((int)x, (int)y);
	}
	
	
	/*录音模块*/
	private AmplitudeThread recordThread;
	MediaRecorder mediaRecorder;
	String recordPath = StorageConstants.voiceDirectory;
	
	Handler handler;
	float density = 0;
	boolean recordFinished = false;
	final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
	int BASE = 600;
	int SPACE = 60;
	static int[] RECORD_VOLUME_ICONS = {
		R.drawable.mf_chat_record_num_5, 
		R.drawable.mf_chat_record_num_4,
		R.drawable.mf_chat_record_num_3,
		R.drawable.mf_chat_record_num_2,
	};
	
	static int getRecordingIconByLevel(int level) {
		// Looks up the drawable named mf_record_volume_ plus the level at runtime; level 3
		// resolves mf_record_volume_3. getIdentifier returns 0 when no such drawable exists.
		return RT.appContext.getResources().getIdentifier("mf_record_volume_" + level, "drawable", RT.appContext.getPackageName());
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if(!LoginManager.getInstance().isLoggedIn()){
			showLoginPopup();
			return true;
		}
		
		if(!DeviceUtils.hasSdCard()){
			ToastUtil.showToast("请插入SD卡");
			return true;
		}
		
		AppCore.log();
		
		if(recordPath == null) return false;
		
		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			recordingDialogView.setVisibility(View.VISIBLE);
			
			try {
				// addView throws if the dialog is already attached; the exception is caught and
				// only logged.
				windowManager.addView(recordingDialogView, windowParams);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			mediaRecorder = new MediaRecorder(); //新建MediaRecorder对象
			// MediaRecorder needs the source, then the output format, then the encoder, in this
			// order. Here that means mono AMR narrowband at 4000 bps.
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mediaRecorder.setAudioChannels(1);
			mediaRecorder.setAudioEncodingBitRate(4000);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

			startTime = System.currentTimeMillis()/1000;
			// With a startTime of 1234, the file becomes voiceDirectory followed by 1234.amr.
			recordPath = StorageConstants.voiceDirectory + startTime + ".amr";
			mediaRecorder.setOutputFile(recordPath);			
			
			try {
				// If prepare fails, the recorder is released and nulled and the dialog hidden, so
				// the later UP event finds mediaRecorder null.
				mediaRecorder.prepare();
			} catch (IOException e) {
				e.printStackTrace();
				mediaRecorder.release();
				mediaRecorder = null;
				hideRecordingView();
				return true;
			}
			
			mediaRecorder.start();
			
			// The amplitude thread starts only after the recorder is running; stopRecording exits
			// it.
			recordThread = new AmplitudeThread(this);
			recordThread.start();
			
			break;
		case MotionEvent.ACTION_MOVE:
			float y = event.getRawY();
			
			// A finger over the dialog switches it to the cancel prompt and icon; outside the
			// dialog the recording prompt returns.
			if(isTouchInView(event, recordingDialogView)){
				recordingTipView.setText(getResources().getString(R.string.mf_chat_record_cancle));
				recordingIcon.setVisibility(View.GONE);
				recordingCancelIcon.setVisibility(View.VISIBLE);
			}else{
				recordingTipView.setText(getResources().getString(R.string.mf_chat_recording));
				recordingIcon.setVisibility(View.VISIBLE);
				recordingCancelIcon.setVisibility(View.GONE);
			}
			break;
		case MotionEvent.ACTION_UP:
			
			// Tested before hideRecordingView detaches the dialog from the window.
			boolean inDialog = isTouchInView(event, recordingDialogView);
			hideRecordingView();
			
			y = event.getRawY();
			if (mediaRecorder != null) {
				// Releasing over the dialog finishes without sending; releasing anywhere else
				// sends the clip.
				if(inDialog){
					onRecordFinished(false);
				}else{
					onRecordFinished(true);
				}
			}else{
				hideRecordingView();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture stops the recorder and deletes the partial file.
			stopRecording();
			hideRecordingView();
			new File(recordPath).delete();
			break;
		}
		
		return true;
	}
	
	private LoginPopup loginPopup;
	/**
	 * Toggles the popup: it dismisses it if it is showing, otherwise shows it. The y offset is
	 * half the screen height minus 35 dp; for example, 1920 px at density 3 gives 960 − 105 = 855.
	 */
	private void showLoginPopup(){
		if(loginPopup!=null){
			if(loginPopup.isShowing()){
				loginPopup.dismiss();
			}else{
				DisplayMetrics dm = getResources().getDisplayMetrics();
				int h = dm.heightPixels;
				loginPopup.showAtLocation(
						FloatShortcutChatView.this, 
						Gravity.CENTER, 
						0, 
						h/2 - CoreUtils.dipToPx(35, RT.appContext));
			}
		}
	}
	
	/**
	 * If a dialog closes before the recording has finished, the recording ends without sending.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener(){

		@Override
		public void onDismiss(DialogInterface dialog) {
			if(!recordFinished){
				onRecordFinished(false);
			}
		}
	};
	
	/**
	 * removeView throws when the dialog is not attached. That is caught, so repeated calls, as on
	 * the ACTION_UP path, only log a stack trace.
	 */
	final void hideRecordingView() {
		try {
			recordingDialogView.setVisibility(View.GONE);
			windowManager.removeView(recordingDialogView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * stop throws a RuntimeException when no valid audio was captured. The recorder is still
	 * released and nulled, so a second call does nothing.
	 */
	final void stopRecording() {
		if (recordThread != null) {
			recordThread.exit();
			recordThread = null;
		}
		
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}
	
	/**
	 * Clip length is measured in whole seconds. Under 2 seconds (for example, start 100 and end
	 * 101 gives 1), the short-time icon and tip are shown, DelayedStopTask is posted for 1000 ms
	 * and the file is deleted. Otherwise the dialog is hidden and, if send is true, the clip goes
	 * to the public or private sender by chat type.
	 */
	public final void onRecordFinished(boolean send) {
		stopRecording();
		recordFinished = true;
		long endTime = System.currentTimeMillis()/1000;
		
		long time = endTime - startTime;
		if(time<2){
			recordingIcon.setImageResource(R.drawable.mf_chat_record_short_time);
			recordingTipView.setText(R.string.mf_chat_record_short_time);
			handler.postDelayed(new DelayedStopTask(this), 1000);
			new File(recordPath).delete();
		}else{
			hideRecordingView();
			if(send){
				if("pub_chat".equals(viewParam.type))
					sendPubVoiceMessage(currentMessage, 2, recordPath, (int)time);
				else
					sendPriVoiceMessage(currentMessage, 2, recordPath, (int)time);
			}
		}
	}
	
	/**
	 * 发送组聊语音消息
	 * 
	 * @param content
	 *            语音的路径
	 * @param duration
	 *            语音的时长
	 */
	void sendPubVoiceMessage(Message2 model, int msgType, String content,int duration) {
		if (StringUtils.isEmpty(content.trim())) {
			ToastUtil.showToast("不能发送空白消息");
		} else {
			Message2 message = new Message2();
			// extraFlags 1 is set while the outcome is unknown; SendResultCallback later sets 0 on
			// success or 2 on failure.
			message.sender = ChatMessageManager.getInstance().getSelfUser();
			message.extraData = content;	//语音的路径
			message.msgType = 2;	// 语音
			message.extraFlags = 1;
			message.targetId = chatId;
			message.timestamp = System.currentTimeMillis();
			message.duration = duration;
			// The message is stored locally first, and the returned localId lets the upload and
			// send callbacks update that stored copy.
			long localId = ChatMessageManager.getInstance().savePublicMsg(message);
			
			// 图片(3)和语音(2)先上传文件
			if(message.msgType==3 ||
					message.msgType==2){
				PublicVoiceUploadCallback resultCallback = new PublicVoiceUploadCallback(this, message, localId, duration);
				File file = new File(message.extraData);
				// The upload runs only if the recorded file exists. Otherwise the local copy keeps
				// extraFlags 1 and nothing is sent.
				if(file.exists()){
					
					if (message.msgType==3) {
						UploadApi.getInstance().uploadImage(file, resultCallback);
					}else if(message.msgType==2){
						UploadApi.getInstance().uploadAudio(file, resultCallback);
					}
				}
			}else{
				sendPubMessage(message, localId, content, 2, duration);
			}
			
		}
	}
	
	/**
	 * 发送私聊语音消息
	 * 
	 * @param content
	 *            语音的路径
	 * @param duration
	 *            语音的时长
	 */
	void sendPriVoiceMessage(Message2 model, int msgType, String content,int duration) {
		if (StringUtils.isEmpty(content.trim())) {
			ToastUtil.showToast("不能发送空白消息");
		} else {
			Message2 message = new Message2();
			message.sender = ChatMessageManager.getInstance().getSelfUser();
			message.extraData = content;	//语音的路径
			message.msgType = 2;	// 语音
			message.extraFlags = 1;
			message.targetId = chatId;
			message.timestamp = System.currentTimeMillis();
			message.duration = duration;
			// Private messages are stored against chatData rather than by id alone.
			long localId = ChatMessageManager.getInstance().savePrivateMsg(chatData, message);
			
			// 图片(3)和语音(2)先上传文件
			if(message.msgType==3 ||
					message.msgType==2){
				PrivateVoiceUploadCallback resultCallback = new PrivateVoiceUploadCallback(this, message, localId, duration);
				File file = new File(message.extraData);
				if(file.exists()){
					
					if (message.msgType==3) {
						UploadApi.getInstance().uploadImage(file, resultCallback);
					}else if(message.msgType==2){
						UploadApi.getInstance().uploadAudio(file, resultCallback);
					}
				}
			}else{
				sendPriMessage(message, localId, content, 2, duration);
			}
		}
	}
	
	public final void sendPubMessage(Message2 message, final long localId, String content, final int msgType, int duration) {
		if (StringUtils.isEmpty(content.trim())) {
			ToastUtil.showToast("不能发送空白消息");
		} else {
			// sendRoomMsg receives no conversation id, only content, type, duration and the
			// callback.
			ChatMessageManager.getInstance().sendRoomMsg(content, msgType, duration, new SendMessageCallback(this, message, localId, content));
		}
	}
	
	public final void sendPriMessage(Message2 message, final long localId, String content, final int msgType, int duration) {
		if (StringUtils.isEmpty(content.trim())) {
			ToastUtil.showToast("不能发送空白消息");
		} else {
			// chatId selects the recipient, and SendResultCallback applies the server reply to the
			// local copy through localId.
			ChatMessageManager.getInstance().sendPrivateMsg(chatId, content, msgType, duration, new SendResultCallback(this, message, localId, content));
		}
	}
}
