/*
 * Lists the gifts and packages of the current game and opens a FloatGiftContentView for a tapped
 * entry. The first refresh builds the adapter over giftList, finds the game's gift-package id
 * among its buttons and asks GiftApi for the list. GiftListCallback later fills giftList and
 * switches the loading and empty views. Tapping the empty-state icon repeats the request when a
 * positive id is known.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatGiftPackageAdapter;
import com.selritra.mgassistant.window.manager.MFWindowManager;
import com.selritra.net.callback.JsonCallback;
import com.selritra.service.api.GiftApi;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.Coupon;
import com.selritra.service.logic.GameManager;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewParam;

import java.util.ArrayList;
import java.util.List;

public class FloatGiftPackageListView extends BaseView 
                                  implements View.OnClickListener, AdapterView.OnItemClickListener {

    ListView listView;
    List giftList;
    View loadingView;
    View dataNullView;
    FloatGiftPackageAdapter adapter;
    private ImageView dataNullIcon;
    /**
     * Zero means no button of type 2 was found, and then the retry tap does nothing.
     */
    private long giftPackageId = 0;
    
    /**
     * A single callback instance serves the first load and every retry.
     */
    JsonCallback listCallback = new GiftListCallback(this);

	public FloatGiftPackageListView(Context context) {
        super(context);
	}

    @Override
    public String getTag() {
        return "FloatGiftPackageView";
    }
    
    /**
     * Returns the contentId of the first button whose type is 2, or 0 if there is none. For
     * example, types [1, 2, 2] give the id of the second button.
     */
    private static long findGiftPackageId(List list) {
    	long id = 0;
    	for(int i=0; i<list.size(); i++) {
    		AppButton btn = (AppButton) list.get(i);
    		if(btn.type == 2) {
    			id = btn.contentId;
    			break;
    		}
    	}
		return id;
    }
    
    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_float_gift_package_view);
        loadingView = findViewById(R.id.data_loading);
		dataNullView = findViewById(R.id.data_null);
        listView = (ListView) findViewById(R.id.lv_gift_package);
        dataNullIcon = (ImageView) findViewById(R.id.iv_data_null);

		listView.setOnItemClickListener(this);
		dataNullIcon.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
        if(v.getId() == R.id.iv_data_null) {
        	if(giftPackageId > 0) {
        		dataNullView.setVisibility(View.GONE);
        		loadingView.setVisibility(View.VISIBLE);
        		GiftApi.getInstance();
        		GiftApi.getGiftListByApp(giftPackageId, listCallback);
        	}
        }
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Items are cast to Coupon, matching the objects GiftListCallback adds.
		Coupon gift = (Coupon) ((Adapter) parent.getAdapter()).getItem(position);

		ViewParam param = new ViewParam();
		param.data = gift;
		MFWindowManager.getInstance().showView(FloatGiftContentView.class, param);
	}

	@Override
    public final void refresh() {
        super.refresh();
        // Only the first refresh builds and loads; later refreshes keep the existing list and
        // adapter.
        if(adapter == null) {
        	if(giftList == null) {
        		giftList = new ArrayList();
        	}
        	adapter = new FloatGiftPackageAdapter();
            adapter.setItems(giftList);
            listView.setAdapter(adapter);
            
            // Without a current game the list stays empty and no request is sent. The request goes
            // out even when the id found is 0.
            if(GameManager.getInstance().currentGame != null) {
            	giftPackageId = findGiftPackageId(GameManager.getInstance().currentGame.buttons);
            	dataNullView.setVisibility(View.GONE);
            	loadingView.setVisibility(View.VISIBLE);
            	GiftApi.getInstance();
            	GiftApi.getGiftListByApp(giftPackageId, listCallback);
            }
        }
    }

}
