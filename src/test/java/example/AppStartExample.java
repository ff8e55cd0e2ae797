package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.ui.widget.DMTabHost;
import com.selritra.service.api.ServiceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Backend;

/**
 * Starts the program: the replacement backend, then the manifest's launcher activity, through splash (and the first-run
 * guide) to the main screen and its four tabs. Saves target/screens/NN-name.png and prints each screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartExample {
    int shot;

    @Test
    public void start() throws Exception {
        Backend backend = new Backend(0, 0).start();
        ServiceConfig.setServerRoot(backend.url(), "ws://127.0.0.1:" + backend.chatPort);
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = start(launch);
            show(splash, "splash");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            Activity next = follow(splash);
            if (next.findViewById(R.id.vp_guide) != null) {
                show(next, "guide");
                ViewGroup pager = (ViewGroup) next.findViewById(R.id.vp_guide);
                ((android.support.v4.view.ViewPager) pager).setCurrentItem(2, false);
                idle();
                View go = null;
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View b = pager.getChildAt(i).findViewById(R.id.btn_go);
                    if (b != null && b.getVisibility() == View.VISIBLE) go = b;
                }
                go.performClick();
                next = follow(next);
            }
            idle();
            show(next, "main-games");
            DMTabHost tabs = (DMTabHost) next.findViewById(R.id.tab_host);
            String[] names = { "gifts", "raiders", "me" };
            for (int i = 1; i <= 3; i++) {
                tabs.setChecked(i);
                idle();
                show(next, "main-" + names[i - 1]);
            }
        } finally {
            backend.stop();
        }
    }

    /** The activity the given one started, created and shown. */
    Activity follow(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The activity an intent names, created and shown. */
    Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the backend's answers (delivered on the main thread) arrive. */
    void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffffffff);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", " + file + ")" + texts);
    }

    void collect(View v, StringBuilder texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
