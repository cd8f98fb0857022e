/*
 * Drives the main screen's tabs, the WebView pages and the JavaScript bridge objects they expose,
 * the article screen and the payment flows against the stub server, with Robolectric. Activities
 * are started through start(), which records each controller so that the @After method can take
 * every one of them down at the end of the test. Bridge methods are reached by reflection through
 * call(), which picks a public method by name and argument count, so a test calls them as a page's
 * script would. Several tests first run deviceLogin, with or without paid access granted on the
 * stub server. The payment tests read what a page was told from the WebView shadow's last
 * evaluated JavaScript.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.BuildConfig;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.WebViewActivity;
import com.jalvovio.zgdunjia_app.activity.article.ArticleInfoActivity;
import com.jalvovio.zgdunjia_app.activity.article.ArticleMingShiInfoActivity;
import com.jalvovio.zgdunjia_app.activity.article.ViewPhotoActivity;
import com.jalvovio.zgdunjia_app.activity.article.ViewVideoFullActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.bins.NineGridVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.homeFrame.QimdjContentFrame;
import com.jalvovio.zgdunjia_app.wxapi.WXPayEntryActivity;
import com.roughike.bottombar.BottomBar;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Home, info and BaZi tabs, the web pages and their JavaScript bridge, articles, paying, the version check. */
@RunWith(RobolectricTestRunner.class)
public class WebAndPayJobTest extends JobTestSupport {
    /**
     * Controllers of the activities started through start(), in start order; JUnit makes a new
     * instance for each test, so the list begins empty every time.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        // RxBus outlives a test: unregister the screens of this one
        for (ActivityController<?> c : started) {
            // A failure on one controller does not stop the remaining ones from being torn down.
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /**
     * Builds and sets up the activity, then keeps its controller for destroyActivities. A screen
     * started any other way would not be taken down after the test.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * The stub server's base address plus /h5; every expected webUrl in this file is built on it.
     */
    private String h5() {
        return server.getBaseUrl() + "/h5";
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper's clock by the given time and runs every task that falls due in it.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The device login the app does at its start (not signed in), for a user the test has (or has not) given paid access. */
    private static UserParcelable deviceLogin(boolean access) {
        // Access is granted on the stub server for this device's uid before the login is made.
        if (access) {
            StubServer.grantAccess(DevideUtil.getUId(app()));
        }
        MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
        SecurityUtil.loginByUid(app());
        // Returns the user stored by the login; with access false it is the plain device user.
        assertTrue(idleUntil(() -> SettingSPUtils.getInstance().getLoginUser() != null, 5000));
        return SettingSPUtils.getInstance().getLoginUser();
    }

    /** MainActivity with the app config fetched and its tabs set up. */
    private MainActivity main() {
        MainActivity main = start(MainActivity.class, null);
        // Waits until the fetched config has stored a web host, then passes 2100 ms of looper time
        // and a further 300 ms so the tabs get set up.
        assertTrue(idleUntil(() -> !SettingSPUtils.getInstance().getWebHost().isEmpty(), 5000));
        pass(2100);
        idleUntil(() -> false, 300);
        return main;
    }

    private View tab(MainActivity main, int tabId) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabWithId(tabId);
        return ((ViewGroup) main.findViewById(R.id.myContent)).getChildAt(0);
    }

    /** Taps each banner page in turn, as a user swiping through them would; returns the screens they open. */
    private List<Intent> tapBanners(Activity host, Banner banner, int count) {
        List<Intent> opened = new ArrayList<>();
        // Adapter positions 1 to count are tapped, so the first tapped page is position 1, not 0.
        for (int i = 1; i <= count; i++) {
            // false means no smooth scroll, so the page is current at once.
            banner.setCurrentItem(i, false);
            idleUntil(() -> false, 100);
            // ViewPager2's first child is its internal RecyclerView. Pages are found by adapter
            // position because a child's index and its adapter position can differ.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            for (int c = 0; c < pages.getChildCount(); c++) {
                if (pages.getChildAdapterPosition(pages.getChildAt(c)) == i) {
                    pages.getChildAt(c).performClick();
                }
            }
            // getNextStartedActivity removes the intent it returns, so each call yields what this
            // tap opened, or null if it opened nothing.
            opened.add(shadowOf(host).getNextStartedActivity());
        }
        return opened;
    }

    /**
     * Finds a cell by its NineGridVo title instead of a fixed index, so the grid's order may
     * change; the test fails if no cell has the title.
     */
    private static int gridPosition(AdapterView<?> grid, String title) {
        ListAdapter adapter = (ListAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((NineGridVo) adapter.getItem(i)).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no cell " + title);
    }

    /** The text of the latest toast (the app's toasts have a view of their own). */
    private static String toast() {
        // null when no toast has been shown yet.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return text.getText().toString();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    /**
     * The object registered on the page under the name AndroidInterface, as the WebView shadow
     * recorded it.
     */
    private static Object bridge(WebView webView) {
        return shadowOf(webView).getJavascriptInterface("AndroidInterface");
    }

    /**
     * getMethods lists public methods, inherited ones included. Matching is by name and argument
     * count only, so where two methods share both, the first that getMethods returns is called.
     * The result of invoke is returned, so answers from the bridge can be checked.
     */
    private static Object call(Object bridge, String method, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    @Test
    public void homeBannersAndEvaluationCellsOpenTheirPages() {
        deviceLogin(true);
        MainActivity main = main();
        View home = tab(main, R.id.tab_index);
        Banner banner = home.findViewById(R.id.banner);
        // Three real banner pages; the further 300 ms lets the pages lay out before they are
        // tapped.
        assertTrue(idleUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 3, 5000));
        idleUntil(() -> false, 300);

        Map<String, Intent> byTarget = new HashMap<>();
        for (Intent opened : tapBanners(main, banner, 3)) {
            assertNotNull(opened);
            // Keys join the target class name and the id extra. A banner without an id gives a key
            // ending in null, because string concatenation writes null as the text null.
            byTarget.put(opened.getComponent().getClassName() + opened.getStringExtra("id"), opened);
        }
        // The lookup builds its key the same way: the WebViewActivity class name followed by null.
        Intent web = byTarget.get(WebViewActivity.class.getName() + null);
        assertEquals(h5() + "/jiaoliu", web.getStringExtra("webUrl"));
        assertEquals("交流区", web.getStringExtra("webTitle"));
        Intent article = byTarget.get(ArticleMingShiInfoActivity.class.getName() + "a1");
        Activity shown = start(ArticleMingShiInfoActivity.class, article);
        assertTrue(idleUntil(() -> visibleTexts(shown.getWindow().getDecorView()).contains("奇门遁甲的九宫"), 5000));

        AdapterView<?> grid = home.findViewById(R.id.gv_jiaoliu);
        String[][] cells = {{"正五行评课", "/wxpke"}, {"合婚合伙", "/marriage/group"}, {"评嫁娶吉日", "/marriage/day"},
                {"大卦评课", "/daguapke"}};
        Intent last = null;
        for (String[] cell : cells) {
            idleUntil(() -> false, 1100); // taps closer than a second are dropped

            int position = gridPosition(grid, cell[0]);
            // Clicks the grid's child at the cell's position, so the cell must be laid out as that
            // child.
            grid.performItemClick(grid.getChildAt(position), position, position);
            // Peeks instead of taking, so the intent is still there for the next line; the wait's
            // result is not asserted, so the null check below reports the toast instead.
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 2000);
            last = shadowOf(main).getNextStartedActivity();
            // If no page opened, the failure message is the toast the app showed in its place.
            assertNotNull(toast(), last);
            assertEquals(WebViewActivity.class.getName(), last.getComponent().getClassName());
            assertEquals(h5() + cell[1], last.getStringExtra("webUrl"));
            assertEquals(cell[0], last.getStringExtra("webTitle"));
        }
        WebViewActivity page = start(WebViewActivity.class, last);
        // The screen adds requestFrom=android to the webUrl it loads: /daguapke is loaded as
        // /daguapke?requestFrom=android.
        assertEquals(h5() + "/daguapke?requestFrom=android", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void infoTabOpensCategoryPagesAndArticles() {
        // No deviceLogin here; the info tab is checked without a stored user.
        MainActivity main = main();
        View info = tab(main, R.id.tab_info);
        AdapterView<?> grid = info.findViewById(R.id.gv_article);
        Banner banner = info.findViewById(R.id.banner_article);
        assertTrue(idleUntil(() -> grid.getAdapter().getCount() == 3 && banner.getRealCount() == 3, 5000));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), category.getComponent().getClassName());
        // A category cell opens /yixue with categoryId of its category, d1 for the first cell, and
        // a title made of the app name, a hyphen and the category name.
        assertEquals(h5() + "/yixue?categoryId=d1", category.getStringExtra("webUrl"));
        assertEquals(main.getString(R.string.app_name) + "-入门", category.getStringExtra("webTitle"));

        idleUntil(() -> false, 300);
        // Only one banner page is tapped; it must open ArticleInfoActivity for article a1.
        Intent article = tapBanners(main, banner, 1).get(0);
        assertEquals(ArticleInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra("id"));
    }

    @Test
    public void articleShowsItsTextItsVideoAndItsPictures() throws Exception {
        deviceLogin(false);
        Intent intent = new Intent(app(), ArticleInfoActivity.class).putExtra("id", "a4").putExtra("title", "八门");
        ArticleInfoActivity article = start(ArticleInfoActivity.class, intent);
        WebView html = article.findViewById(R.id.html_article_info);
        // The article's HTML arrives through loadDataWithBaseURL, so the wait is for the first
        // such call.
        assertTrue(idleUntil(() -> shadowOf(html).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("八门简介"));
        // Image sources in the HTML must be absolute addresses on the server base.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains(
                "src=\"" + server.getBaseUrl() + "/attachment/findAttachment/bamen\""));
        assertTrue(visibleTexts(article.getWindow().getDecorView()).contains("八门简介（视频）"));

        article.findViewById(R.id.videoCover).performClick();
        Intent video = shadowOf(article).getNextStartedActivity();
        assertEquals(ViewVideoFullActivity.class.getName(), video.getComponent().getClassName());
        // Tapping the cover opens the full-screen video screen with the video's absolute address.
        assertEquals(server.getBaseUrl() + "/static/bamen.mp4", video.getStringExtra("videoUrl"));

        Object images = shadowOf(html).getJavascriptInterface("imagelistener");
        String[] all = {server.getBaseUrl() + "/static/p1.png", server.getBaseUrl() + "/static/p2.png"};
        // args holds two entries, the tapped address and the String[] of all addresses, so the
        // two-parameter openImage is the one matched.
        call(images, "openImage", all[1], all);
        Intent photo = shadowOf(article).getNextStartedActivity();
        assertEquals(ViewPhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(all[1], photo.getStringExtra("curImg"));
    }

    @Test
    public void baziPageOpensThePkePageWithItsParameters() throws Exception {
        MainActivity main = main();
        WebView bazi = tab(main, R.id.tab_szbz).findViewById(R.id.webview);
        // The 八字 tab's web view loads /eightchar with requestFrom=android added.
        assertEquals(h5() + "/eightchar?requestFrom=android", shadowOf(bazi).getLastLoadedUrl());

        call(bridge(bazi), "getToNewWebViewActivity", "{\"name\":\"zhang\"}");
        Intent pke = shadowOf(main).getNextStartedActivity();
        // The intent carries the bare path; the JSON fields are added only when the new screen
        // loads it.
        assertEquals(h5() + "/eightchar/pke", pke.getStringExtra("webUrl"));
        WebViewActivity page = start(WebViewActivity.class, pke);
        // The JSON's name field becomes a query parameter after requestFrom: {"name":"zhang"}
        // gives ?requestFrom=android&name=zhang.
        assertEquals(h5() + "/eightchar/pke?requestFrom=android&name=zhang", shadowOf(webView(page)).getLastLoadedUrl());
    }

    /** Robolectric has no WebView provider: its parsing of the file picker's answer (one file). */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // RESULT_OK with data gives a one-element array of the data's Uri; any other code, or
            // null data, gives null.
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void webPageBridgeOpensPagesGivesTheUserAndGoesBack() throws Exception {
        // The stored user is kept to compare with what the bridge answers.
        UserParcelable user = deviceLogin(false);
        // MainActivity must exist for the final check, which reads its content after
        // goQimenDunjia.
        MainActivity main = main();
        WebViewActivity page = start(WebViewActivity.class,
                new Intent(app(), WebViewActivity.class).putExtra("webUrl", h5() + "/jiaoliu"));
        Object bridge = bridge(webView(page));

        // Each open method starts a WebViewActivity: paths are joined to h5(), and article and
        // topic ids become the id query parameter, so a2 gives /yixue/article?id=a2.
        call(bridge, "openWebView", "/prodservice/order");
        assertEquals(h5() + "/prodservice/order", shadowOf(page).getNextStartedActivity().getStringExtra("webUrl"));
        call(bridge, "openArticleInfoWebView", "a2");
        assertEquals(h5() + "/yixue/article?id=a2", shadowOf(page).getNextStartedActivity().getStringExtra("webUrl"));
        call(bridge, "openForumTopicInfoWebView", "t7");
        assertEquals(h5() + "/jiaoliu/topic?id=t7", shadowOf(page).getNextStartedActivity().getStringExtra("webUrl"));

        // The answer is a JSON string whose id and authorization must equal the stored user's id
        // and token, and whose appId must equal the build's application id.
        JSONObject security = JSON.parseObject((String) call(bridge, "getAppUserSecurity"));
        assertEquals(user.getId(), security.getString("id"));
        assertEquals(user.getToken(), security.getString("authorization"));
        assertEquals(BuildConfig.APPLICATION_ID, security.getString("appId"));

        // the page's file input: the file chosen in the picker reaches the page
        Uri[][] chosen = new Uri[1][];
        // The client the page installed is called directly with params for a single-file open with
        // no accept types and an ACTION_GET_CONTENT intent.
        shadowOf(webView(page)).getWebChromeClient().onShowFileChooser(webView(page), uris -> chosen[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[0]; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
                });
        Uri file = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // The picker started for a result is answered with RESULT_OK and the file's Uri; the
        // shadow's parseResult turns that into the one-element array the callback receives.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(file));
        assertEquals(file, chosen[0][0]);

        // goBack answers true, and the page must be finishing afterwards.
        assertEquals(true, call(bridge, "goBack"));
        assertTrue(page.isFinishing());

        WebViewActivity other = start(WebViewActivity.class,
                new Intent(app(), WebViewActivity.class).putExtra("webUrl", h5() + "/wxpke"));
        call(bridge(webView(other)), "goQimenDunjia");
        // 200 ms after goQimenDunjia, the page must be finishing and MainActivity must be showing
        // the QimdjContentFrame tab.
        idleUntil(() -> false, 200);
        assertTrue(other.isFinishing());
        assertEquals(QimdjContentFrame.class, ((ViewGroup) main.findViewById(R.id.myContent)).getChildAt(0).getClass());
    }

    private WebViewActivity payPage() {
        return start(WebViewActivity.class,
                new Intent(app(), WebViewActivity.class).putExtra("webUrl", h5() + "/prodservice/order"));
    }

    @Test
    public void alipayOrderStaysUnpaidAndThePageIsTold() throws Exception {
        deviceLogin(false);
        MainActivity main = main();
        WebViewActivity page = payPage();
        // The order JSON carries the channel, bizType and serviceId, as the page sends them.
        call(bridge(webView(page)), "goAppPayOrder",
                "{\"paymentChannel\":\"alipay\",\"bizType\":\"qm_service_price\",\"serviceId\":\"p1\"}");
        // The page learns the outcome through evaluated JavaScript that calls
        // window.vueApp.payCallBack; status 0 with the cancel text marks the order unpaid.
        assertTrue(idleUntil(() -> shadowOf(webView(page)).getLastEvaluatedJavascript() != null, 5000));
        String told = shadowOf(webView(page)).getLastEvaluatedJavascript();
        assertTrue(told, told.startsWith("window.vueApp.payCallBack(") && told.contains("\"status\":\"0\"")
                && told.contains("中途取消支付"));
        // the cancel reached the server (/pay/ali/payClose/service)
        assertTrue(idleUntil(() -> !StubServer.paymentReports().isEmpty(), 5000));
        // The first payment report the stub server received must hold resultStatus 6001.
        assertEquals("6001", StubServer.paymentReports().get(0).getString("resultStatus"));

        // nothing is unlocked: the home grid still refuses the paid cells
        idleUntil(() -> false, 500);
        // The pauses get past the grid's one-second tap guard before the cell is tapped.
        pass(1100);
        View home = tab(main, R.id.tab_index);
        AdapterView<?> grid = home.findViewById(R.id.gv_jiaoliu);
        int position = gridPosition(grid, "正五行评课");
        grid.performItemClick(grid.getChildAt(position), position, position);
        assertEquals("未开通正五行评课", toast());
        // The stored user's access map must still be empty after the cancelled order.
        assertTrue(SettingSPUtils.getInstance().getLoginUser().getAccessApiMap().isEmpty());
    }

    @Test
    public void wechatOrderAndWechatsAnswerReachTheServerAndThePage() throws Exception {
        deviceLogin(false);
        WebViewActivity page = payPage();
        call(bridge(webView(page)), "goAppPayOrder",
                "{\"paymentChannel\":\"wxpay\",\"bizType\":\"qm_subscribe\",\"serviceId\":\"s1\"}");
        // the order is made; there is no WeChat app on this device
        assertTrue(idleUntil(() -> "未安装微信客户端".equals(toast()), 5000));

        PayResp resp = new PayResp();
        // A cancelled answer is stored into a Bundle, so it can be sent to the entry screen as
        // intent extras.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "prepay-none";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresult";
        // content and sdk are kept in locals because each is used twice: once as an extra of its
        // own and once in the call that fills CHECK_SUM.
        int sdk = 638058496;
        Intent fromWechat = new Intent(app(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, sdk)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, b.a(content, sdk, "com.tencent.mm"));
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, fromWechat);
        // The entry screen handles the answer during setup and must be finishing straight after.
        assertTrue(entry.isFinishing());
        assertTrue(idleUntil(() -> shadowOf(webView(page)).getLastEvaluatedJavascript() != null, 5000));
        String told = shadowOf(webView(page)).getLastEvaluatedJavascript();
        // The page must again be told status 0 with a cancel text.
        assertTrue(told, told.startsWith("window.vueApp.payCallBack(") && told.contains("\"status\":\"0\"")
                && told.contains("取消支付"));
    }

    @Test
    public void payingWithoutLoginLeadsToTheLogin() throws Exception {
        // No deviceLogin, so no user is stored when the order is made.
        WebViewActivity page = payPage();
        call(bridge(webView(page)), "goAppPayOrder",
                "{\"paymentChannel\":\"alipay\",\"bizType\":\"qm_subscribe\",\"serviceId\":\"s1\"}");
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("请先登录", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // Agreeing in the 请先登录 prompt must start UserLoginActivity.
        prompt.findViewById(R.id.btn_agree).performClick();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionCheckOnResumeTellsOfANewerBuildInTheStore() {
        // The stub server publishes a version code one above this build's, so the check finds a
        // newer build.
        StubServer.publishVersion(BuildConfig.VERSION_CODE + 1);
        // setup() reaches resume, which is where the version check runs; no login is needed for
        // it.
        start(MainActivity.class, null);
        assertTrue(idleUntil(() -> "有新版本了，请登录应用宝更新。".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
