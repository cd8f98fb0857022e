/*
 * Drives the Me tab's account screens end to end under Robolectric against the StubServer started
 * by JobTestSupport. Helpers start activities and keep their controllers for teardown, follow the
 * intent a screen asked to start, read toasts and dialogs, and pump the main looper while server
 * answers arrive. WeChat is simulated by installing a package signed with WeChat's certificate and
 * sending SendAuth answers through the SDK's own message channel. The login state stored in
 * SettingSPUtils is what most asserts check.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.jalvovio.zgdunjia_app.BuildConfig;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.SplashActivity;
import com.jalvovio.zgdunjia_app.activity.WebViewNavActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserAboutMeActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserEditInfoActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserInfoActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.activity.me.oldusermigrate.OldUserOldActcodeActivity;
import com.jalvovio.zgdunjia_app.activity.me.oldusermigrate.OldUserOldMigrateActivity;
import com.jalvovio.zgdunjia_app.model.sys.ResJwtUserVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.service.user.UserAPi;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.widget.common.MyCommonEdittext;
import com.jalvovio.zgdunjia_app.widget.common.MyLogoutMenuFragment;
import com.jalvovio.zgdunjia_app.widget.homeFrame.MeContentFrame;
import com.jalvovio.zgdunjia_app.wxapi.WXEntryActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.roughike.bottombar.BottomBar;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import stubserver.StubServer;

/** The account jobs from the Me tab: WeChat login, the profile, closing the app, the old account, About. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest extends JobTestSupport {

    /**
     * Every activity started through start, so destroyScreens can take each down after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyScreens() {
        // screens stay registered on the (static) RxBus until destroyed
        for (ActivityController<?> c : controllers) {
            // A screen that already finished itself may throw here; that must not keep the
            // remaining screens from being destroyed.
            try {
                c.destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the screen is laid out and resumed when
        // returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Starts the screen the activity asked for, checking it is the expected one. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records started intents instead of launching them; each call consumes one,
        // so a second call reads the next recorded start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static String toast() {
        // Reads the text from the toast's own view by R.id.toast_text; with no toast yet it
        // returns an empty string, so equality asserts fail with a message instead of throwing.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static UserParcelable stored() {
        return SettingSPUtils.getInstance().getLoginUser();
    }

    private static void pause() {
        // Pumping for 600 ms, 100 ms past that window, lets the next performClick on the same
        // button count.
        idleUntil(() -> false, 600); // buttons take one click per 500 ms
    }

    private static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    private static AlertDialog dialogShowing(String text) {
        // Waits up to 5 s for the newest dialog to be showing with the text; the text is the
        // assert message, so a failure names the dialog that never came.
        assertTrue(text, idleUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text);
        }, 5000));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The launcher start with the privacy consent given: the splash logs the device in (its answer is stored). */
    private void deviceLogin() {
        // The token before the start is kept so the wait below ends only on a new token, not on
        // one left from an earlier login; no stored user counts as an empty token.
        String token = stored() == null ? "" : stored().getToken();
        // Stored before start so the consent is already there when the splash is created.
        SettingSPUtils.getInstance().setPrivacyPolicy(BuildConfig.VERSION_NAME, true);
        start(SplashActivity.class, null);
        assertTrue(idleUntil(() -> stored() != null && !Objects.equals(token, stored().getToken()), 10000));
    }

    /** A WeChat login on this device: the account is signed in. */
    private void wechatLogin(String code) {
        // A random suffix makes each answer's state distinct; the "qm_" prefix is the login case,
        // unlike the "bindWx_" and "oldUserMigrate_" answers below.
        start(WXEntryActivity.class, wechatAnswer(code, "qm_" + UUID.randomUUID()));
        assertTrue(idleUntil(() -> stored() != null && stored().getLogin(), 5000));
    }

    /** The sheet of the Me tab's 退出 row. */
    private static MyLogoutMenuFragment exitMenu(MainActivity main, MeContentFrame me) {
        me.findViewById(R.id.frlogout).performClick();
        // The sheet is a fragment added on click; a short pump lets the fragment manager commit it
        // before the search.
        idleUntil(() -> false, 200);
        MyLogoutMenuFragment menu = null;
        // If several sheets are attached, the last one listed is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyLogoutMenuFragment) {
                menu = (MyLogoutMenuFragment) f;
            }
        }
        assertNotNull(menu);
        return menu;
    }

    /** MainActivity with its Me tab selected (after its own start-up answers have arrived). */
    private MeContentFrame meTab(MainActivity main) {
        // The first pump lets start-up answers come in; idleFor then advances Robolectric's clock
        // 2.1 s so main-thread tasks posted with delays up to that time run before the tab is
        // switched.
        idleUntil(() -> false, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_me);
        // The selected tab's frame is the first child of R.id.myContent; the cast fails if another
        // frame sits there.
        return (MeContentFrame) ((ViewGroup) main.findViewById(R.id.myContent)).getChildAt(0);
    }

    /**
     * The intent WeChat sends back to the app's WXEntryActivity, built as WeChat builds it: the SDK's
     * SendAuth.Resp put into a bundle with toBundle, sent through the SDK's message channel from
     * the package com.tencent.mm.
     */
    private static Intent wechatAnswer(String code, String state) {
        // ERR_OK with a code and a state is a successful authorization answer.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Context app = RuntimeEnvironment.getApplication();
        // The SDK sends under this wrapper's package name rather than the app's, so the message
        // carries WeChat's package as sender.
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.launchMode = 0;
        // send starts the activity through the wrapper, so Robolectric records it on the
        // application; that recorded intent is what WXEntryActivity is started with.
        assertTrue(MMessageActV2.send(wechat, args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** WeChat's signing certificate, which the WeChat SDK checks the installed WeChat app against. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** WeChat installed on the device: the package com.tencent.mm, signed with WeChat's certificate. */
    private static void installWechat() {
        // Installing the package on the shadow PackageManager lets the SDK find WeChat; tests call
        // this only where WeChat must be present, since the first test expects it missing.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = MMessageActV2.MM_ENTRY_PACKAGE_NAME;
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @Test
    public void wechatLoginOfANewUserLeadsToTheProfileForm() {
        // MainActivity runs before the login; the starts it asks for once the new user arrives are
        // read from the recorded intents below.
        MainActivity main = start(MainActivity.class, null);
        UserLoginActivity login = start(UserLoginActivity.class, null);
        login.findViewById(R.id.mcb_privacy_policy).performClick();
        login.findViewById(R.id.ll_login_weixin).performClick();
        assertEquals("请先安装微信客户端", toast()); // the WeChat SDK finds no WeChat app here

        WXEntryActivity entry = start(WXEntryActivity.class, wechatAnswer("wx-code-1", "qm_" + UUID.randomUUID()));
        // The entry finishes itself after handling the answer, and the signed-in user is stored by
        // then.
        assertTrue(idleUntil(entry::isFinishing, 5000));
        assertTrue(stored() != null && stored().getLogin());
        assertEquals("新增注册用户成功，请继续更新个人信息", toast());
        // WXEntryActivity goes back to MainActivity, which sends the new user on to the profile form
        Map<String, Intent> started = new HashMap<>();
        // Drains every recorded start into a map by class name, so the order of the two starts
        // does not matter; a later start of the same class overwrites an earlier one.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.put(i.getComponent().getClassName(), i);
        }
        assertTrue(started.containsKey(MainActivity.class.getName()));
        assertTrue(started.get(UserEditInfoActivity.class.getName()).getBooleanExtra("newRegisteredUser", false));
    }

    @Test
    public void profileShowsTheUserBindsAndUnbindsWechatAndCancelsTheAccount() {
        // deviceLogin first stores the device's unsigned user, so registration starts from a fresh
        // install's state.
        deviceLogin();
        assertFalse(stored().getLogin()); // a fresh install: the device's user is not signed in
        MainActivity main = start(MainActivity.class, null);
        meTab(main).findViewById(R.id.ll_myLogin).performClick();
        UserLoginActivity login = next(main, UserLoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        type(login, R.id.et_user_name, "zhangsan");
        type(login, R.id.et_paswd, "abc12345");
        type(login, R.id.et_paswd_confirm, "abc12345");
        login.findViewById(R.id.mcb_privacy_policy).performClick();
        login.findViewById(R.id.mbtn_register).performClick();
        // The latest toast is the assert message, so a failed registration shows its error text.
        assertTrue(toast(), idleUntil(login::isFinishing, 5000));

        deviceLogin(); // the next start: still signed in
        assertTrue(stored().getLogin());
        MainActivity again = start(MainActivity.class, null);
        meTab(again).findViewById(R.id.ll_myLogin).performClick();
        UserInfoActivity info = next(again, UserInfoActivity.class);
        // Polls the visible texts because the profile fills in only after its server answer.
        assertTrue(idleUntil(() -> texts(info).contains("zhangsan") && texts(info).contains("未绑定"), 5000));

        installWechat();
        info.findViewById(R.id.fr_bind_wx).performClick();
        dialogShowing("是否确认绑定微信？").findViewById(R.id.btn_agree).performClick();
        // WeChat is installed: the bind request goes to it
        assertEquals(MMessageActV2.MM_ENTRY_PACKAGE_NAME, shadowOf(info).getNextStartedActivity().getComponent().getPackageName());
        // WeChat answers the bind request started with the state "bindWx"
        WXEntryActivity entry = start(WXEntryActivity.class, wechatAnswer("wx-code-2", "bindWx_" + UUID.randomUUID()));
        // The entry finishes at once; the bind result reaches the profile screen only later, hence
        // the wait below.
        assertTrue(entry.isFinishing());
        assertTrue(idleUntil(() -> texts(info).contains("已绑定"), 5000));
        assertEquals("绑定微信成功", toast());

        // Without the pause the second click on the same row falls inside the 500 ms guard and is
        // ignored.
        pause();
        info.findViewById(R.id.fr_bind_wx).performClick();
        dialogShowing("是否确认解绑微信？").findViewById(R.id.btn_agree).performClick();
        assertTrue(idleUntil(() -> texts(info).contains("未绑定"), 5000));
        assertEquals("解绑微信成功", toast());

        info.findViewById(R.id.frCancelUser).performClick();
        dialogShowing("是否确认注销？").findViewById(R.id.btn_agree).performClick();
        assertTrue(idleUntil(info::isFinishing, 5000));
        assertEquals("用户注销成功", toast());
        // After cancelling, no user is stored at all, not even the device's unsigned one.
        assertNull(stored());
    }

    /** Refuses System.exit so that the app's "close" does not end the test run. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * Written by whatever thread calls System.exit and read by the polling loop on the test
         * thread, hence volatile.
         */
        volatile Integer status;

        /**
         * Both checkPermission overrides allow everything, so installing the trap changes only
         * exits.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int s) {
            status = s;
            // The status is recorded before throwing, so the test can check the exit code although
            // the exit never happens.
            throw new SecurityException("exit " + s);
        }
    }

    @Test
    public void closingFromTheExitRowLogsOutAndClearsTheUser() {
        deviceLogin();
        wechatLogin("wx-code-3");
        MainActivity main = start(MainActivity.class, null);
        MeContentFrame me = meTab(main);
        assertEquals(View.GONE, me.findViewById(R.id.ll_myLogin_input).getVisibility());
        // The close row is taken from the sheet's dialog before the trap is installed.
        View close = exitMenu(main, me).requireDialog().findViewById(R.id.ll_close);

        ExitTrap trap = new ExitTrap();
        // The previous manager is put back in finally so later code can exit normally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(trap);
        RxJavaPlugins.setErrorHandler(e -> { }); // the refused exit cannot reach the finished subscriber
        try {
            close.performClick();
            // The refused exit can come back as an exception through the looper, caught below.
            idleUntil(() -> trap.status != null, 5000);
        } catch (RuntimeException exitRefused) {
            // the refused exit surfaces from the looper
        } finally {
            System.setSecurityManager(before);
            // null restores RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        // 0 shows the app asked for a normal exit.
        assertEquals(Integer.valueOf(0), trap.status);
        assertTrue(main.isFinishing());
        assertNull(stored());
        // the server logged the token out: the app's request with it is refused now
        ApiException[] refused = new ApiException[1];
        // onSuccess does nothing, so only onError ends the wait below.
        XHttpProxy.proxy(UserAPi.UserService.class).findLoginUserInfo()
                .subscribeWith(new ProgressLoadingSubscriber<ResJwtUserVo>() {
                    @Override
                    protected void onSuccess(ResJwtUserVo vo) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        refused[0] = e;
                    }
                });
        assertTrue(idleUntil(() -> refused[0] != null, 5000));
        // the next Me tab shows the login entry again
        assertEquals(View.VISIBLE, new MeContentFrame(main).findViewById(R.id.ll_myLogin_input).getVisibility());
    }

    @Test
    public void loggingOutFromTheExitRowShowsTheLoginBlock() {
        deviceLogin();
        wechatLogin("wx-code-4");
        MainActivity main = start(MainActivity.class, null);
        // ll_cancel is the sheet's logout choice; a new MainActivity is asked for afterwards,
        // which next checks.
        exitMenu(main, meTab(main)).requireDialog().findViewById(R.id.ll_cancel).performClick();
        assertTrue(idleUntil(() -> stored() == null, 5000));
        MainActivity fresh = next(main, MainActivity.class);
        assertEquals(View.VISIBLE, meTab(fresh).findViewById(R.id.ll_myLogin_input).getVisibility());
        deviceLogin(); // logged out: the next start is not signed in
        assertFalse(stored().getLogin());
    }

    /**
     * Sets the text straight into the MyCommonEdittext, with no key events.
     */
    private static void type(Activity a, int id, String text) {
        ((MyCommonEdittext) a.findViewById(id)).setText(text);
    }

    @Test
    public void oldAccountOfTheDeviceIsMigratedAndThenLogsTheDeviceIn() {
        // The old account is keyed by this device's uid, so MainActivity's lookup for the device
        // finds it; gender 0 and the 2020-01-01 to 2020-01-31 dates are checked on the migrate
        // screen below.
        Map<String, Object> old = new HashMap<>();
        old.put("uid", DevideUtil.getUId(RuntimeEnvironment.getApplication()));
        old.put("userName", "qm01-zhang");
        old.put("nickName", "老张");
        old.put("gender", 0);
        old.put("activeNumber", "QM-2020-0001");
        old.put("activeStartDate", "2020-01-01");
        old.put("activeStopDate", "2020-01-31");
        // addOldUser is static, so the server holds the account before any screen starts.
        StubServer.addOldUser(old);
        deviceLogin(); // a start: the device's user, not signed in
        MainActivity main = start(MainActivity.class, null);

        // the Me tab's row looks an old account up by its activation code: the stand-in refuses every code
        meTab(main).findViewById(R.id.fr_my_atcode).performClick();
        OldUserOldActcodeActivity byCode = next(main, OldUserOldActcodeActivity.class);
        type(byCode, R.id.et_active_number, "QM-2020-0001");
        byCode.findViewById(R.id.mbtn_save).performClick();
        // Polled because the toast comes with the server's answer.
        assertTrue(idleUntil(() -> toast().contains("激活码不正确或已使用"), 5000));

        // MainActivity asks the server for the device's old account 3 s after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // meTab already advanced the clock 2.1 s; with the extra second the 3 s delay has passed
        // and the dialog can show.
        dialogShowing("您是旧版本用户").findViewById(R.id.btn_agree).performClick();
        OldUserOldMigrateActivity migrate = next(main, OldUserOldMigrateActivity.class);
        // 2020-01-31 minus 2020-01-01 is 30 days, shown as 30天.
        assertTrue(idleUntil(() -> texts(migrate).contains("QM-2020-0001") && texts(migrate).contains("30天"), 5000));
        // gender 0 from the old account shows as the woman chip.
        assertTrue(((Chip) migrate.findViewById(R.id.cc_woman)).isChecked());

        migrate.findViewById(R.id.mbtn_save).performClick();
        // Each save stops at the first missing field: the nickname is asked for before the
        // password.
        assertEquals("请输入昵称", toast());
        type(migrate, R.id.et_nickname, "老张");
        type(migrate, R.id.et_phone, "13912340000");
        // Each retry waits out the 500 ms click guard.
        pause();
        migrate.findViewById(R.id.mbtn_save).performClick();
        assertEquals("请输入密码", toast());
        type(migrate, R.id.et_paswd, "abc12345");
        type(migrate, R.id.et_paswd_confirm, "abc12345");
        pause();
        migrate.findViewById(R.id.mbtn_save).performClick();
        // Installed only after saving, so the request sent on agreeing to the success dialog goes
        // to WeChat.
        installWechat();
        dialogShowing("用户迁移成功").findViewById(R.id.btn_agree).performClick();
        assertEquals(View.VISIBLE, migrate.findViewById(R.id.mbtn_go_login).getVisibility());
        assertEquals(MMessageActV2.MM_ENTRY_PACKAGE_NAME, shadowOf(migrate).getNextStartedActivity().getComponent().getPackageName());
        // WeChat's answer to the request started with the state "oldUserMigrate" binds it to the migrated account
        start(WXEntryActivity.class, wechatAnswer("wx-code-5", "oldUserMigrate_" + UUID.randomUUID()));
        assertTrue(idleUntil(migrate::isFinishing, 5000));
        assertEquals("绑定微信成功，请登录。", toast());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(migrate).getNextStartedActivity().getComponent().getClassName());
        // The same code as the bind answer signs in as the migrated account, whose user name is
        // the phone number typed into the form.
        wechatLogin("wx-code-5");
        assertEquals("13912340000", stored().getUserName());

        // the next start logs the device in as the migrated account
        SettingSPUtils.getInstance().cleanLoginUser();
        deviceLogin();
        assertEquals("13912340000", stored().getUserName());
        assertEquals("老张", stored().getNickname());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementsAndClearingTheCacheEmptiesImages() {
        MainActivity main = start(MainActivity.class, null);
        MeContentFrame me = meTab(main);
        // The web URLs come with a server answer after MainActivity starts; About is opened only
        // once they are stored, since its rows open those pages.
        assertTrue(idleUntil(() -> !SettingSPUtils.getInstance().getWebUrl("web-me-user-agreement-url").isEmpty(), 5000));
        me.findViewById(R.id.fr_about_us).performClick();
        UserAboutMeActivity about = next(main, UserAboutMeActivity.class);
        assertEquals("v" + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // Title text and path per row, matched by index with rows.
        String[][] pages = {{"用户协议", "/h5/me/user-agreement"}, {"私隐政策", "/h5/me/privacy-policy"}};
        int[] rows = {R.id.rl_user_agreement, R.id.rl_privacy_policy};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            WebViewNavActivity web = next(about, WebViewNavActivity.class);
            assertTrue(texts(web), texts(web).contains(pages[i][0]));
            // The loaded URL must be the server's base plus the path and requestFrom=android.
            assertEquals(server.getBaseUrl() + pages[i][1] + "?requestFrom=android",
                    shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }

        ImageLoader images = ImageLoader.getInstance();
        // A 4x4 bitmap and a three-byte file give the memory and disk caches one entry each for
        // the clear to remove.
        images.getMemoryCache().put("pic", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(saveToDisk(images, "pic.png"));
        me.findViewById(R.id.fr_clear_cache).performClick();
        assertEquals("缓存清除成功", toast());
        assertTrue(images.getMemoryCache().keys().isEmpty());
        assertFalse(images.getDiskCache().get("pic.png").exists());
    }

    private static boolean saveToDisk(ImageLoader images, String url) {
        try {
            // Writes the bytes under the url key with no progress listener and returns whether the
            // save succeeded.
            return images.getDiskCache().save(url, new ByteArrayInputStream(new byte[]{1, 2, 3}), null);
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown unchecked so the helper can be used inside an
            // assert.
            throw new IllegalStateException(e);
        }
    }
}
