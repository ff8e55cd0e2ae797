/*
 * Lists the members of a chat room in a paged list. refresh() expects viewParam.data to be the
 * room id, parsed from its string form, shows the loading view and requests members from offset 0.
 * onGetMore() requests the next page from the current member count. Both requests report to one
 * MemberListCallback, which appends to the shared members list and attaches or notifies
 * memberAdapter. Tapping a member opens UserInfoView with that UserProfile, and the back button
 * pops this view. init() must run before refresh(), because refresh() uses the views that init()
 * looks up.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.RoomListAdapter;
import com.selritra.mgassistant.chat.core.ChatMessageManager;
import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.service.app.UserProfile;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.ui.widget.GetMoreListener;
import com.selritra.ui.widget.LoadListView;

import java.util.ArrayList;
import java.util.List;

public class FloatChatMemberView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener,
        GetMoreListener {

    @Override
    public String getTag() {
        return "FloatChatMemberView";
    }

    private View backButton;
    LoadListView memberList;
    RoomListAdapter memberAdapter;
    /**
     * This raw list is shared with memberAdapter and filled by MemberListCallback. Its size is the
     * offset for the next page.
     */
    List members;
    View loadingView;
    View emptyView;

    /**
     * One callback instance serves the first page and every later page.
     */
    ResponseCallback chatCallback = new MemberListCallback(this);

    public FloatChatMemberView(Context context) {
        super(context);
    }

    @Override
    public final void init() {
        super.init();

        setContentView(R.layout.mf_float_chat_members_view);

        backButton = findViewById(R.id.iv_back);
        loadingView = findViewById(R.id.data_loading);
        emptyView = findViewById(R.id.data_null);
        memberList = (LoadListView) findViewById(R.id.lv_friends);

        backButton.setOnClickListener(this);

        memberList.setOnItemClickListener(this);
        memberList.setOnGetMoreListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            MFWindowManager.getInstance().popView();
        }
    }

    /**
     * ListView中item中内容的点击监听
     * 
     * @param p
     *            listView父容器
     * @param index
     *            点击项的下标
     */
    @Override
    public void onItemClick(AdapterView<?> p, View v, int index, long key) {
        ViewParam param = new ViewParam();
        // The adapter's items are the UserProfile objects that MemberListCallback adds.
        param.data = (UserProfile) memberAdapter.getItem(index);
        MFWindowManager.getInstance().showView(UserInfoView.class, param);
    }

    @Override
    public final void refresh() {
        super.refresh();

        // The list and the adapter are created once and reused on later refreshes. The list is not
        // cleared here.
        if (members == null)
            members = new ArrayList();

        if (memberAdapter == null) {
            memberAdapter = new RoomListAdapter(members);
        }

        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        // Long.parseLong throws NumberFormatException if the string form of data is not a whole
        // number.
        long rid = Long.parseLong(viewParam.data.toString());
        ChatMessageManager.getInstance().getSubscribeUsers(rid, 0, chatCallback);
    }

    @Override
    public final void onGetMore() {
        long rid = Long.parseLong(viewParam.data.toString());
        // The offset is the number of members already held. For example, after 20 have loaded, the
        // next request starts at 20.
        ChatMessageManager.getInstance().getSubscribeUsers(rid, members.size(), chatCallback);
    }
}
