/*
 * Runs the launcher path under Robolectric on a 360x640 dp screen: SplashActivity, its privacy
 * dialog, then the MainActivity the splash asks to start after consent. Each screen's visible
 * texts are printed and its view tree drawn to a PNG through the JobTestSupport helpers, with the
 * StubServer started before the test by that base class.
 */
package com.jalvovio.zgdunjia_app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * The start: plays the host's part and runs the app from its launcher against the server stand-in, printing each
 * screen's visible texts and saving a PNG of each under target/screens. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends JobTestSupport {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // The dialog shows asynchronously, so the main looper is pumped for up to 10 s until it is
        // up; the result is not asserted, so a missing dialog fails on the next lines.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        show("privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.btn_agree).performClick();
        // Robolectric records started activities instead of launching them, so the intent the
        // splash sent is built into MainActivity by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A condition that never holds just pumps the main looper for the full 3 s, letting
        // MainActivity's server answers arrive before its screenshot.
        idleUntil(() -> false, 3000);
        show("main", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + " ==\n" + visibleTexts(root));
        savePng(root, new File("target/screens/" + name + ".png"));
    }
}
