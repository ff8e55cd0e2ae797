/*
 * Parses the friend-list reply into MyFriendsView's two collections. Entries under data.public go
 * to publicAccounts, and entries under data.friend go to the list adapter. Both collections are
 * emptied first on every reply. The loading view is hidden once parsing finishes or when the state
 * code is non-zero.
 */
package com.selritra.mgassistant.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.selritra.net.http.JsonCallback;
import com.selritra.service.app.UserProfile;

/**
 * 处理好友列表信息的响应回调
 */
final class MyFriendsResponseHandler extends JsonCallback
{
    final MyFriendsView owner;

    MyFriendsResponseHandler(MyFriendsView owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean onResponse(String data, int stateCode)
    {
        // Clearing happens before stateCode is checked, so the previous list is dropped even when
        // this reply is an error.
        owner.publicAccounts.clear();
        owner.friendsAdapter.clear();

        if (stateCode == 0)
        {
            // 解析并添加列表
            try
            {
                JSONObject objRoot = new JSONObject(data);
                JSONObject objUserList = objRoot.optJSONObject("data");
                if (objUserList != null)
                {
                    // Each element is read with optJSONObject and passed to UserProfile.fromJson.
                    // Public accounts are not added to the adapter; they are shown only later,
                    // through the header's public-account entry.
                    JSONArray arrPublic = objUserList.optJSONArray("public");
                    if (arrPublic != null && arrPublic.length() > 0)
                    {
                        for (int i = 0; i < arrPublic.length(); i++)
                        {
                            UserProfile user = new UserProfile();
                            JSONObject itemData = arrPublic.optJSONObject(i);
                            user.fromJson(itemData);
                            owner.publicAccounts.add(user);
                        }
                    }

                    // Friends go straight into the adapter, so its count covers only these entries
                    // and not the public ones.
                    JSONArray jsonArray = objUserList.optJSONArray("friend");

                    if (jsonArray != null && jsonArray.length() > 0)
                    {
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            UserProfile user = new UserProfile();
                            JSONObject itemData = jsonArray.optJSONObject(i);
                            user.fromJson(itemData);
                            owner.friendsAdapter.addItem(user);
                        }
                    }
                }
                // 提交更新
                owner.friendsAdapter.notifyDataSetChanged();

                if (owner.friendsAdapter.getCount() > 0)
                {
                    // 有数据的情况
                    owner.loadingView.setVisibility(View.GONE);
                }
                else
                {
                    // 没有数据的情况
                    owner.loadingView.setVisibility(View.GONE);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // The adapter was cleared above, so this notification empties the visible list.
            owner.friendsAdapter.notifyDataSetChanged();
            owner.loadingView.setVisibility(View.GONE);
        }
        return false;
    }
}
