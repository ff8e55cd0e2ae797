/*
 * Login screen. init builds the layout and wires the buttons, text watchers and email suggestion
 * list to this view. The login button trims and validates the input with LoginManager, then starts
 * a chain of requests. getRequestId replies to a LoginRequestCallback, which calls login with
 * loginCallback, and that callback loads the profile through registerCallback. Helper classes in
 * this package read the package-private fields directly, so init must run before any watcher or
 * listener fires.
 */
package com.selritra.mgassistant.ui.account;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ui.GeneralWebView;
import com.selritra.net.callback.JsonCallback;
import com.selritra.net.callback.StringCallback;
import com.selritra.service.api.UserApi;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.logic.LoginManager;
import com.selritra.service.logic.ValueHolder;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.util.ArrayList;
import java.util.Locale;

/** 登录视图 */
public class LoginView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener
{
    /**
     * Passed by LoginRequestCallback to UserApi.login; it handles the final login reply.
     */
    JsonCallback loginCallback = new LoginSuccessCallback(this);
    EditText usernameEdit;
    EditText pwdEdit;
    Button loginButton;
    private Button quickButton;
    ImageView usernameDeleteButton;
    ImageView pwdDeleteButton;
    private ImageButton backButton;
    private Button showPwdButton;
	ListView emailList;
	/**
	 * Loaded in init; updateEmailSuggestions reads its length, so it must not run before init.
	 */
	String[] defaultEmails = null;
    private TextView findPwdView;
    /**
     * Built when the view is constructed, but attached to the fields only in init.
     */
    TextWatcher usernameWatcher = new UsernameWatcher(this);
    TextWatcher pwdWatcher = new PasswordWatcher(this);

    /**
     * Used by LoginSuccessCallback to fetch the profile after a successful login.
     */
    StringCallback registerCallback = new UserInfoCallback(this);

    public LoginView(Context context)
    {
        // The context must be an Activity. Its window keeps the keyboard hidden on entry and pans,
        // rather than resizes, when the keyboard opens.
        super(context);
        ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Hides the keyboard for the focused view. Any failure, such as no view having focus, is
     * swallowed.
     */
    private void hideKeyboard()
    {
        try
        {
            final BaseActivity activity = (BaseActivity) getContext();
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch (Exception e) {}
    }

    @Override
    public String getTag()
    {
        return "LoginView";
    }

    @Override
    public final void init()
    {
        super.init();
        setContentView(R.layout.mf_login);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        usernameEdit = (EditText) findViewById(R.id.et_username);
        pwdEdit = (EditText) findViewById(R.id.et_pwd);
        loginButton = (Button) findViewById(R.id.btn_login);
        quickButton = (Button) findViewById(R.id.btn_quick);
        usernameDeleteButton = (ImageView) findViewById(R.id.username_delete);
        pwdDeleteButton = (ImageView) findViewById(R.id.pwd_delete);
        showPwdButton = (Button) findViewById(R.id.btn_show_pwd);
        findPwdView = (TextView) findViewById(R.id.find_pwd);
        // Delete buttons start hidden; the watchers show them once their field has text.
        usernameDeleteButton.setVisibility(View.GONE);
        pwdDeleteButton.setVisibility(View.GONE);
        loginButton.setOnClickListener(this);
        usernameDeleteButton.setOnClickListener(this);
        pwdDeleteButton.setOnClickListener(this);
        quickButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        showPwdButton.setOnClickListener(this);
        findPwdView.setOnClickListener(this);
        usernameEdit.addTextChangedListener(usernameWatcher);
        pwdEdit.addTextChangedListener(pwdWatcher);
        // Unselected means the password is masked.
        showPwdButton.setSelected(false);

        emailList = (ListView) findViewById(R.id.email_list);
		emailList.setOnItemClickListener(this);
        defaultEmails = getResources().getStringArray(R.array.mf_defualt_emails);
    }

    /**
     * Builds the suggestion list from the typed text. The prefix keeps the '@', and the domain is
     * the text after it. A blank domain lists every default domain; otherwise only defaults that
     * start with the domain, compared in lower case, are listed. Example: "bob@gm" gives prefix
     * "bob@", domain "gm", and one entry for each default that starts with "gm".
     */
    public final void updateEmailSuggestions(String mail) 
    {
		String domain = "";
		String prefix = mail;
		// Uses the first '@', so any later '@' stays inside the domain.
		int idx = mail.indexOf('@');		
		if (idx != -1)
		{
			domain = mail.substring(idx + 1);
			prefix = mail.substring(0, idx + 1);
		}
		
		ArrayList emails = new ArrayList();
		int cnt = defaultEmails.length;	

		if (StringUtils.isEmpty(domain) || StringUtils.isEmpty(domain.trim()))
		{
			for (int i = 0; i < cnt; i++)
			{
				String[] entry = { prefix, defaultEmails[i] };
				// With no '@', the prefix is the whole text and the '@' is added to the suffix
				// instead.
				if (!prefix.contains("@"))
					entry[1] = ("@" + entry[1]);
				emails.add(entry);
			}
		}
		else
		{
			for (int i = 0; i < cnt; i++)
			{
				String email = defaultEmails[i];
				if (email.toLowerCase(Locale.getDefault()).startsWith(domain.toLowerCase(Locale.getDefault())))
				{
					String[] entry = { prefix, defaultEmails[i] };
					if (!prefix.contains("@"))
						entry[1] = ("@" + entry[1]);
					emails.add(entry);
				}
			}
		}
		
		// 唯一候选与输入完全一致时不再提示
		if (emails.size() == 1 && mail.equals(((String[]) emails.get(0))[0] + ((String[]) emails.get(0))[1]))
			emails.clear();
		// Each call installs a new adapter; an empty list leaves no rows.
		LoginEmailAdapter adapter =  new LoginEmailAdapter(this, getContext(), emails);
		emailList.setAdapter(adapter);
	}

    public void onClick(View v)
    {
        if(v.getId() == R.id.username_delete)
        {
            usernameEdit.requestFocus();
            usernameEdit.setError(null);
            usernameEdit.setText("");
        }
        else if(v.getId() == R.id.pwd_delete)
        {
            pwdEdit.requestFocus();
            pwdEdit.setError(null);
            pwdEdit.setText("");
        }
        else if(v.getId() == R.id.btn_login)
        {
            // Both fields are trimmed, so surrounding spaces never reach validation or the server.
            String username = usernameEdit.getText().toString().trim();
            String pwd = pwdEdit.getText().toString().trim();

            ValueHolder vh = LoginManager.validateLogin(getContext(), username, pwd);
            // Type -1 sends focus to the username field and shows the validator's label.
            if(vh.type == -1)
            {
                usernameEdit.requestFocus();
                ToastUtil.showToast(vh.label);
                pwdEdit.setError(null);
            }
            else if(vh.type == -2)
            {
                // For type -2, the toast depends only on whether the password is empty, not on the
                // label.
                pwdEdit.requestFocus();
                if(pwd == null || pwd.length() == 0)
                {
                    ToastUtil.showToast("请输入密码");
                }
                else
                {
                    ToastUtil.showToast("您的帐号和密码不匹配");
                }
                usernameEdit.setError(null);
            }
            else if(vh.type == 0)
            {
                // Only type 0 sends a request; other types fall through and nothing is sent.
                hideKeyboard();
                usernameEdit.setError(null);
                pwdEdit.setError(null);
                // This local shadows the loginCallback field and carries the trimmed credentials
                // on to the login step.
                JsonCallback loginCallback = new LoginRequestCallback(this, username, pwd);
                // This call only fetches a request id; LoginRequestCallback then sends the actual
                // login.
                UserApi.getInstance().getRequestId(loginCallback);
            }
        }
        else if(v.getId() == R.id.btn_quick)
        {
            BaseActivity activity = ((BaseActivity) getContext());
            activity.openView(QuickRegisterView.class, null);
        }
        else if(v.getId() == R.id.btn_back)
        {
        	// The keyboard is hidden while the focused view still exists, before back navigation
        	// runs.
        	hideKeyboard();
        	((BaseActivity) getContext()).onBackPressed();
        }
        else if(v.getId() == R.id.btn_show_pwd)
        {
            if(showPwdButton.isSelected())
            {
                showPwdButton.setSelected(false);
                // Masked mode uses the text class with the password variation.
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Keeps the cursor at the end of the text after the mode switch.
                pwdEdit.setSelection(pwdEdit.getText().toString().length());
            }
            else
            {
                showPwdButton.setSelected(true);
                // Visible mode sets only the visible-password variation, with no class flag.
                pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEdit.setSelection(pwdEdit.getText().toString().length());
            }
        }
        else if(v.getId() == R.id.find_pwd)
        {
            Context context = getContext();
            String url = ServiceConfig.forgetPwdUrl;
            BaseActivity activity = (BaseActivity) context;
            // Opens the forgot-password address from ServiceConfig in a GeneralWebView; the
            // address travels in the param's data.
            ViewParam param = new com.selritra.ui.view.manager.ViewParam("找回密码");
            param.data = url;
            activity.openView(GeneralWebView.class, param);
        }
    }

    @Override
	public void onItemClick(AdapterView parent, View view, int which, long id)
	{		
		// Each entry is a prefix and suffix pair; joining them gives the full address.
		AdapterView adapterView = (AdapterView) parent;
		Adapter adapter = adapterView.getAdapter();
		String[] entry = (String[]) adapter.getItem(which);
		this.usernameEdit.setText(entry[0] + entry[1]);
		// setText triggers UsernameWatcher, which can install a fresh suggestion adapter; clearing
		// it here hides the list.
		this.emailList.setAdapter(null);
		this.pwdEdit.requestFocus();
	}

    @Override
    public final void refresh()
    {
        super.refresh();
        // Each refresh installs a new ImeActionListener, so its one-second clock starts again from
        // zero.
        pwdEdit.setOnEditorActionListener(new ImeActionListener(this));
    }
}
