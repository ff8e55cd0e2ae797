/*
 * Lists the gift packages of one game, fetched with GiftApi by the id passed in viewParam. Views
 * are inflated in the constructor; refresh reads the id and title and, on first use, creates the
 * adapter and starts the request with loadingView shown until giftCallback handles the reply.
 * Tapping the empty image retries the request.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.adapter.GiftPackageAdapter;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.GiftApi;
import com.selritra.ui.view.BaseView;
import com.selritra.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GameGiftPackageView extends BaseView implements View.OnClickListener {

	private ImageButton backButton;
	private TextView titleText;
	ListView listView;
	/** 主机 */
	ViewController host;
	/** 数据加载视图 */
	View loadingView;
	/** 空数据视图 */
	View emptyView;
	private ImageView emptyImage;

	/**
	 * Id from viewParam.data; 0 until a refresh sets it, and the retry tap does nothing while it
	 * is not positive.
	 */
	private long giftId;

	private String title;

	public GameGiftPackageView(Context context) {
		super(context);

		setContentView(R.layout.mf_game_giftpackage_view);
		host = (ViewController) this.getContext();

		loadingView = findViewById(R.id.data_loading);
		emptyView = findViewById(R.id.data_null);
		backButton = (ImageButton) findViewById(R.id.ib_back);
		titleText = (TextView) findViewById(R.id.tv_game_name);
		listView = (ListView) findViewById(R.id.lv_gift_package);
		emptyImage = (ImageView) findViewById(R.id.iv_data_null);

		backButton.setOnClickListener(this);
		emptyImage.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.ib_back) {
			notifyHost();
		} else if (v.getId() == R.id.iv_data_null) {
			if (giftId > 0) {
				emptyView.setVisibility(View.GONE);
				loadingView.setVisibility(View.VISIBLE);
				GiftApi.getInstance().getGiftListByApp(giftId, giftCallback);
			}
		}
	}

	@Override
	public String getTag() {
		return "GameGiftPackageView";
	}

	@Override
	public final void refresh() {
		super.refresh();
		if (viewParam != null) {
			// viewParam.data must hold a Long here.
			giftId = (Long) viewParam.data;
			title = viewParam.title;
		}
		if (!StringUtils.isEmpty(title)) {
			titleText.setText(title);
		}

		// Only the first refresh creates the adapter and starts loading; later refreshes keep the
		// current list.
		if (adapter == null) {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);

			if (giftList == null) {
				giftList = new ArrayList();
			}
			adapter = new GiftPackageAdapter();
			adapter.setItems(giftList);
			listView.setAdapter(adapter);
			GiftApi.getInstance().getGiftListByApp(giftId, giftCallback);
		}
		// GiftItemClickListener is set again on every refresh.
		listView.setOnItemClickListener(new GiftItemClickListener(this));

	}

	GiftPackageAdapter adapter;

	/**
	 * Backing list handed to the adapter with setItems; created empty on the first refresh if
	 * still null.
	 */
	List giftList;

	/** 加载礼包列表回调 */
	JsonCallback giftCallback = new ActivityListCallback(this);
}
