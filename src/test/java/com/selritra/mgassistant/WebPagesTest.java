package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.selritra.mgassistant.game.RaidersView;
import com.selritra.mgassistant.ui.ForumView;
import com.selritra.mgassistant.ui.GeneralWebView;
import com.selritra.mgassistant.ui.RaiderView;
import com.selritra.service.app.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs: the raiders tab, a game's raiders and forum pages, finding a password: each web view opens its address. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends ScreensBase {
    @Test
    public void raidersTabAndAGamesRaidersAndForumOpenTheirPages() throws Exception {
        GamesTest.install("com.example.stargame");
        GamesTest.install("com.example.sanguo");
        launch();
        final ListView games = (ListView) main.findViewById(R.id.expandable_game_list);
        await(() -> games.getAdapter() != null && games.getAdapter().getCount() == 2);

        GamesTest.option(row(games, "星海远征"), "攻略");
        assertTrue(top(main) instanceof RaiderView);
        assertEquals("星海远征攻略", text(top(main), R.id.title));
        assertTrue(url(top(main), R.id.bbs_webview).startsWith(backend.url() + "/gonglue/1?"));
        assertTrue(page(url(top(main), R.id.bbs_webview)).contains("<h3>星海远征</h3><p>新手先升级主舰"));
        main.getViewManager().popTopView();

        GamesTest.option(row(games, "三国小将"), "论坛");
        assertTrue(top(main) instanceof ForumView);
        assertEquals("三国小将论坛", text(top(main), R.id.title));
        assertTrue(url(top(main), R.id.bbs_webview).startsWith(backend.url() + "/gonglue/2?"));
        assertTrue(page(url(top(main), R.id.bbs_webview)).contains("<h3>三国小将</h3><p>开局招募赵云"));
        main.getViewManager().popTopView();

        ((com.selritra.ui.widget.DMTabHost) main.findViewById(R.id.tab_host)).setChecked(2);
        idle();
        View raiders = GameTabTest.find(main.getWindow().getDecorView(), RaidersView.class);
        assertTrue(url(raiders, R.id.webview).startsWith(backend.url() + "/gonglue/?"));
        assertTrue(page(url(raiders, R.id.webview)).contains("<a href=\"1\">星海远征</a></li><li><a href=\"2\">三国小将</a>"));
    }

    @Test
    public void findPasswordOpensItsPage() throws Exception {
        launch();
        View form = top(openLogin());
        click(form, R.id.find_pwd);
        View page = top((android.app.Activity) form.getContext());
        assertTrue(page instanceof GeneralWebView);
        assertEquals("找回密码", text(page, R.id.title));
        assertTrue(url(page, R.id.bbs_webview).startsWith(backend.url() + "/user/forget_pwd?"));
        assertTrue(page(url(page, R.id.bbs_webview)).contains("<h3>找回密码</h3><form"));
    }

    static View row(ListView games, String name) {
        for (int i = 0; i < games.getAdapter().getCount(); i++) {
            View row = games.getAdapter().getView(i, null, games);
            if (name.equals(text(row, R.id.tv_game_name))) return row;
        }
        throw new AssertionError("no row " + name);
    }

    static String url(View page, int id) {
        return shadowOf((WebView) page.findViewById(id)).getLastLoadedUrl();
    }

    /** What the web view gets from its address. */
    static String page(String url) throws Exception {
        return new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
