/*
 * A friend-search screen: a typed keyword is sent to FriendApi.searchFriends page by page, and the
 * matching user profiles are shown in a list that loads more pages on demand. A search starts from
 * the search button or the keyboard action (SearchEditorActionListener). Page 1 results go to
 * FirstPageSearchCallback, which replaces the list. Later pages are started by the list's get-more
 * event and go to MorePageSearchCallback, which appends to it. Both callbacks read and write this
 * view's package-private fields (accounts, userAdapter, page and the list and state views), so
 * refresh must create accounts and userAdapter before any result arrives.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FriendSearchAdapter;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.FriendApi;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.ui.widget.GetMoreListener;
import com.selritra.ui.widget.LoadListView;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click, item-click and get-more listener for its own widgets, which init wires up.
 */
public class AddFriendView extends BaseView implements View.OnClickListener,
        AdapterView.OnItemClickListener, GetMoreListener {
    private ImageView backButton;
    EditText searchEditText;
    private ImageButton searchButton;
    LoadListView userListView;
    FriendSearchAdapter userAdapter;
    List accounts;
    View emptyView;
    View loadingView;

    /**
     * Page number of the request sent most recently; the callbacks compare it with the server's
     * page count to decide whether the load-more footer stays.
     */
    int page = 1;
    private String keyword = "";
    /**
     * One callback instance per kind of request, shared by every search, so each response handler
     * replaces or appends based only on the kind of request it belongs to.
     */
    JsonCallback firstPageCallback = new FirstPageSearchCallback(this);
    JsonCallback morePageCallback = new MorePageSearchCallback(this);

    @Override
    public String getTag() {
        return "FloatUserAddFriendView";
    }

    @Override
    public final void init() {
        super.init();

        this.setContentView(R.layout.mf_float_user_add_friend_view);
        backButton = (ImageView) this.findViewById(R.id.iv_back);
        searchEditText = (EditText) this.findViewById(R.id.et_search);
        searchButton = (ImageButton) this.findViewById(R.id.ib_search);
        userListView = (LoadListView) this.findViewById(R.id.lv_user);
        emptyView = this.findViewById(R.id.data_null);
        loadingView = this.findViewById(R.id.data_loading);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        userListView.setOnItemClickListener(this);
        userListView.setOnGetMoreListener(this);
    }

    public AddFriendView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        String content;
        if (vid == R.id.iv_back) {
            MFWindowManager.getInstance().popView();
        } else if (vid == R.id.ib_search) {
            content = searchEditText.getText().toString();
            // An empty query sends no request and shows a toast instead; the keyboard action path
            // skips empty text without a toast.
            if (!StringUtils.isEmpty(content)) {
                search(1, content);
            } else {
                ToastUtil.showToast(getResources().getString(
                        R.string.mf_search_content_null));
            }
        }
    }

    /**
     * Tapping one's own search result opens the own-profile screen with an empty ViewParam. Any
     * other user's profile goes to UserInfoView through param.data, and a null item does nothing.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        UserProfile item = (UserProfile) parent.getAdapter().getItem(position);
        if (item != null && item.uid == LoginManager.getInstance().getUid()) {
            MFWindowManager.getInstance().showView(MeProfileView.class, new ViewParam());
        } else if (item != null) {
            ViewParam param = new ViewParam();
            param.data = item;
            MFWindowManager.getInstance().showView(UserInfoView.class, param);
        }
    }

    @Override
    public final void refresh() {
        super.refresh();

        // The editor listener is set again on each refresh, while the list and adapter are created
        // only once, so search results survive later refreshes.
        searchEditText
                .setOnEditorActionListener(new SearchEditorActionListener(
                        this));
        if (accounts == null) {
            accounts = new ArrayList();
        }
        if (userAdapter == null) {
            userAdapter = new FriendSearchAdapter(accounts);
        }
    }

    /**
     * A page of 1 or less counts as a new search: the list and empty views are hidden and the
     * loading view is shown until FirstPageSearchCallback restores them. Higher pages leave the
     * current list visible.
     */
    final void search(int query_page, String query_word) {
        if (query_page <= 1) {
            userListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
        // The page and keyword are stored before the request goes out, so onGetMore can continue
        // the same query and the callbacks can compare against this page.
        page = query_page;
        keyword = query_word;
        // The page number alone picks the callback. For example, search(3, "abc") appends through
        // morePageCallback, while search(1, "abc") replaces through firstPageCallback.
        if (query_page > 1) {
            FriendApi.getInstance();
            FriendApi.searchFriends(query_page, query_word,
                                    morePageCallback);
        } else {
            FriendApi.getInstance();
            FriendApi.searchFriends(query_page, query_word,
                                    firstPageCallback);
        }
    }

    @Override
    public final void onGetMore() {
        // The next page is counted from the stored page and sent with the stored keyword. After a
        // first search, page goes 1 → 2, so search(2, keyword) appends results.
        page++;
        search(page, keyword);
    }
}
