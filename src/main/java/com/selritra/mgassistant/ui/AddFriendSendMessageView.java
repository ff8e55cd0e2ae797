/*
 * Screen where the user types a message and sends a friend request to the UserProfile passed in
 * through viewParam.data. The send button posts the trimmed text with the logged-in uid and the
 * friend's uid through FriendApi. The reply goes to the AddFriendResponseHandler created in the
 * constructor, which shows a toast and calls notifyHost on success. The back button calls
 * notifyHost directly.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.selritra.mgassistant.R;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.FriendApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;

/**
 * 添加好友的界面
 */
public class AddFriendSendMessageView extends BaseView implements View.OnClickListener
{
    private EditText input;
    private ImageButton backButton;
    private Button sendButton;
    
    /**
     * Created once per view and reused for every send, so repeated taps share the same handler.
     */
    JsonCallback sendCallback;
    private UserProfile friend;
    
    public AddFriendSendMessageView(Context context)
    {
        super(context);
        sendCallback = new AddFriendResponseHandler(this);
    }

    @Override
    public String getTag()
    {
        return "AddFriendSendMessageView";
    }

    @Override
    public final void init()
    {
        super.init();
        this.setContentView(R.layout.mf_add_friends_send_message);
        input = (EditText)this.findViewById(R.id.input);
        backButton = (ImageButton)this.findViewById(R.id.btn_back);
        sendButton = (Button)this.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        
        // init must run before a send click, because onClick reads friend.uid. The caller must put
        // a UserProfile in viewParam.data, or this cast fails.
        this.friend = (UserProfile)this.viewParam.data;
    }
    
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_send)
        {
            // The text is trimmed, so a message of only spaces is sent as an empty string; no
            // length or empty check is made here.
            String message = input.getText().toString().trim();
            FriendApi.getInstance().sendFriendRequest(LoginManager.getInstance().getUid(), friend.uid,
                message, sendCallback);
        }
        else if (v.getId() == R.id.btn_back)
        {
            this.notifyHost();
        }
    }

    @Override
    public final void refresh()
    {
        super.refresh();
    }
}
