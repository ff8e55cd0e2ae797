package com.selritra.mgassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.selritra.mgassistant.ui.GameGiftPackageView;
import com.selritra.mgassistant.ui.GameToolsView;
import com.selritra.net.download.DownloadFileUtils;
import com.selritra.net.download.DownloadHelper;
import com.selritra.net.download.DownloadListener;
import com.selritra.net.download.DownloadService;
import com.selritra.service.app.Coupon;
import com.selritra.service.app.GamePackage;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Jobs: my game list synced with the server, launching a game, its gift and tool buttons, a tool's download. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest extends ScreensBase {
    @Test
    public void syncedGameLaunchesAndOpensItsGiftsAndTools() throws Exception {
        install("com.example.stargame");
        launch();
        final ListView games = (ListView) main.findViewById(R.id.expandable_game_list);
        await(() -> games.getAdapter() != null && games.getAdapter().getCount() > 0);
        View row = games.getAdapter().getView(0, null, games);
        assertEquals("星海远征", text(row, R.id.tv_game_name));

        click(row, R.id.rl_start_game);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.stargame", started.getComponent().getPackageName());

        option(row, "礼包");
        assertTrue(top(main) instanceof GameGiftPackageView);
        final ListView gifts = (ListView) top(main).findViewById(R.id.lv_gift_package);
        await(() -> gifts.getAdapter() != null && gifts.getAdapter().getCount() > 0);
        assertEquals("星海远征开服活动", ((Coupon) gifts.getAdapter().getItem(0)).name);
        main.getViewManager().popTopView();

        java.lang.reflect.Field told = com.selritra.net.download.DownloadManager.class.getDeclaredField("listeners");
        told.setAccessible(true);
        List<DownloadListener> listeners = (List<DownloadListener>) told.get(com.selritra.net.download.DownloadManager.getInstance());
        int listening = listeners.size();
        option(row, "工具");
        assertTrue(top(main) instanceof GameToolsView);
        final ListView tools = (ListView) top(main).findViewById(R.id.game_tools);
        await(() -> tools.getAdapter() != null && tools.getAdapter().getCount() > 0);
        assertEquals("星海计算器", ((GamePackage) tools.getAdapter().getItem(0)).name);
        String url = backend.url() + "/file/tool/1.apk";
        View cell = tools.findViewWithTag(url);
        click(cell, R.id.ll_download);
        Intent download;
        do download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!download.getComponent().getClassName().endsWith("DownloadService"));
        assertEquals(6, download.getIntExtra("downloat_type", 0));
        assertEquals(url, download.getStringExtra("url"));
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveService(download, 0) != null); // declared

        // paused at once: what the download then tells no longer reaches the cell
        click(cell, R.id.ll_downloading);
        Intent pause = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(3, pause.getIntExtra("downloat_type", 0));
        // progress already on its way before the service takes the pause
        for (DownloadListener l : listeners) l.onProgress(url, "14");
        assertEquals(View.GONE, cell.findViewById(R.id.ll_downloading).getVisibility());
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        service.onStartCommand(download, 0, 1);
        service.onStartCommand(pause, 0, 2);
        await(() -> new File(DownloadHelper.downloadDir, DownloadFileUtils.getFileName(url) + ".tmp").exists());
        idle();
        assertEquals("继续", text(cell, R.id.tv_status));
        assertEquals(View.GONE, cell.findViewById(R.id.ll_downloading).getVisibility());
        main.getViewManager().popTopView(); // closed, the tools screen no longer listens to downloads
        assertEquals(listening, listeners.size());
    }

    /** Taps the game's option button of the given name. */
    static void option(View row, String name) throws Exception {
        GridView grid = (GridView) row.findViewById(R.id.grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (name.equals(((com.selritra.service.app.AppButton) grid.getAdapter().getItem(i)).name))
                grid.performItemClick(null, i, i);
        idle();
    }

    static void install(String pkg) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }
}
