/*
 * Registration screen with a phone tab and an email tab. init binds views and listeners and
 * selects the phone tab, while watchers keep the next button's colour, the clear icons and the
 * email suggestion list in step with typing. The code button validates the number and requests an
 * SMS code; a worker thread and mHandler then run a countdown on getVcodeButton through the shared
 * countdown field. The next button validates the active tab and starts either a code check or a
 * pre-registration and registration chain whose callbacks close the screen.
 */
package com.selritra.mgassistant.ui.account;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonParams;
import com.selritra.net.http.NetCallback;
import com.selritra.runtime.RT;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.service.logic.ValueHolder;
import com.selritra.ui.view.BaseView;
import com.selritra.util.StringUtils;
import com.selritra.util.TextLengthUtil;
import com.selritra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class QuickRegisterView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ImageButton backButton;
	View delEmailView;
	View delNickView;
	View delPwdView;
	EditText emailEdit;
	ListView emailList;
	EditText nicknameEdit;
	EditText passwordEdit;
	Button phoneRegisterButton;
	private Button emailRegisterButton;
	private View emailRegisterLayout;
	private View phoneRegisterLayout;
	private View leftLine;
	private View rightLine;
	EditText phoneEdit;
	Button getVcodeButton;
	EditText vcodeEdit;
	Button nextButton;
	/**
	 * Suggestion domains loaded in init; updateEmailList reads them, so they must be set before
	 * the email field receives any text.
	 */
	private String[] defaultEmails = null;
	/**
	 * Created with the view, so it posts to the thread that built it; the countdown thread uses it
	 * for every button change.
	 */
	Handler mHandler = new Handler();
	/**
	 * Shared counter: CountdownRunnable resets it to 60 on its worker thread and
	 * CountdownTextRunnable lowers it on the handler's thread.
	 */
	protected int countdown = 60;
	private Button showPwdButton;
	NetCallback registerCallback = new QuickRegisterSuccessCallback(this);
	/**
	 * One instance of each watcher exists per view. buttonStateWatcher is shared by all five edit
	 * fields, and countdownRunnable is run by every countdown thread started.
	 */
	TextWatcher emailWatcher = new EmailWatcher(this);
	TextWatcher nicknameWatcher = new RegisterNicknameWatcher(this);
	TextWatcher pwdWatcher = new PwdWatcher(this);
	Runnable countdownRunnable = new CountdownRunnable(this);
	TextWatcher buttonStateWatcher = new ButtonStateWatcher(this);

	public QuickRegisterView(Context context) {
		super(context);
	}

	// Returns true when the check passed; otherwise focuses the offending field and shows the message
	private boolean checkResult(ValueHolder holder) {
		// ValueHolder.type picks the outcome. Type 0 passes and clears errors; 1–2 focus the phone
		// field, 3–4 the code field, 5–6 email and 7–8 password, each toasting holder.label. Any
		// other type returns false with no message.
		switch (holder.type) {
		case 0: {
			this.emailEdit.setError(null);
			this.emailEdit.setError(null);
			this.phoneEdit.setError(null);
			this.vcodeEdit.setError(null);
			return true;
		}
		case 1:
		case 2: {
			this.phoneEdit.requestFocus();
			this.vcodeEdit.setError(null);
			ToastUtil.showToast(holder.label);
			break;
		}
		case 3:
		case 4: {
			this.vcodeEdit.requestFocus();
			this.phoneEdit.setError(null);
			ToastUtil.showToast(holder.label);
			break;
		}
		case 5:
		case 6: {
			this.emailEdit.requestFocus();
			this.passwordEdit.setError(null);
			ToastUtil.showToast(holder.label);
			break;
		}
		case 7:
		case 8: {
			this.passwordEdit.requestFocus();
			this.emailEdit.setError(null);
			ToastUtil.showToast(holder.label);
			break;
		}
		}
		return false;
	}

	public final void submitRegister(String email, String pwd, String nick) {
		UserApi.getInstance();
		// Requests an id first and hands the captured email, nickname and password to
		// RegisterRequestCallback, which receives the reply.
		UserApi.getRequestId(new RegisterRequestCallback(this, email, nick, pwd));
	}

	@Override
	public String getTag() {
		return "RegisterView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_register);
		phoneRegisterButton = (Button) findViewById(R.id.phone_register);
		emailRegisterButton = (Button) findViewById(R.id.email_register);
		phoneRegisterLayout = findViewById(R.id.phone_register_layout);
		emailRegisterLayout = findViewById(R.id.email_register_layout);
		emailEdit = (EditText) findViewById(R.id.et_email);
		nicknameEdit = (EditText) findViewById(R.id.nickname_et);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		nextButton = (Button) findViewById(R.id.btn_next);
		phoneEdit = (EditText) findViewById(R.id.phone_et);
		getVcodeButton = (Button) findViewById(R.id.getVcodeBtn);
		vcodeEdit = (EditText) findViewById(R.id.vcode_et);
		leftLine = findViewById(R.id.left_line);
		rightLine = findViewById(R.id.right_line);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		showPwdButton = (Button) findViewById(R.id.btn_show_pwd);
		emailList = (ListView) findViewById(R.id.email_list);
		emailList.setOnItemClickListener(this);
		delEmailView = findViewById(R.id.del_email);
		delNickView = findViewById(R.id.del_nick);
		delPwdView = findViewById(R.id.del_pwd);
		delEmailView.setOnClickListener(this);
		delNickView.setOnClickListener(this);
		delPwdView.setOnClickListener(this);
		showPwdButton.setOnClickListener(this);
		phoneRegisterButton.setOnClickListener(this);
		emailRegisterButton.setOnClickListener(this);
		getVcodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		phoneRegisterButton.setSelected(true);
		emailRegisterButton.setSelected(false);
		emailEdit.addTextChangedListener(emailWatcher);
		nicknameEdit.addTextChangedListener(nicknameWatcher);
		passwordEdit.addTextChangedListener(pwdWatcher);
		delEmailView.setVisibility(View.GONE);
		delNickView.setVisibility(View.GONE);
		delPwdView.setVisibility(View.GONE);
		// Runs the phone_register branch of onClick, so layouts, divider lines and the next-button
		// colour match the selected tab from the start; every view it touches is already bound.
		phoneRegisterButton.performClick();
		defaultEmails = getResources().getStringArray(R.array.mf_defualt_emails);
		// Attached to the fields of both tabs because it checks whichever tab is selected.
		emailEdit.addTextChangedListener(buttonStateWatcher);
		nicknameEdit.addTextChangedListener(buttonStateWatcher);
		passwordEdit.addTextChangedListener(buttonStateWatcher);
		phoneEdit.addTextChangedListener(buttonStateWatcher);
		vcodeEdit.addTextChangedListener(buttonStateWatcher);
	}

	// Suggests completions from the default mail domains for the text typed so far
	public final void updateEmailList(String email_str) {
		String order = email_str;
		String suffix = "";
		String prefix = "";
		// Splits at the first '@'. "abc@g" gives prefix "abc@" (the '@' kept) and suffix "g";
		// "abc" gives prefix "abc" and an empty suffix.
		int index = order.indexOf('@');
		if (index != -1) {
			suffix = order.substring(index + 1);
			prefix = order.substring(0, index+1);
		} else {
			prefix = order;
		}
		ArrayList<String[]> emails = new ArrayList();
		int count = defaultEmails.length;
		// With nothing but blanks after '@', every default domain is offered, and "@" is added
		// only when the prefix lacks one. So "abc" yields "abc" + "@" + each domain, and "abc@ "
		// yields "abc@" + each domain.
		if (StringUtils.isEmpty(suffix) || StringUtils.isEmpty(suffix.trim())) {
			for (int k = 0; k < count; k++) {
				String[] array = new String[2];
				array[1] = defaultEmails[k];
				if(!prefix.contains("@")) {
					array[1] = "@"+array[1]; 
				}
				array[0] = prefix;
				emails.add(array);
			}
		} else {
			for (int k = 0; k < count; k++) {
				String v = defaultEmails[k];
				// Otherwise only domains starting with the suffix, ignoring case, are kept, so
				// "abc@G" matches every domain beginning with g or G.
				if (v.toLowerCase(Locale.getDefault()).startsWith(suffix.toLowerCase(Locale.getDefault()))) {
					String[] array = new String[2];
					array[0] = prefix;
					array[1] = v;
					if(!prefix.contains("@")) {
						array[1] = "@"+array[1]; 
					}
					emails.add(array);
				}
			}
		}
		// A single suggestion equal to the input adds nothing
		if (emails.size() == 1 && order.equals(emails.get(0)[0]+emails.get(0)[1])) {
			emails.clear();
		}
		// Each item is a two-element array of prefix and domain part, which onItemClick joins back
		// together.
		RegisterEmailAdapter adapter = new RegisterEmailAdapter(this, getContext(), emails);
		emailList.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_show_pwd) {
			if (showPwdButton.isSelected()) {
				showPwdButton.setSelected(false);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				// setSelection after each input type change keeps the cursor at the end of the
				// password.
				passwordEdit.setSelection(passwordEdit.getText().toString().length());
			} else {
				showPwdButton.setSelected(true);
				passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				passwordEdit.setSelection(passwordEdit.getText().toString().length());
			}
		} else if (view.getId() == R.id.del_email) {
			// Emptying email or password fires their watchers, which hide the clear icon. Emptying
			// email also removes the suggestion list.
			emailEdit.setText("");
		} else if (view.getId() == R.id.del_nick) {
			nicknameEdit.setText("");
		} else if (view.getId() == R.id.del_pwd) {
			passwordEdit.setText("");
		} else if (view.getId() == R.id.phone_register) {
			phoneRegisterButton.setSelected(true);
			emailRegisterButton.setSelected(false);
			phoneRegisterLayout.setVisibility(View.VISIBLE);
			emailRegisterLayout.setVisibility(View.GONE);
			leftLine.setVisibility(View.VISIBLE);
			rightLine.setVisibility(View.GONE);
			// Calling the watcher directly recolours the next button for the newly chosen tab
			// without waiting for typing.
			buttonStateWatcher.onTextChanged("", 0, 0, 0);
		} else if (view.getId() == R.id.email_register) {
			phoneRegisterButton.setSelected(false);
			emailRegisterButton.setSelected(true);
			phoneRegisterLayout.setVisibility(View.GONE);
			emailRegisterLayout.setVisibility(View.VISIBLE);
			leftLine.setVisibility(View.GONE);
			rightLine.setVisibility(View.VISIBLE);
			buttonStateWatcher.onTextChanged("", 0, 0, 0);
		} else if (view.getId() == R.id.getVcodeBtn) {
			String phone = phoneEdit.getText().toString();
			// The number is checked before any request. On failure checkResult focuses the phone
			// field and shows why.
			if (checkResult(LoginManager.checkPhoneNumber(getContext(), phone))) {
				UserApi.getInstance();
				NetCallback callback = new VerifyCodeRequestCallback(this);
				String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "phone_vcode_request");
				JsonParams args = new JsonParams();
				try {
					args.put("phone", phone);
					// Here atom goes in the body, while the code check below sends it as a header.
					args.put("atom", RT.getAtom());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// VerifyCodeRequestCallback disables this button and starts the countdown only
				// when the reply code is 0.
				DownloadManager.getInstance().request(url, args, false, 0, callback);
			}
		} else if (view.getId() == R.id.btn_back) {
			notifyHost();
		} else if (view.getId() == R.id.btn_next) {
			if (emailRegisterButton.isSelected()) {
				String email = emailEdit.getText().toString().trim();
				String password = passwordEdit.getText().toString().trim();
				String nickname = nicknameEdit.getText().toString().trim();
				if (checkResult(LoginManager.checkEmailLogin(getContext(), email, password))) {
					// Once email and password pass, the nickname must be non-empty and at most 12
					// by TextLengthUtil's measure. Each failure shows a toast and sends nothing.
					if (StringUtils.isEmpty(nickname)) {
						nicknameEdit.requestFocus();
						ToastUtil.showToast(RT.getString(R.string.mf_login_nick_name));
					} else if (TextLengthUtil.getLength(nickname) > 12) {
						ToastUtil.showToast(RT.getString(R.string.mf_login_nick_name_fail1));
					} else {
						LoginManager.getInstance();
						// With a stored pre-uid of 0, preRegister runs first with
						// RegisterCallback; any other value goes straight to submitRegister.
						if (LoginManager.getPreUid() == 0) {
							UserApi.getInstance();
							UserApi.preRegister(new RegisterCallback(this, email, password, nickname));
						} else {
							submitRegister(email, password, nickname);
						}
					}
				}
			} else {
				String acc = phoneEdit.getText().toString().trim();
				String v = vcodeEdit.getText().toString().trim();
				getContext();
				ValueHolder vcodeValue = LoginManager.checkAccountCode(v);
				ValueHolder acc_value = LoginManager.checkPhoneNumber(getContext(), acc);
				// The code is checked before the number, and && stops at the first failure, so
				// only one problem is reported per tap.
				if (checkResult(vcodeValue) && checkResult(acc_value)) {
					UserApi.getInstance();
					NetCallback verifyCodeCallback = new VerifyCodeCallback(this, acc, v);
					String url = ServiceConfig.joinUrl(ServiceConfig.userUrl, "phone_vcode_check");
					JsonParams args = new JsonParams();
					try {
						args.put("phone", acc);
						args.put("phone_vcode", v);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					JsonParams headers = new JsonParams();
					try {
						headers.put("atom", RT.getAtom());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					verifyCodeCallback.prepare();
					DownloadManager.getInstance().requestWithHeaders(url, headers, args, verifyCodeCallback);
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Items are the prefix and domain arrays built by updateEmailList.
		String[] item = (String[]) parent.getAdapter().getItem(position);
		// setText fires EmailWatcher, which rebuilds the list, so the adapter is cleared
		// afterwards; swapping these two lines would leave suggestions showing.
		this.emailEdit.setText(item[0]+item[1]);
		this.emailList.setAdapter(null);
		this.nicknameEdit.requestFocus();
	}
}
