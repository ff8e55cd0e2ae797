/*
 * Wraps the verification-code check for QuickRegisterView. onStart shows a loading dialog, and
 * onResponse dismisses it. On a zero code, it opens PhoneRegisterView with the phone and password
 * packed in a RegisterParams as the view's data. Any other code toasts the server message or a
 * default mismatch text.
 */
package com.selritra.mgassistant.ui.account;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.ui.dialog.LoadingDialog;
import com.selritra.net.callback.JsonCallback;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import org.json.JSONObject;

/** 验证码回调 */
final class VerifyCodeCallback extends JsonCallback
{
    final QuickRegisterView owner;
    LoadingDialog loadingDialog;
    private final String phone;
    private final String password;
    
    VerifyCodeCallback(QuickRegisterView owner, String phone, String password)
    {
        this.owner = owner;
        // Built from the owner's context, so the owner must have a context when this callback is
        // constructed.
        this.loadingDialog = new LoadingDialog(this.owner.getContext());
        this.phone = phone;
        this.password = password;
    }

    @Override
    public final boolean onStart()
    {
        loadingDialog.setContent("正在验证请稍后...");
        loadingDialog.show();
        return false;
    }

    @Override
    public final boolean onResponse(JSONObject response, int code, String message)
    {
        // Dismissed first, so the dialog closes on both outcomes.
        loadingDialog.dismiss();
        // Only the code is checked here; the response body is not read.
        if(code == 0)
        {
            BaseActivity activity = (BaseActivity) this.owner.getContext();
            ViewParam viewParam = new ViewParam();

            RegisterParams params = new RegisterParams();
            params.phone = phone;
            params.password = password;
            // PhoneRegisterView reads this back from viewParam.data and casts it to
            // RegisterParams.
            viewParam.data = params;
            activity.openView(PhoneRegisterView.class, viewParam);
        }
        else
        {
            if (StringUtils.isEmpty(message))
            {
                message = "验证码不匹配，请核对后重试";
            }
            ToastUtil.showToast(message);
        }
        return false;
    }
}
