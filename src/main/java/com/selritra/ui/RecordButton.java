package com.selritra.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.MResource;
import com.selritra.mgassistant.R;

import java.io.File;

/**
 * 按住录音的按钮：按下开始录音（AMR），上滑取消，松开结束；
 * 录音文件存到 savePath，时长不少于 2 秒时交给 OnFinishedRecordListener
 */
public class RecordButton extends Button implements Runnable {

	public interface OnFinishedRecordListener {
		public abstract void onFinishedRecord(String path, int seconds);
	}

	private static final int MIN_SECONDS = 2;
	private static final int MAX_SECONDS = 60;

	private String savePath;
	private OnFinishedRecordListener finishedListener;
	private final Handler handler = new Handler();
	private Dialog recordDialog;
	private ImageView recordIcon;
	private TextView recordTip;
	private MediaRecorder recorder;
	private String recordFile;
	private long startTime;
	private boolean cancel;

	public RecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText(R.string.mf_chat_voice_action_normal);
	}

	public void setSavePath(String path) {
		savePath = path;
	}

	public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
		finishedListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (savePath == null) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				setText(R.string.mf_chat_voice_action_pressed);
				setTextColor(getResources().getColor(R.color.mf_chat_record_action_down_text_color));
				startRecording();
				break;
			case MotionEvent.ACTION_MOVE:
				if (recorder != null && cancel != event.getY() < 0) {
					cancel = event.getY() < 0;
					recordTip.setText(cancel ? R.string.mf_chat_record_cancle : R.string.mf_chat_recording);
				}
				break;
			case MotionEvent.ACTION_UP:
				finishRecording(!cancel);
				break;
			case MotionEvent.ACTION_CANCEL:
				finishRecording(false);
				break;
		}
		return true;
	}

	private void startRecording() {
		if (recordDialog == null) {
			View v = LayoutInflater.from(getContext()).inflate(R.layout.mf_chat_record_view, null);
			recordIcon = (ImageView) v.findViewById(R.id.iv_record_icon);
			recordTip = (TextView) v.findViewById(R.id.tv_record_tip);
			recordDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
			recordDialog.setContentView(v);
			if (!(getContext() instanceof Activity)) {
				recordDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
						? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
			}
		}
		cancel = false;
		recordIcon.setImageResource(R.drawable.mf_record_volume_1);
		recordTip.setText(R.string.mf_chat_recording);
		new File(savePath).mkdirs();
		startTime = System.currentTimeMillis();
		recordFile = new File(savePath, startTime / 1000 + ".amr").getPath();
		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setAudioChannels(1);
			recorder.setAudioEncodingBitRate(4000);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(recordFile);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			e.printStackTrace();
			recorder = null;
			return;
		}
		recordDialog.show();
		handler.postDelayed(this, 100);
	}

	/** 每 100 毫秒：按音量换图标；到最长时长自动结束 */
	@Override
	public void run() {
		if (recorder == null) {
			return;
		}
		if (System.currentTimeMillis() - startTime >= MAX_SECONDS * 1000L) {
			finishRecording(true);
			return;
		}
		int ratio = recorder.getMaxAmplitude() / 600;
		int level = ratio > 1 ? (int) (20 * Math.log10(ratio) / 2.5) : 1;
		level = Math.max(1, Math.min(10, level));
		recordIcon.setImageResource(MResource.getIdByName(getContext(), "drawable", "mf_record_volume_" + level));
		handler.postDelayed(this, 100);
	}

	private void finishRecording(boolean send) {
		setText(R.string.mf_chat_voice_action_normal);
		setTextColor(getResources().getColor(R.color.mf_chat_record_action_up_text_color));
		handler.removeCallbacks(this);
		if (recorder == null) {
			return;
		}
		try {
			recorder.stop();
		} catch (Exception e) {
			send = false;
		}
		recorder.release();
		recorder = null;
		int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
		if (send && seconds < MIN_SECONDS) {
			recordIcon.setImageResource(R.drawable.mf_chat_record_short_time);
			recordTip.setText(R.string.mf_chat_record_short_time);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					recordDialog.dismiss();
				}
			}, 1000);
			new File(recordFile).delete();
			return;
		}
		recordDialog.dismiss();
		if (send && finishedListener != null) {
			finishedListener.onFinishedRecord(recordFile, seconds);
		} else {
			new File(recordFile).delete();
		}
	}
}
