/*
 * Feedback screen where the user types up to maxLength characters and submits them to the feedback
 * endpoint. init inflates and wires views and sets the window's soft input mode; refresh focuses
 * the input, resets the count and attaches CharLimitWatcher; onClick sends the trimmed text with
 * FeedbackCallback, which shows the reply in resultDialog.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.ui.dialog.ResultDialog;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.DownloadManager;
import com.selritra.runtime.RT;
import com.selritra.service.api.RoomApi;
import com.selritra.service.api.ServiceConfig;
import com.selritra.ui.view.BaseView;
import com.selritra.util.ToastUtil;

import org.json.JSONException;

/**
 * 信件反馈界面
 */
public class FeedBackView extends BaseView implements View.OnClickListener {

	/** 最长输入字符 */
	static int maxLength = 300;
	/** 宿主Activity */
	private MainActivity activity;
	private ImageButton backButton;
	private TextView commitText;
	/** 字符统计 */
	TextView countText;
	/** 内容输入框 */
	EditText contentInput;
	private static String cachedText = null;
	ResultDialog resultDialog;

	public FeedBackView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FeedBackView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_feed_back);
		// The host context must be a MainActivity; any other context fails this cast.
		activity = (MainActivity) getContext();
		backButton = (ImageButton) findViewById(R.id.btn_back);
		commitText = (TextView) findViewById(R.id.tv_commit);
		countText = (TextView) findViewById(R.id.tv_watch);
		contentInput = (EditText) findViewById(R.id.et_content);
		backButton.setOnClickListener(this);
		commitText.setOnClickListener(this);

		// The keyboard starts hidden and the window pans instead of resizing when it opens;
		// toggleSoftInput then flips the keyboard's current state.
		activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		InputMethodManager manager = (InputMethodManager) FeedBackView.this
				.getContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
		manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_back) {
				notifyHost();
			
		} else if (view.getId() == R.id.tv_commit) {
			// The trimmed text is both checked and sent; whitespace-only input shows the
			// mf_content_null toast and sends nothing.
			String inputString = contentInput.getText().toString().trim();
			if (!TextUtils.isEmpty(inputString)) {
				RoomApi.getInstance();
				String subject = getResources().getString(R.string.mf_feed_back);
				FeedbackCallback callback = new FeedbackCallback(this);
				String url = ServiceConfig.buildUrl(ServiceConfig.apiHost, "feedback");
				JsonParams params = new JsonParams();
				// A JSONException is only printed; the request is still sent with whatever fields
				// were put.
				try {
					params.put("atom", RT.getAtom());
					params.put("content", inputString);
					params.put("subject", subject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The reply is handled by FeedbackCallback.onResponse.
				DownloadManager.getInstance().request(url, params, false, 0, callback);
			} else {
				ToastUtil.showToast(getResources()
						.getString(R.string.mf_content_null));
			}
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		// 加载输入框
		contentInput.requestFocus();
		// Count starts at 0 here; CharLimitWatcher updates it on each later edit.
		countText.setText(String.valueOf(0));
		contentInput.addTextChangedListener(new CharLimitWatcher(this));

	}

}
