package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.selritra.mgassistant.ui.GiftPackageContentView;
import com.selritra.mgassistant.ui.GiftPackageSearchView;
import com.selritra.mgassistant.ui.MyGiftPackageView;
import com.selritra.service.app.Coupon;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs: the gift list, searching it, a gift's page (where the code is claimed), my gifts with their codes. */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest extends ScreensBase {
    @Test
    public void searchedGiftClaimedInItsPageShowsItsCodeInMyGifts() throws Exception {
        launch();
        registerByEmail("eve@example.com", "Eve", "secret1");
        await(loggedIn(true));
        ((com.selritra.ui.widget.DMTabHost) main.findViewById(R.id.tab_host)).setChecked(1);
        final ListView all = (ListView) top(main).findViewById(R.id.lv_gift_package);
        await(() -> all.getAdapter() != null && all.getAdapter().getCount() >= 4);

        click(((View) all.getParent()).getRootView(), R.id.search_layout);
        View search = top(main);
        assertTrue(search instanceof GiftPackageSearchView);
        type(search, R.id.et_content, "三国");
        click(search, R.id.ib_search);
        final ListView hits = (ListView) search.findViewById(R.id.lv_gift_package);
        await(() -> hits.getAdapter() != null && hits.getAdapter().getCount() == 1);
        assertEquals("三国小将见面礼", ((Coupon) hits.getAdapter().getItem(0)).name);
        hits.performItemClick(null, 0, 0);
        idle();
        View detail = top(main);
        assertTrue(detail instanceof GiftPackageContentView);
        assertEquals("三国小将见面礼", text(detail, R.id.tv_title));
        String url = shadowOf((WebView) detail.findViewById(R.id.wv_gift)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url() + "/gift/page?id=l3"));
        String page = get(url); // the page as the web view loads it, with the user's atom: it claims the code
        String code = page.replaceAll("(?s).*兑换码：([^<]*)<.*", "$1");
        assertTrue(page, code.startsWith("L3-"));
        main.getViewManager().popTopView();
        main.getViewManager().popTopView();

        click(meTab(), R.id.my_gifts_layout);
        assertTrue(top(main) instanceof MyGiftPackageView);
        final ListView mine = (ListView) top(main).findViewById(R.id.lv_gift_package);
        await(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1);
        assertEquals(code, text(mine.getAdapter().getView(0, null, mine), R.id.tv_redemption_code));
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
