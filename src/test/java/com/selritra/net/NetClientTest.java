package com.selritra.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.selritra.mgassistant.ScreensBase;
import com.selritra.net.download.DownloadCallback;
import com.selritra.net.download.DownloadFileUtils;
import com.selritra.net.download.DownloadHelper;
import com.selritra.net.download.DownloadListener;
import com.selritra.net.download.DownloadManager;
import com.selritra.net.download.DownloadService;
import com.selritra.net.http.NetCallback;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.ToolApi;
import com.selritra.service.api.UserApi;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;

/** The rules of the app's HTTP client that the jobs rest on, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class NetClientTest {
    Backend backend;

    /** Records what a request's callback receives (both flavours of hook) and on which thread. */
    static class Answer extends NetCallback {
        Integer code; JSONObject root; String body; boolean onMain;
        public boolean onResult(JSONObject root, int code, String message) {
            this.root = root; onMain = Looper.myLooper() == Looper.getMainLooper(); this.code = code;
            return false;
        }
        public boolean handleResponse(String body, int code) { this.body = body; return false; }
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend(0, 0).start();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + backend.chatPort);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static Answer await(final Answer a) throws Exception {
        ScreensBase.await(() -> a.code != null);
        return a;
    }

    @Test
    public void transportFailureGivesCodeMinusOneAndNoEnvelope() throws Exception {
        backend.stop();
        Answer a = new Answer();
        UserApi.getRequestId(a);
        assertEquals(-1, (int) await(a).code);
        assertNull(a.root);
        assertNull(a.body);
        assertTrue(a.onMain);
        backend = new Backend(0, 0).start();
    }

    // Resume asks only for what the part on disk lacks, and the whole APK ends up under its name.
    @Test
    public void toolDownloadResumesFromThePartOnDisk() throws Exception {
        Answer tools = new Answer();
        ToolApi.getToolList(701, tools);
        final String url = await(tools).root.getJSONArray("data").getJSONObject(0).getString("download_url");
        final List<byte[]> whole = new ArrayList<byte[]>();
        DownloadManager.getInstance().download(url, null, false, 0, new DownloadCallback() {
            public boolean onDownloaded(byte[] data, int id, int key) { whole.add(data); return false; }
        });
        ScreensBase.await(() -> !whole.isEmpty());
        byte[] apk = whole.get(0);
        File dir = new File(DownloadHelper.downloadDir), done = new File(dir, DownloadFileUtils.getFileName(url));
        dir.mkdirs();
        FileOutputStream part = new FileOutputStream(new File(dir, done.getName() + ".tmp"));
        part.write(apk, 0, apk.length / 2);
        part.close();

        final List<String> events = new ArrayList<String>();
        DownloadManager.getInstance().addListener(new DownloadListener() {
            public void onStart(String u) { events.add("start"); }
            public void onProgress(String u, String p) { events.add(p); }
            public void onComplete(String u) { events.add("complete"); }
            public void onFailed(String u) { events.add("failed"); }
        });
        Intent resume = new Intent("com.selritra.net.download.DownloadService").putExtra("downloat_type", 5).putExtra("url", url);
        Robolectric.buildService(DownloadService.class, resume).create().startCommand(0, 1);
        ScreensBase.await(() -> events.contains("complete") || events.contains("failed"));
        assertEquals("complete", events.get(events.size() - 1));
        assertTrue(events.toString(), Integer.parseInt(events.get(1)) >= 50);
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(done.toPath()));
    }
}
