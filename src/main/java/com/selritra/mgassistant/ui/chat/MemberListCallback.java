/*
 * Parses one page of room members from a status-0 response. Each entry in data.users becomes a
 * User and then a UserProfile appended to the owner's members list. The footer that offers more
 * rows stays only while the server's data.count exceeds the members held. The adapter is attached
 * on the first reply and notified on later ones, and the loading or empty view is then set. Any
 * other status only resets the footer.
 */
package com.selritra.mgassistant.ui.chat;

import android.view.View;

import com.selritra.mgassistant.chat.core.ResponseCallback;
import com.selritra.mgassistant.chat.core.message.User;
import com.selritra.service.app.UserProfile;

import org.json.JSONArray;
import org.json.JSONObject;

final class MemberListCallback extends ResponseCallback {
    final FloatChatMemberView owner;

    MemberListCallback(FloatChatMemberView onwer) {
        this.owner = onwer;
    }

    @Override
    public final void onResponse(int status, JSONObject result) {
        // resetFooter runs first for every status, including failures.
        owner.memberList.resetFooter();
        if (status == 0) {
            JSONObject data = result.optJSONObject("data");
            if (data != null) {
                // optInt gives 0 when count is absent, so the footer is removed after that page.
                // With count 45, pages of 20 keep it: 20 and 40 are both below 45. After the last
                // 5 arrive, 45 is not greater than 45, so it is removed.
                int memcount = data.optInt("count");
                JSONArray users = data.optJSONArray("users");

                // A missing or empty users array also removes the footer, which ends paging.
                if (users != null && users.length() > 0) {
                    for (int i = 0; i < users.length(); i++) {
                        UserProfile userProfile = new UserProfile();
                        User user = new User(users.optJSONObject(i));
                        userProfile.uid = user.id;
                        userProfile.avatar = user.avatar;
                        userProfile.Type = user.type;
                        userProfile.nickname = user.nickName;
                        userProfile.sex = user.gender;
                        owner.members.add(userProfile);
                    }

                    if (memcount > owner.members.size()) {
                        owner.memberList.addFooter();
                    } else {
                        owner.memberList.removeFooter();
                    }
                } else {
                    owner.memberList.removeFooter();
                }
            }

            // The adapter is attached here on the first successful reply, even when data is
            // missing, instead of in refresh().
            if (owner.memberList.getAdapter() == null) {
                owner.memberList.setAdapter(owner.memberAdapter);
            } else {
                owner.memberAdapter.notifyDataSetChanged();
            }

            // Both cases hide loadingView. emptyView shows only when the adapter has no rows.
            if (owner.memberAdapter.getCount() > 0) {
                owner.emptyView.setVisibility(View.GONE);
                owner.loadingView.setVisibility(View.GONE);
            } else {
                owner.loadingView.setVisibility(View.GONE);
                owner.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
