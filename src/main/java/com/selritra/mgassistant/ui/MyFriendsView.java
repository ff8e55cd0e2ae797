/*
 * Friend list screen with a header row for new-friend requests and public accounts above the
 * friends ListView. init builds the views and registers one MyFriendsMessageHandler for messages
 * 8197 and 8198, which onDetachedFromWindow unregisters. refresh starts the friend-list request,
 * and its MyFriendsResponseHandler fills publicAccounts and friendsAdapter. Clicks open other
 * pages through the hosting ViewController: the add page, the friend-apply page, a UserListView of
 * public accounts, or FriendInfoView for a tapped friend.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.adapter.MyFriendsAdapter;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.FriendApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友界面
 */
public class MyFriendsView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ImageButton backButton;
    private ImageButton addButton;
    private EditText searchInput;
    private ListView listView;
    private ViewController activity;
    View loadingView; // 加载中的View
    /**
     * Badge in the header view that shows the pending request count. It is set in init and updated
     * again by MyFriendsMessageHandler.
     */
    TextView friendTipView;

    MyFriendsAdapter friendsAdapter;
    /**
     * The same handler instance is used for both register and unregister, so the unregister calls
     * must pass this same object.
     */
    MessageHandler messageHandler;

    /**
     * Raw list of UserProfile entries, refilled by MyFriendsResponseHandler on each reply.
     */
    List publicAccounts = new ArrayList();

    public MyFriendsView(Context context)
    {
        super(context);
        messageHandler = new MyFriendsMessageHandler(this);
    }

    @Override
    public String getTag()
    {
        return "MyFriendsView";
    }

    @Override
    public final void init()
    {
        super.init();

        this.setContentView(R.layout.mf_my_friends);

        loadingView = this.findViewById(R.id.data_loading);
        searchInput = (EditText)this.findViewById(R.id.search_friends);
        backButton = (ImageButton)this.findViewById(R.id.btn_back);
        addButton = (ImageButton)this.findViewById(R.id.btn_add);
        listView = (ListView)this.findViewById(R.id.my_friends_listview);

        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // The hosting Context must be a ViewController, or this cast throws.
        this.activity = (ViewController)this.getContext();

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.mf_my_friend_header_view, null);
        View newView = headerView.findViewById(R.id.rl_new_friends);
        newView.setOnClickListener(this);
        View publicAccount = headerView.findViewById(R.id.rl_public_account);
        publicAccount.setOnClickListener(this);
        friendTipView = (TextView)headerView.findViewById(R.id.tv_friend_tip);

        friendsAdapter = new MyFriendsAdapter();

        // The header becomes list position 0, so friend rows start at position 1.
        listView.addHeaderView(headerView);
        listView.setAdapter(friendsAdapter);
        listView.setOnItemClickListener(this);

        // 注册消息
        MessageDispatcher.getInstance().register(8197, messageHandler);
        MessageDispatcher.getInstance().register(8198, messageHandler);

        // Sets the badge from the current count so that it is correct before any 8197 message
        // arrives.
        if (LoginManager.getInstance().friendRequestDelta > 0)
        {
            friendTipView.setText(String.valueOf(LoginManager.getInstance().friendRequestDelta));
            friendTipView.setVisibility(View.VISIBLE);
        }
        else
        {
            friendTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_back)
        {
            this.notifyHost();
        }
        else if (v.getId() == R.id.btn_add)
        {
            this.activity.open(GameAddPage.class, null);
        }
        else if (v.getId() == R.id.rl_new_friends)
        {
            this.activity.open(FriendApplyView.class, null);
        }
        else if (v.getId() == R.id.rl_public_account)
        {
            ViewParam viewParam = new ViewParam();
            viewParam.title = RT.getString(R.string.mf_float_public_account);
            // Passes the list object itself, so UserListView sees whatever the last friend-list
            // reply stored in it.
            viewParam.data = publicAccounts;
            this.activity.open(UserListView.class, viewParam);
        }
    }

    @Override protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // 注销消息
        MessageDispatcher.getInstance().unregister(8197, messageHandler);
        MessageDispatcher.getInstance().unregister(8198, messageHandler);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // parent.getAdapter() is the header-wrapping adapter, so the position already counts the
        // header; tapping the first friend gives position 1, which maps back to friendsAdapter
        // item 0.
        UserProfile user = (UserProfile)parent.getAdapter().getItem(position);
        ViewParam param = new ViewParam();
        param.data = user;
        this.activity.open(FriendInfoView.class, param);
    }

    @Override
    public final void refresh()
    {
        super.refresh();
        long uid = LoginManager.getInstance().getUid();
        // When uid is 0, no request is sent and the loading view keeps its current visibility.
        if (uid != 0)
        {
            loadingView.setVisibility(View.VISIBLE);
            // A new response handler is created for each request.
            FriendApi.getInstance().getFriendList(String.valueOf(uid), new MyFriendsResponseHandler(this));
        }
    }
}
