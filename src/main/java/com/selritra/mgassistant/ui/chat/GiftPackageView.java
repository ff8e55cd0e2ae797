/*
 * Screen listing the user's gift packages. The first refresh creates the gifts list and adapter,
 * shows a loading state and asks GiftApi for the gifts. GiftPackageCallback fills the list and
 * swaps the loading state for either the list or the empty placeholder. Tapping a gift opens
 * FloatGiftContentView for it, and tapping the empty icon fetches again.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.MyGiftPackageAdapter;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.GiftApi;
import com.selritra.service.app.Coupon;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

public class GiftPackageView extends BaseView implements OnClickListener,
		OnItemClickListener {

	/**
	 * Shared with GiftPackageCallback, which clears and refills it and passes it back to the
	 * adapter.
	 */
	List gifts;
	private ImageView emptyIcon;

	private View backButton;
	ListView giftList;
	MyGiftPackageAdapter giftAdapter;

	View emptyView;
	View loadingView;

	public GiftPackageView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "FloatMyGiftPackageView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_float_my_gift_package);
		loadingView = findViewById(R.id.data_loading);
		emptyView = findViewById(R.id.data_null);
		emptyIcon = (ImageView) findViewById(R.id.iv_data_null);
		giftList = (ListView) findViewById(R.id.lv_gift_package);

		backButton = findViewById(R.id.iv_back);

		backButton.setOnClickListener(this);
		emptyIcon.setOnClickListener(this);

		giftList.setOnItemClickListener(this);
	}

	JsonCallback giftCallback = new GiftPackageCallback(this);

	@Override
	public final void refresh() {
		super.refresh();
		// The fetch happens only while no adapter exists, so later refresh calls do nothing.
		// Tapping the empty icon is the way to reload.
		if (giftAdapter == null) {
			if (gifts == null) {
				gifts = new ArrayList();
			}
			giftAdapter = new MyGiftPackageAdapter();
			giftAdapter.setItems(gifts);

			giftList.setAdapter(giftAdapter);

			// The loading state is shown before the request, so the empty placeholder does not
			// appear while waiting.
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			GiftApi.getInstance().getMyGifts(giftCallback);
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			// Leaves through notifyHost rather than through MFWindowManager.popView.
			notifyHost();
		} else if (v.getId() == R.id.iv_data_null) {
			// Repeats the loading sequence of the first refresh, reusing the existing callback and
			// adapter.
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			GiftApi.getInstance().getMyGifts(giftCallback);

		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Coupon coupon = (Coupon) ((Adapter) parent.getAdapter())
				.getItem(position);
		ViewParam param = new ViewParam();
		param.data = coupon;
		MFWindowManager.getInstance().showView(FloatGiftContentView.class,
				param);

	}

}
