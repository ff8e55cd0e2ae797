/*
 * Tab view listing gift coupons. refresh builds the adapter and starts the first request only
 * while the adapter is still null. GiftPackageLoadCallback then fills the shared gifts list and
 * switches between the loading, empty and list views. onGetMore asks for further pages through
 * GiftPackageMoreCallback, using an offset that skips the activity entries. Clicks open the search
 * view, the message center or a coupon's detail view, and tapping the empty image retries the
 * first load. The message handler is registered in init and unregistered when the view leaves the
 * window.
 */
package com.selritra.mgassistant.game;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.GiftPackageAdapter;
import com.selritra.mgassistant.ui.GiftPackageContentView;
import com.selritra.mgassistant.ui.GiftPackageSearchView;
import com.selritra.mgassistant.ui.MessageCenterView;
import com.selritra.net.callback.JsonCallback;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.GiftApi;
import com.selritra.service.app.Coupon;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.ui.widget.GetMoreListener;
import com.selritra.ui.widget.LoadListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包列表
 */
public final class GiftPackageView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener, GetMoreListener {

    private EditText searchEdit;

    private TextView searchText;

    private ImageButton messageButton;

    private TextView tipText;

    private ImageButton searchButton;

    private View searchLayout;

    private ImageView nullImage;

    /**
     * loadingView, emptyView, listView, adapter, gifts and activityCount are package-visible
     * because both load callbacks update them directly.
     */
    View loadingView;

    View emptyView;

    LoadListView listView;

    GiftPackageAdapter adapter;

    /**
     * Raw list of Coupon objects that the adapter is given in refresh; activity entries come
     * first, then libao entries.
     */
    List gifts;

    private BaseActivity activity;

    MessageHandler messageHandler = new GiftPackageMessageHandler(this);

    /**
     * Number of leading activity entries in gifts, set by the first-page callback.
     */
    int activityCount = 0;

    public GiftPackageView(Context context) {
        super(context);
    }

    @Override
    public final String getTag() {
        return "GiftPackageView";
    }

    @Override
    public final void init() {
        super.init();
        // The lookups below depend on this layout being set first.
        setContentView(R.layout.mf_gift_package_fragment);

        this.loadingView = findViewById(R.id.data_loading);
        this.emptyView = findViewById(R.id.data_null);
        this.listView = (LoadListView) findViewById(R.id.lv_gift_package);
        this.searchEdit = (EditText) findViewById(R.id.et_content);
        this.searchText = (TextView) findViewById(R.id.tv_search);
        this.messageButton = (ImageButton) findViewById(R.id.ib_message);
        this.tipText = (TextView) findViewById(R.id.tv_tip);
        this.searchButton = (ImageButton) findViewById(R.id.ib_search);
        this.searchLayout = findViewById(R.id.search_layout);
        this.nullImage = (ImageView) findViewById(R.id.iv_data_null);

        this.messageButton.setOnClickListener(this);
        this.searchLayout.setOnClickListener(this);
        this.nullImage.setOnClickListener(this);

        this.listView.setOnItemClickListener(this);
        this.listView.setOnGetMoreListener(this);

        // 设置初始化状态
        this.activity = (BaseActivity) getContext();

        // These three registrations are removed in onDetachedFromWindow, so the two lists of ids
        // must stay in step.
        MessageDispatcher.getInstance().register(8193, messageHandler);
        MessageDispatcher.getInstance().register(8194, messageHandler);
        MessageDispatcher.getInstance().register(4101, messageHandler);
    }

    @Override
    public final void onClick(View v) {
        int varId = v.getId();
        if (varId == R.id.search_layout) {
            this.activity.openView(GiftPackageSearchView.class, new ViewParam());
        } else if (varId == R.id.ib_message) {
            this.activity.openView(MessageCenterView.class, new ViewParam());
        } else if (varId == R.id.iv_data_null) {
            // 更新网络
            this.emptyView.setVisibility(View.GONE);
            // Shows loading and requests from offset 0, which on success replaces the whole list.
            this.loadingView.setVisibility(View.VISIBLE);
            GiftApi.getInstance().getGiftList(0, loadCallback);
        }

    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        MessageDispatcher.getInstance().unregister(8193, messageHandler);
        MessageDispatcher.getInstance().unregister(8194, messageHandler);
        MessageDispatcher.getInstance().unregister(4101, messageHandler);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Coupon coupon = (Coupon) adapterview.getAdapter().getItem(i);
        ViewParam viewparam = new ViewParam();
        // The clicked coupon is handed to the detail view as the parameter's data.
        viewparam.data = coupon;
        activity.openView(GiftPackageContentView.class, viewparam);
    }

    @Override
    public final void refresh() {
        super.refresh();
        // 设置默认的title
        this.searchButton.setVisibility(View.GONE);
        this.searchText.setVisibility(View.VISIBLE);
        this.searchEdit.setVisibility(View.GONE);

        // The adapter doubles as an initialised flag: only the first refresh shows loading and
        // requests page one, while later refreshes only reset the title bar.
        if (adapter == null) {

            this.emptyView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);

            // An existing gifts list is reused rather than replaced.
            if (gifts == null) {
                gifts = new ArrayList();
            }
            adapter = new GiftPackageAdapter();
            adapter.setItems(gifts);

            GiftApi.getInstance().getGiftList(0, loadCallback);
        }

    }

    @Override
    public final void onGetMore() {
        // activity entries are not part of the paged gift list
        int startIndex = gifts.size() - activityCount;
        // For example, 5 activity entries plus 30 libao entries give 35 - 5 = 30, the offset of
        // the next libao page.
        GiftApi.getInstance().getGiftList(startIndex, moreCallback);
    }

    /**
     * Both callbacks write back into this view's package-visible fields.
     */
    JsonCallback loadCallback = new GiftPackageLoadCallback(this);

    JsonCallback moreCallback = new GiftPackageMoreCallback(this);

}
