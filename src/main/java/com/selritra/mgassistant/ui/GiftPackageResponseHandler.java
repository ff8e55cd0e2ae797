/*
 * Fills MyGiftPackageView's shared gifts list from the gift-package reply, then switches the
 * screen between its list, loading and empty views. On a zero state code the list is cleared and
 * each element of the "data" array becomes a Coupon. The adapter is then attached or told to
 * refresh, and the item count decides which view is shown.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.Coupon;

final class GiftPackageResponseHandler extends JsonCallback
{
    final MyGiftPackageView owner;

    GiftPackageResponseHandler(MyGiftPackageView owner)
    {
        this.owner = owner;
    }

    @Override public final boolean onResponse(String data, int stateCode)
    {
        if(stateCode == 0)
        {
            // The list is cleared only on success, so a failed request keeps the previous coupons
            // on screen.
            owner.gifts.clear();
            try
            {
                JSONObject json = new JSONObject(data);
                JSONArray jsonArray = json.optJSONArray("data");
                if(jsonArray != null && jsonArray.length() > 0)
                {
                    for(int i = 0;i < jsonArray.length();i++)
                    {
                        JSONObject itemData = jsonArray.optJSONObject(i);
                        // The constant 3 and the element index are passed straight to the Coupon
                        // constructor; a null element from optJSONObject is passed on as well.
                        Coupon coupon = new Coupon(itemData, 3, i);
                        owner.gifts.add(coupon);
                    }
                }
            }
            catch(JSONException e)
            {
                e.printStackTrace();
            }
        }
        
        // This UI update runs whether or not the request or the parsing succeeded, so the loading
        // view is hidden in both branches below.
        if(owner.listView.getAdapter() == null)
        {
            owner.listView.setAdapter(owner.adapter);
        }
        else
        {
            owner.adapter.setItems(owner.gifts);
            owner.adapter.notifyDataSetChanged();
        }
        
        // For example, two parsed coupons give a count of 2, which hides the empty and loading
        // views and shows the list.
        if(owner.adapter.getCount() > 0)
        {
            owner.nullDataView.setVisibility(View.GONE);
            owner.loadingView.setVisibility(View.GONE);
            owner.listView.setVisibility(View.VISIBLE);
        }
        else
        {
            owner.loadingView.setVisibility(View.GONE);
            owner.listView.setVisibility(View.GONE);
            owner.nullDataView.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
