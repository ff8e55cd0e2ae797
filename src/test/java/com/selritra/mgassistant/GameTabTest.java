package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selritra.mgassistant.game.AppHolder;
import com.selritra.mgassistant.game.GameView;
import com.selritra.mgassistant.ui.GameAddPage;
import com.selritra.mgassistant.ui.GameSearchView;
import com.selritra.mgassistant.ui.UrlView;
import com.selritra.service.logic.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the game tab's title bar: game search, adding a game (the message center: ChatScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class GameTabTest extends ScreensBase {
    @Test
    public void searchShowsTheServersHitsOrTheEmptyView() throws Exception {
        launch();
        click(find(main.getWindow().getDecorView(), GameView.class), R.id.ib_search);
        final View search = top(main);
        assertTrue(search instanceof GameSearchView);
        type(search, R.id.et_search, "三国");
        final ListView list = (ListView) search.findViewById(R.id.lv_search_game);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("三国小将", ((AppHolder) list.getAdapter().getItem(0)).app.appName);
        View hit = list.getAdapter().getView(0, null, list);
        assertEquals("详情", text(hit, R.id.btn_text)); // not in my games: its details page
        click(hit, R.id.rl_start_game);
        assertTrue(top(main) instanceof UrlView);
        assertTrue(WebPagesTest.url(top(main), R.id.bbs_webview).startsWith(backend.url() + "/gonglue/2"));
        main.getViewManager().popTopView();
        type(search, R.id.et_search, "没有这个游戏");
        await(() -> search.findViewById(R.id.data_null).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void addGameAsksToLogInThenAddsAnInstalledApp() throws Exception {
        GamesTest.install("com.example.notes");
        launch();
        View games = find(main.getWindow().getDecorView(), GameView.class);
        click(games, R.id.ib_add);
        Dialog tip = ShadowDialog.getLatestDialog();
        click(tip.getWindow().getDecorView(), R.id.dialog_btn2); // 登陆
        loginScreen(main);
        registerByEmail("gus@example.com", "Gus", "secret1");
        await(loggedIn(true));

        click(games, R.id.ib_add);
        final View page = top(main);
        assertTrue(page instanceof GameAddPage);
        ListView apps = (ListView) page.findViewById(R.id.game_listview);
        assertEquals(1, apps.getAdapter().getCount());
        apps.performItemClick(null, 0, 0);
        idle();
        assertTrue(GameManager.getInstance().findGameByPackage("com.example.notes") != null);
        assertTrue(top(main) != page);
    }

    /** The first view of the given class under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
