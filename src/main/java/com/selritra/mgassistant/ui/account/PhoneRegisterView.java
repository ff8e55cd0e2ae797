/*
 * Registration step after a phone number is checked. It collects a nickname and password,
 * validates them with LoginManager, then registers with the phone and password carried in
 * viewParam.data as a RegisterParams. When LoginManager reports uid 0, preRegister runs first with
 * all four values. Otherwise register fetches a request id and passes the values to
 * PhoneRegisterRequestCallback. The back button calls notifyHost.
 */
package com.selritra.mgassistant.ui.account;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.selritra.mgassistant.R;
import com.selritra.net.http.NetCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.logic.LoginManager;
import com.selritra.service.logic.ValueHolder;
import com.selritra.ui.view.BaseView;
import com.selritra.util.ToastUtil;

/** 手机注册视图 */
public class PhoneRegisterView extends BaseView implements View.OnClickListener
{
    private ImageButton backButton;
    EditText nicknameEdit;
    private EditText pwdEdit;
    private Button nextButton;
    private Button showPwdButton;
    /**
     * Read by NicknameWatcher, which shows it only while the nickname field has text.
     */
    View nicknameDeleteView;
    View pwdDeleteView;
    TextWatcher nicknameWatcher = new NicknameWatcher(this);
    TextWatcher pwdWatcher = new PwdDeleteWatcher(this);
    NetCallback registerCallback = new PhoneRegisterSuccessCallback(this);

	public PhoneRegisterView(Context context)
	{
		super(context);
	}

    /**
     * password is the one from the earlier step, while pwdConfirm receives the password typed on
     * this screen. Both go to the request-id callback in the order phone, password, nickname,
     * pwdConfirm.
     */
    public final void register(String phoneNum, String password, String nickName, String pwdConfirm)
    {
        UserApi.getInstance().getRequestId(new PhoneRegisterRequestCallback(this, phoneNum, password, nickName, pwdConfirm));
    }

    @Override
    public String getTag()
    {
        return "PhoneRegisterView";
    }

    @Override
    public final void init()
    {
        super.init();
        setContentView(R.layout.mf_phone_register);
        nicknameEdit = (EditText) findViewById(R.id.nickname_et);
        pwdEdit = (EditText) findViewById(R.id.pwd_et);
        nextButton = (Button) findViewById(R.id.btn_next);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        showPwdButton = (Button) findViewById(R.id.btn_show_pwd);
        pwdDeleteView = findViewById(R.id.pwd_del);
        nicknameDeleteView = findViewById(R.id.nickname_del);
        showPwdButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nicknameEdit.addTextChangedListener(nicknameWatcher);
        pwdEdit.addTextChangedListener(pwdWatcher);
        pwdDeleteView.setOnClickListener(this);
        nicknameDeleteView.setOnClickListener(this);
        // Both delete views start hidden until their watcher sees text.
        pwdDeleteView.setVisibility(View.GONE);
        nicknameDeleteView.setVisibility(View.GONE);
    }

    public void onClick(View v)
    {
        if(v.getId() == R.id.nickname_del)
        {
            nicknameEdit.setText("");
        }
        else if (v.getId() == R.id.pwd_del)
        {
            pwdEdit.setText("");
        }
        else if(v.getId() == R.id.btn_show_pwd)
        {
            if(showPwdButton.isSelected())
            {
                showPwdButton.setSelected(false);
                // Masked mode uses the text class with the password variation; the cursor goes
                // back to the end of the text.
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEdit.setSelection(pwdEdit.getText().toString().length());
            }
            else
            {
                showPwdButton.setSelected(true);
                // Visible mode sets only the visible-password variation.
                pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEdit.setSelection(pwdEdit.getText().toString().length());
            }
        }
        else if(v.getId() == R.id.btn_back)
        {
            notifyHost();
        }
        else if(v.getId() == R.id.btn_next)
        {
            String nickname = nicknameEdit.getText().toString().trim();
            String pwd = pwdEdit.getText().toString().trim();

            ValueHolder vh = LoginManager.validateRegister(getContext(), nickname, pwd);
            boolean validate = false;
            // Types 9 and 10 send focus to the nickname field, and types 7 and 8 to the password
            // field; each shows the validator's label.
            switch (vh.type)
            {
                case 9:
                case 10:
                {
                    ToastUtil.showToast(vh.label);
                    nicknameEdit.requestFocus();
                    pwdEdit.setError(null);
                }
                break;
                case 7:
                case 8:
                {
                    ToastUtil.showToast(vh.label);
                    pwdEdit.requestFocus();
                    nicknameEdit.setError(null);
                }
                break;
                case 0:
                {
                    // Only type 0 sets validate; any other type, including unlisted ones, sends
                    // nothing.
                    validate = true;
                    nicknameEdit.setError(null);
                    pwdEdit.setError(null);
                }
            }

            // A viewParam with data is also needed; without one, valid input sends nothing.
            if(validate == true && viewParam != null && viewParam.data != null)
            {
                // The data must be a RegisterParams, as VerifyCodeCallback supplies.
                RegisterParams params = (RegisterParams) viewParam.data;
                String phoneNum = params.phone;
                String password = params.password;
                // A uid of 0 means preRegister must run before the register request.
                if (LoginManager.getInstance().getUid() == 0L) {
                    UserApi.getInstance().preRegister(new PhonePreRegisterCallback(this, phoneNum, password, nickname, pwd));
                }
                else
                {
                    register(phoneNum, password, nickname, pwd);
                }
            }
        }
    }
}
