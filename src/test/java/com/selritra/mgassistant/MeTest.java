package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.selritra.mgassistant.ui.FeedBackView;
import com.selritra.mgassistant.ui.MyInfoView;
import com.selritra.service.logic.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: the me tab asking a logged-out user to log in, editing the nickname, feedback; the gift tab without a server. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends ScreensBase {
    @Test
    public void loggedOutIsAskedToLogInThenEditsNicknameAndSendsFeedback() throws Exception {
        launch();
        click(meTab(), R.id.my_friend_layout);
        loginScreen(main); // logged out: my friends opens the login screen
        registerByEmail("di@example.com", "Di", "secret1");
        await(loggedIn(true));

        click(meTab(), R.id.info_top);
        assertTrue(top(main) instanceof MyInfoView);
        click(top(main), R.id.nickname_content);
        Dialog input = ShadowDialog.getLatestDialog();
        type(input.getWindow().getDecorView(), R.id.input, "Dina");
        click(input.getWindow().getDecorView(), R.id.btn_next);
        await(() -> "Dina".equals(LoginManager.getInstance().userInfo.nickname));
        click(top(main), R.id.nickname_content);
        input = ShadowDialog.getLatestDialog();
        type(input.getWindow().getDecorView(), R.id.input, "");
        click(input.getWindow().getDecorView(), R.id.btn_next);
        await(toastIs("昵称不能为空")); // refused: the name comes back
        assertEquals("Dina", text(top(main), R.id.nick_name_edit));
        main.getViewManager().popTopView();

        click(meTab(), R.id.setting_layout);
        click(top(main), R.id.feedback_layout);
        assertTrue(top(main) instanceof FeedBackView);
        type(top(main), R.id.et_content, "more games please");
        click(top(main), R.id.tv_commit);
        await(() -> routes().feedback.size() == 1);
        assertTrue(routes().feedback.get(0).endsWith(": more games please"));
    }

    @Test
    public void giftTabShowsRetryWhenTheServerIsDown() throws Exception {
        launch();
        backend.stop();
        ((com.selritra.ui.widget.DMTabHost) main.findViewById(R.id.tab_host)).setChecked(1);
        final View empty = ((View) top(main).findViewById(R.id.lv_gift_package).getParent()).findViewById(R.id.data_null);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
