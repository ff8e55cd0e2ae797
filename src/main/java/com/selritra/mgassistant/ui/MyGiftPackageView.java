/*
 * Screen listing the user's gift packages as coupons, with separate loading and empty-state views.
 * The first refresh creates the gifts list and the adapter, shows the loading view and requests
 * the gifts. GiftPackageResponseHandler then fills the shared gifts list and chooses between the
 * list, loading and empty views. Later refresh calls do nothing, because the adapter already
 * exists; the only way to reload is to tap the empty-state image. Tapping an item opens
 * GiftPackageContentView with that Coupon.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.GiftPackageAdapter2;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.GiftApi;
import com.selritra.service.app.Coupon;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

public class MyGiftPackageView extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageButton backButton;
    private ImageView nullImageView;
    private BaseActivity activity;
    View loadingView;
    View nullDataView;
    ListView listView;

    GiftPackageAdapter2 adapter;
    /**
     * Shared with GiftPackageResponseHandler, which clears and refills it. The adapter is handed
     * this same list.
     */
    List gifts;
    /**
     * A single handler serves both the first load and any retries.
     */
    JsonCallback responseHandler;

    public MyGiftPackageView(Context context) {
        super(context);
        responseHandler = new GiftPackageResponseHandler(this);
    }

    @Override
    public String getTag() {
        return "MyGiftPackageView";
    }

    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_my_gift_package);
        // The hosting Context must be a BaseActivity so that openView can be called on item
        // clicks.
        activity = (BaseActivity) getContext();

        loadingView = findViewById(R.id.data_loading);
        nullDataView = findViewById(R.id.data_null);
        listView = (ListView) findViewById(R.id.lv_gift_package);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        nullImageView = (ImageView) findViewById(R.id.iv_data_null);

        backButton.setOnClickListener(this);
        nullImageView.setOnClickListener(this);
        listView.setOnItemClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            this.notifyHost();
            return;
        }
        // Retry from the empty state: hides the empty view, shows the loading view and requests
        // again with the same handler.
        if (v.getId() == R.id.iv_data_null) {
            nullDataView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            GiftApi.getInstance().getMyGifts(responseHandler);
            return;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Coupon coupon = (Coupon) parent.getAdapter().getItem(position);
        ViewParam viewParam = new ViewParam();
        viewParam.data = coupon;
        activity.openView(GiftPackageContentView.class,viewParam);

    }

    @Override
    public final void refresh() {
        super.refresh();

        // adapter doubles as a loaded-once flag; it is null only before the first refresh.
        if (adapter == null) {
            nullDataView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            if (gifts == null) {
                gifts = new ArrayList<>();
            }
            adapter = new GiftPackageAdapter2();
            adapter.setItems(gifts);
            // Because an adapter is attached here, the response handler takes its
            // setItems-and-notify path instead of calling setAdapter.
            listView.setAdapter(adapter);

            GiftApi.getInstance().getMyGifts(responseHandler);
        }
    }

}
