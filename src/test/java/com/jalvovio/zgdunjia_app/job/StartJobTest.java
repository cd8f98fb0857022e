/*
 * Runs SplashActivity and MainActivity under Robolectric and checks the start flow through stored
 * settings, dialogs and started Intents. The privacy flag in SettingSPUtils, keyed by
 * BuildConfig.VERSION_NAME, chooses the path. When the flag is unset, a dialog appears; one button
 * opens MainActivity and stores consent, and the other finishes the splash. When the flag is set,
 * MainActivity opens with no dialog. One test destroys the splash early and expects nothing to
 * start, and the last selects each bottom-bar tab and checks the frame placed in the content
 * container.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalvovio.zgdunjia_app.BuildConfig;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.SplashActivity;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.widget.homeFrame.MainContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.MeContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.OldYellowCalendarContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.QimdjContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.SzbzContentFrame;
import com.jalvovio.zgdunjia_app.widget.homeFrame.YangshengContentFrame;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start from the launcher: the countdown, the first-run privacy consent, the device login, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends JobTestSupport {

    /**
     * Requires the newest AlertDialog to exist and be showing within 10000 and returns it; the
     * splash argument is not used.
     */
    private AlertDialog privacyDialogAfterCountdown(SplashActivity splash) {
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstStartAgreeingStoresConsentLogsDeviceInAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agree button is found inside the dialog's own view, not the activity's.
        privacyDialogAfterCountdown(splash).findViewById(R.id.btn_agree).performClick();

        // getNextStartedActivity removes the Intent from the shadow's queue, so it is read only
        // once here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Consent is checked under the current BuildConfig version name, the same key the later
        // tests set directly.
        assertTrue(SettingSPUtils.getInstance().getPrivacyPolicy(BuildConfig.VERSION_NAME));
        // The login user may appear after the click, so only its existence and getLogin() being
        // false are required.
        assertTrue(idleUntil(() -> SettingSPUtils.getInstance().getLoginUser() != null, 5000));
        assertFalse(SettingSPUtils.getInstance().getLoginUser().getLogin()); // the device's user is not signed in
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        privacyDialogAfterCountdown(splash).findViewById(R.id.btn_disagree).performClick();
        // Disagreeing must finish the splash and must not start any activity.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartWithConsentGoesStraightToMain() {
        // Consent is preset for this version, so no dialog is expected on this path.
        SettingSPUtils.getInstance().setPrivacyPolicy(BuildConfig.VERSION_NAME, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the Intent queued for the getNextStartedActivity read that follows.
        assertTrue(idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void leavingTheSplashBeforeTheCountdownEndsOpensNothing() {
        SettingSPUtils.getInstance().setPrivacyPolicy(BuildConfig.VERSION_NAME, true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed right after setup; nothing may start within 4000, so idleUntil
        // must return false.
        controller.pause().stop().destroy(); // back before the countdown ends
        assertFalse(idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null, 4000));
    }

    @Test
    public void eachTabOfTheBottomBarShowsItsFrame() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // The condition is constantly false and the result is ignored, so this call is used only
        // for its 2500 limit before any tab is touched.
        idleUntil(() -> false, 2500);
        int[] tabs = {R.id.tab_index, R.id.tab_info, R.id.tab_old_yellow_calendar, R.id.tab_szbz, R.id.tab_qmdj, R.id.tab_me};
        Class<?>[] frames = {MainContentFrame.class, YangshengContentFrame.class, OldYellowCalendarContentFrame.class,
                SzbzContentFrame.class, QimdjContentFrame.class, MeContentFrame.class};
        ViewGroup content = main.findViewById(R.id.myContent);
        // Walks the tabs from last to first, pairing each tab id with the frame class at the same
        // index, and ends on tab_index.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.selectTabWithId(tabs[i]);
            idleUntil(() -> false, 200);
            // After a 200 pause, the first child of myContent must be exactly the expected frame
            // class; a subclass would fail the equality.
            View shown = content.getChildAt(0);
            assertNotNull(shown);
            assertEquals(frames[i], shown.getClass());
        }
        // Switching through every tab must leave MainActivity running.
        assertFalse(main.isFinishing());
    }
}
