package com.jalvovio.zgdunjia_app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.wx.WechatApiHelper;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xhttp2.XHttp;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the job tests share: the server stand-in at the API host setting's port, and waiting for its answers. */
public abstract class JobTestSupport {
    protected StubServer server;

    @Before
    public void startServer() {
        // The port comes from the app's own API URL setting, so the app's requests reach this
        // server; reset drops state kept from the previous test.
        server = StubServer.start(URI.create(SettingSPUtils.getInstance().getApiURL()).getPort());
        server.reset();
    }

    /**
     * Robolectric gives each test a new application, but the app's singletons live on in the class loader: forget
     * them, so that the next test starts as a fresh install (stored settings, login headers, bus subscribers).
     */
    @After
    public void forgetAppSingletons() throws Exception {
        // These names must match the private static fields; if one is renamed, getDeclaredField
        // throws and every test fails at teardown.
        setStatic(SettingSPUtils.class, "sInstance", null);
        setStatic(MMKV.class, "defaultInstance", null);
        setStatic(RxBus.class, "sBus", null);
        setStatic(WechatApiHelper.class, "sInstance", null);
        setStatic(WechatApiHelper.class, "wxapi", null);
        // The common headers are static and carry the login headers; without clearing, the next
        // test would start signed in.
        XHttp.getCommonHeaders().clear();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (answers arrive from RxJava's io threads). */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Runs at least once even for a zero timeout; idleUntil(() -> false, n) serves as a plain
        // wait of n ms.
        do {
            // Runs only what is already queued on the main looper; answers posted from io threads
            // arrive during the sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports the condition as not met.
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The texts a person sees in a view tree, one per line. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // GONE and INVISIBLE views hide their whole subtree; the texts come out depth-first, in
        // child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws a view tree into a PNG file (under GraphicsMode NATIVE the pixels are real). */
    public static void savePng(View view, File file) throws Exception {
        // A view never laid out reports 0, so it is given the 360x640 size of the test
        // configuration.
        int w = view.getWidth() > 0 ? view.getWidth() : 360;
        int h = view.getHeight() > 0 ? view.getHeight() : 640;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            // The height is at least 1, as a bitmap cannot be 0 pixels high.
            h = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/screens on first use; the quality 100 has no effect on PNG.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
