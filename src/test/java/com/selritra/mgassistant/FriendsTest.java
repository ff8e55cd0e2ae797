package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.selritra.mgassistant.ui.AddFriendSendMessageView;
import com.selritra.mgassistant.ui.FriendApplyView;
import com.selritra.mgassistant.ui.FriendInfoView;
import com.selritra.mgassistant.ui.MyFriendsView;
import com.selritra.mgassistant.ui.UserListView;
import com.selritra.service.app.UserProfile;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.manager.ViewNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs: a user's profile, sending a friend request, the friend list's requests and accepting one, public accounts. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends ScreensBase {
    @Test
    public void requestSentFromAProfileIsAcceptedByTheOtherUser() throws Exception {
        launch();
        registerByEmail("bo@example.com", "Bo", "secret1");
        await(loggedIn(true));
        UserProfile bo = new UserProfile();
        bo.uid = LoginManager.getInstance().getUid();
        logout();
        registerByEmail("al@example.com", "Al", "secret1");
        await(loggedIn(true));
        UserProfile al = new UserProfile();
        al.uid = LoginManager.getInstance().getUid();

        ViewNavigator.openFriendInfo(main, bo); // as a chat's portrait opens it
        final View info = top(main);
        assertTrue(info instanceof FriendInfoView);
        await(() -> "Bo".equals(text(info, R.id.nick_name)));
        click(info, R.id.add_friend_btn);
        assertTrue(top(main) instanceof AddFriendSendMessageView);
        type(top(main), R.id.input, "hi Bo");
        click(top(main), R.id.btn_send);
        await(() -> !(top(main) instanceof AddFriendSendMessageView));
        main.getViewManager().popTopView();
        logout();

        logIn("bo@example.com", "secret1");
        click(meTab(), R.id.my_friend_layout);
        assertTrue(top(main) instanceof MyFriendsView);
        final ListView friends = (ListView) top(main).findViewById(R.id.my_friends_listview);
        await(() -> friends.getAdapter() != null);
        click(friends.getAdapter().getView(0, null, friends), R.id.rl_new_friends);
        assertTrue(top(main) instanceof FriendApplyView);
        final ListView requests = (ListView) top(main).findViewById(R.id.friends_apply_list);
        await(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 1);
        View cell = requests.getAdapter().getView(0, null, requests);
        assertEquals("验证消息:hi Bo", text(cell, R.id.message));
        click(cell, R.id.btn_add);
        await(() -> "已添加".equals(text(requests.getAdapter().getView(0, null, requests), R.id.tv_tip)));
        ViewNavigator.openFriendInfo(main, al);
        final View alInfo = top(main);
        await(() -> "发送消息".equals(text(alInfo, R.id.add_friend_btn))); // a friend now
    }

    @Test
    public void publicAccountsOpenTheirProfiles() throws Exception {
        launch();
        registerByEmail("cy@example.com", "Cy", "secret1");
        await(loggedIn(true));
        click(meTab(), R.id.my_friend_layout);
        final ListView friends = (ListView) top(main).findViewById(R.id.my_friends_listview);
        await(() -> friends.getAdapter() != null);
        click(friends.getAdapter().getView(0, null, friends), R.id.rl_public_account);
        assertTrue(top(main) instanceof UserListView);
        ListView accounts = (ListView) top(main).findViewById(R.id.my_friends_listview);
        assertEquals(2, accounts.getAdapter().getCount());
        assertEquals("礼包小秘书", ((UserProfile) accounts.getAdapter().getItem(1)).nickname);
        accounts.performItemClick(null, 1, 1);
        final View info = top(main);
        assertTrue(info instanceof FriendInfoView);
        await(() -> "礼包小秘书".equals(text(info, R.id.nick_name)));
    }
}
