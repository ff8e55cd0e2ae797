/*
 * Profile screen that shows the logged-in user's avatar, name, id, coin and diamond balances, sex
 * and signature. Each editable field is changed through its own dialog. refresh reads every
 * displayed value from LoginManager.userInfo. Edits go through updateUserInfo, which posts only
 * the supplied fields. On success, its UpdateUserInfoCallback writes those fields back to
 * userInfo, saves the login user and sends message 8195. An avatar change takes two steps: the
 * image is uploaded first, then UpdateAvatarResponseHandler calls updateUserInfo with the returned
 * url.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.json.JSONException;

import com.selritra.base.AppCore;
import com.selritra.mgassistant.MResource;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.ui.dialog.InputDialog;
import com.selritra.mgassistant.ui.dialog.LoadingDialog;
import com.selritra.mgassistant.ui.dialog.ModifyAvatarDialog;
import com.selritra.mgassistant.ui.dialog.ModifySexDialog;
import com.selritra.mgassistant.ui.dialog.ModifySignDialog;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.net.http.JsonParams;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.UserApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.roundimg.RoundedImageView;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

public class MyInfoView extends BaseView implements View.OnClickListener
{
    RoundedImageView avatarView;
    private TextView userNameView;
    private TextView userIdView;
    private TextView coinView;
    private TextView diamondView;
    private TextView sexView;
    private Button addButton;
    private ImageButton backButton;
    TextView nickNameView;
    TextView signView;
    private ViewController activity;
    private View nicknameContent;
    private View sexContent;
    private View signContent;
    /**
     * Dismissed by UpdateAvatarResponseHandler when the upload reply arrives, if it has been set.
     */
    LoadingDialog loadingDialog;
    ModifyAvatarDialog avatarDialog = null;

    /**
     * 上传用户头像的响应回调
     */
    JsonCallback responseHandler;

    String avatarPath = "";

    public MyInfoView(Context context)
    {
        super(context);
        // Created once per view. It handles the reply to an avatar upload and then chains into
        // updateUserInfo.
        responseHandler = new UpdateAvatarResponseHandler(this);
    }

    /**
     * 提交用户信息的修改，参数为null（性别为-1）时不更新该项
     */
    static void updateUserInfo(MyInfoView owner, String avatarUrl, String nickName, int sex, String sign)
    {
        UserApi.getInstance();
        // uid is always sent. Each other field is added only when it differs from its skip marker,
        // null or -1; for example, a nickname-only change sends just uid and nickname.
        long uid = LoginManager.getInstance().getUid();
        // The callback keeps the same values, so on success it writes back exactly the fields that
        // were sent.
        UpdateUserInfoCallback callback = new UpdateUserInfoCallback(owner, avatarUrl, nickName, sex, sign);
        String url = ServiceConfig.buildUrl(ServiceConfig.userServer, "update_userinfo");
        JsonParams params = new JsonParams();
        try
        {
            params.put("uid", uid);
            if (nickName != null)
            {
                params.putOpt("nickname", nickName);
            }
            if (avatarUrl != null)
            {
                params.putOpt("avatar", avatarUrl);
            }
            if (sex != -1)
            {
                params.putOpt("sex", sex);
            }
            if (sign != null)
            {
                params.putOpt("sign", sign);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // A separate header object carries the runtime atom value alongside the body parameters.
        JsonParams header = new JsonParams();
        try
        {
            header.put("atom", RT.getAtom());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The post is asynchronous, so userInfo changes only when the callback reports success.
        DownloadManager.getInstance().post(url, header, params, callback);
    }

    @Override
    public String getTag()
    {
        return "MyInfoView";
    }

    @Override
    public final void init()
    {
        super.init();
        String test = "test attr textColor = " + MResource.getIdByName(getContext(), "styleable", "tab_button_drawableBottom");
        AppCore.logDebug();
        // The layout is looked up by name through MResource, while the child views below are found
        // by their R ids.
        this.setContentView(MResource.getIdByName(getContext(), "layout", "mf_personal_info"));
        backButton = (ImageButton)this.findViewById(R.id.btn_back);
        addButton = (Button)this.findViewById(R.id.btn_add);
        avatarView = (RoundedImageView)this.findViewById(R.id.user_icon);
        userNameView = (TextView)this.findViewById(R.id.user_name);
        userIdView = (TextView)this.findViewById(R.id.user_id);
        coinView = (TextView)this.findViewById(R.id.tv_coin);
        diamondView = (TextView)this.findViewById(R.id.tv_diamond);
        nickNameView = (TextView)this.findViewById(R.id.nick_name_edit);
        sexView = (TextView)this.findViewById(R.id.tv_sex);
        signView = (TextView)this.findViewById(R.id.sign_edit);
        nicknameContent = this.findViewById(R.id.nickname_content);
        sexContent = this.findViewById(R.id.sex_content);
        signContent = this.findViewById(R.id.sign_content);

        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        nicknameContent.setOnClickListener(this);
        sexContent.setOnClickListener(this);
        signContent.setOnClickListener(this);
        signView.setOnClickListener(this);

        // The hosting Context must be a ViewController, or this cast throws.
        this.activity = (ViewController)this.getContext();

    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_back)
        {
            this.notifyHost();
        }
        else if (v.getId() == R.id.user_icon)
        {
            //注册
            MessageDispatcher dispatcher = MessageDispatcher.getInstance();
            // The default registration is removed before an AvatarUploadHandler is registered for
            // message 4102. A new handler is registered on every avatar tap.
            dispatcher.unregisterDefault();
            dispatcher.register(4102, new AvatarUploadHandler(this));
            // The dialog offers two actions, take a photo or pick one, each with its own listener
            // bound to this view.
            avatarDialog = new ModifyAvatarDialog(getContext(), new TakePhotoClickListener(this), new PickPhotoClickListener(this));
            avatarDialog.show();
        }
        else if (v.getId() == R.id.nickname_content)
        {
            InputDialog dialog = new InputDialog(getContext());
            // The nickname is submitted to NickNameInputListener, which sends it only when it
            // differs from the stored name.
            dialog.setLengthLimit();
            dialog.setCallback(new NickNameInputListener(this));
            dialog.show();
        }
        else if (v.getId() == R.id.sex_content)
        {
            ModifySexDialog dialog = new ModifySexDialog(getContext());
            // Preselects the stored sex so the dialog opens on the current value.
            dialog.selectSex(LoginManager.getInstance().userInfo.sex);
            dialog.setCallback(new IntSelectListener(this));
            dialog.show();
        }
        else if (v.getId() == R.id.sign_content || v.getId() == R.id.sign_edit)
        {
            ModifySignDialog dialog = new ModifySignDialog(getContext());
            dialog.applyLengthFilter();
            // Prefills the current signature; NameChangeListener receives the submitted text.
            dialog.setInitialText(LoginManager.getInstance().userInfo.sign);
            dialog.setCallback(new NameChangeListener(this));
            dialog.show();
        }
    }

    @Override
    public final void refresh()
    {
        super.refresh();

        // userInfo must be non-null here, because every displayed value is read from it.
        UserProfile userInfo = LoginManager.getInstance().userInfo;

        userNameView.setText(userInfo.nickname);

        // The avatar is loaded through the shared ImageCache, with the default avatar drawable set
        // as the request's placeholder.
        ImageRequest request = new ImageRequest(userInfo.avatar);
        request.setPlaceholderRes(R.drawable.mf_ic_defualt_avatar);
        ImageCache.getInstance().display(request, avatarView);

        userIdView.setText(String.valueOf(userInfo.uid));
        nickNameView.setText(userInfo.nickname);
        //个人金币
        coinView.setText(String.valueOf(userInfo.coin));
        diamondView.setText(String.valueOf(userInfo.diamond));
        signView.setText(userInfo.sign);
        // A sex value of 2 shows the female label; any other value, including 0, shows the male
        // label.
        sexView.setText((LoginManager.getInstance().userInfo.sex == 2) ? "女" : "男");
    }

}
