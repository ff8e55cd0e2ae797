/*
 * Form for sending a friend request to the UserProfile given as view data. The send button trims
 * the typed note and passes the logged-in uid, the target's uid and that note to FriendApi, and
 * SendRequestCallback reports the outcome. The back button pops this view from MFWindowManager.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.FriendApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;

public class SendRequestView extends BaseView implements OnClickListener {
	/** 好友请求信息 */
	private UserProfile friendRequest;
	/** 输入文本框 */
	private EditText inputText;
	/** 发送按钮 */
	private View sendButton;
	private View backButton;

	public SendRequestView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatSendRequestView";
	}

	@Override
	public final void init() {
		super.init();
		this.setContentView(R.layout.mf_float_send_request_view);
		this.inputText = (EditText) this.findViewById(R.id.input);
		// viewParam must be set before init and hold a UserProfile; it is read only here, so later
		// refreshes keep the first profile.
		this.friendRequest = (UserProfile) this.viewParam.data;
		this.sendButton = this.findViewById(R.id.btn_send);
		this.backButton = this.findViewById(R.id.iv_back);

		this.sendButton.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
	}

	/**
	 * One callback instance is shared by every send from this view.
	 */
	JsonCallback callback = new SendRequestCallback(this);

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_send) {
			// An empty note after trimming is still sent.
			String remark = inputText.getText().toString().trim();
			// Each tap sends another request; nothing here blocks repeats while one is pending.
			FriendApi.getInstance().sendFriendRequest(LoginManager.getInstance().getUid(), friendRequest.uid,
					remark, callback);
		} else if (v.getId() == R.id.iv_back) {
			MFWindowManager.getInstance().popView();
		}
	}

	@Override
	public final void refresh() {
		// Nothing beyond the base refresh: the target profile is not re-read.
		super.refresh();
	}
}
