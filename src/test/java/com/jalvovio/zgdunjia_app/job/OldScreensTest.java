/*
 * Exercises screens from the activities package under Robolectric by clicking their views and
 * reading TextViews, toasts, popups and started Intents. chart() builds OperateActivity from a
 * fixed set of string extras and waits until four fields are filled; two tests start from it. The
 * saved-chart test depends on order: it saves two records an hour apart and opens history from the
 * title popup. It then filters, opens and renames a record in the resulting QipanJiluAcitivity.
 * The other tests give a screen its extras and check the list, toast or WebView URL that screen
 * produces.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activities.HexagramActivity;
import com.jalvovio.zgdunjia_app.activities.OperateActivity;
import com.jalvovio.zgdunjia_app.activities.QipanJiluAcitivity;
import com.jalvovio.zgdunjia_app.activities.SettingActivity;
import com.jalvovio.zgdunjia_app.activities.UserProcotolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

/** The old version's screens (activities/), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest extends JobTestSupport {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * String.valueOf turns an absent toast (null) into "null", so the comparison returns false
     * instead of throwing before any toast has been shown.
     */
    private static boolean toast(String text) {
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the content view of the newest popup the application shadow recorded; each call
     * reads it again, so after a click opens another popup the next call sees that one.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The chart of 2024-03-05, hour 寅 (the extras the old home screen sends). */
    private static OperateActivity chart() {
        // Every extra is a String, the date and the hour included, named by the keys the screen
        // reads.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OperateActivity.class)
                .putExtra("date", "2024年3月5日").putExtra("shichen", "寅").putExtra("qmjx", "阳三")
                .putExtra("nianganzhi", "甲辰").putExtra("yueganzhi", "丙寅").putExtra("riganzhi", "戊辰")
                .putExtra("shiganzhi", "甲寅").putExtra("zuoshanGanzhi", "壬丙").putExtra("zuoshanGua", "风地观");
        OperateActivity a = Robolectric.buildActivity(OperateActivity.class, i).setup().get();
        // All four fields must be non-empty within 10000; each text() call also needs its view to
        // exist.
        assertTrue(idleUntil(() -> text(a, R.id.tv_zhifu).length() > 0 && text(a, R.id.tv_angan1).length() > 0
                && text(a, R.id.tv_relations_1).length() > 0 && text(a, R.id.tv_gua_zuoshan).length() > 0, 10000));
        return a;
    }

    @Test
    public void operateShowsChartAndStepsDaysAndHours() {
        OperateActivity a = chart();
        // The day pair comes from riganzhi, and the 卦 field shows only the last character of the
        // zuoshanGua extra.
        assertEquals("戊辰", text(a, R.id.tv_day_shichen));
        assertEquals("观", text(a, R.id.tv_gua_zuoshan));
        // The tv_jiuli_date text is in Chinese numerals and differs from the date extra, so the
        // screen computes it rather than copying it.
        assertEquals("二零二四年一月二十五日", text(a, R.id.tv_jiuli_date));

        // One day forward must change the new-calendar date, the day pair and the hour pair
        // together; the hour branch 寅 stays, yet the expected pair is no longer 甲寅.
        a.findViewById(R.id.bt_add_day).performClick();
        assertTrue(idleUntil(() -> text(a, R.id.tv_xinli_date).equals("2024年03月06日")
                && text(a, R.id.tv_day_shichen).equals("己巳") && text(a, R.id.tv_hour_shichen).equals("丙寅"), 10000));
        // One hour forward moves 寅 to 卯 on the same day, in both the hour label and the hour pair.
        a.findViewById(R.id.bt_add_hour).performClick();
        assertTrue(idleUntil(() -> text(a, R.id.tv_jiuli_hour).equals("卯时") && text(a, R.id.tv_hour_shichen).equals("丁卯"), 10000));
    }

    @Test
    public void qipanJiluListsSearchesAndRenamesSavedCharts() {
        OperateActivity a = chart();
        // Each pass saves the current chart under a name and then steps one hour, so the first
        // record is at 寅 and the second at 卯.
        for (String[] saved : new String[][]{{"张三起盘", "卯时"}, {"李四起盘", "辰时"}}) {
            a.findViewById(R.id.title_user).performClick();
            ((TextView) popup().findViewById(R.id.pop_rewrite_edt)).setText(saved[0]);
            popup().findViewById(R.id.pop_rewrite_tv).performClick();
            // The toast must read 保存成功; reset clears it so the next pass cannot match the previous
            // toast.
            assertTrue(idleUntil(() -> toast("保存成功"), 10000));
            ShadowToast.reset();
            a.findViewById(R.id.bt_add_hour).performClick(); // the next record is an hour later
            assertTrue(idleUntil(() -> text(a, R.id.tv_jiuli_hour).equals(saved[1]), 10000));
        }
        a.findViewById(R.id.title_user).performClick();
        // History is opened from the same popup as the save field. The lambda stores the started
        // Intent through a one-element array, because a lambda cannot assign a local variable.
        popup().findViewById(R.id.pop_enterhistory_tv).performClick();
        Intent[] started = new Intent[1];
        assertTrue(idleUntil(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null, 10000));

        QipanJiluAcitivity q = Robolectric.buildActivity(QipanJiluAcitivity.class, started[0]).setup().get();
        ListView list = q.findViewById(R.id.searh_list);
        // The history list must hold exactly the two records saved above.
        assertEquals(2, list.getAdapter().getCount());
        SearchView search = q.findViewById(R.id.qipanjilu_searchview);
        // setQuery with submit false only changes the text, so the count must drop to 1 through
        // the text-change path alone.
        search.setQuery("李四", false);
        assertTrue(idleUntil(() -> list.getAdapter().getCount() == 1, 3000));
        assertEquals("李四起盘", list.getAdapter().getItem(0));

        // the one hit is the second record: it opens its own chart and is the one renamed
        View hit = list.getAdapter().getView(0, null, list);
        hit.findViewById(R.id.search_go).performClick();
        // The opened chart's shichen extra starts with 卯, the hour at which the second record was
        // saved.
        assertTrue(shadowOf(q).getNextStartedActivity().getStringExtra("shichen").startsWith("卯"));
        hit.findViewById(R.id.search_rewrite).performClick();
        ((TextView) popup().findViewById(R.id.pop_rewrite_edt)).setText("王五起盘");
        popup().findViewById(R.id.pop_rewrite_tv).performClick();
        assertTrue(idleUntil(() -> toast("修改名称成功"), 10000));
        // Clearing the query must restore both rows in saved order, with the second one now under
        // its new name.
        search.setQuery("", false);
        assertTrue(idleUntil(() -> list.getAdapter().getCount() == 2, 3000));
        assertEquals("张三起盘", list.getAdapter().getItem(0));
        assertEquals("王五起盘", list.getAdapter().getItem(1));
    }

    @Test
    public void hexagramListsTheGuasItIsHanded() {
        // Each Gua takes a name and a text and is sent in a Parcelable list under the key guas.
        ArrayList<HexagramActivity.Gua> guas = new ArrayList<>();
        guas.add(new HexagramActivity.Gua("天蓬", "天蓬星：宜守。"));
        guas.add(new HexagramActivity.Gua("休门", "休门：吉。"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HexagramActivity.class)
                .putParcelableArrayListExtra("guas", guas);
        HexagramActivity a = Robolectric.buildActivity(HexagramActivity.class, i).setup().get();
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_gua)).getAdapter().getCount());
        // A row's visible text joins the name and the text with a newline.
        assertTrue(visibleTexts(a.getWindow().getDecorView()).contains("休门\n休门：吉。"));
    }

    @Test
    public void settingActivationIsRefused() {
        // Built without extras; the typed code is sent on the activate click and must be refused
        // with the toast 激活码不正确.
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_code)).setText("ABCD-1234");
        a.findViewById(R.id.bt_setting_activate).performClick();
        assertTrue(idleUntil(() -> toast("激活码不正确"), 10000));
    }

    @Test
    public void userProcotolShowsEachPage() throws Exception {
        // Each row holds the type extra, the asset file expected in the loaded URL, and the title
        // that file must contain.
        String[][] pages = {{"1", "procotol.html", "用户隐私保护协议"}, {"2", "ServerProcotol.html", "服务协议"}};
        for (String[] p : pages) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), UserProcotolActivity.class).putExtra("type", p[0]);
            UserProcotolActivity a = Robolectric.buildActivity(UserProcotolActivity.class, i).setup().get();
            WebView web = a.findViewById(R.id.wv_show);
            // The WebView's last URL must end in /android_asset/ plus the file name, and the asset
            // is then opened to check its title.
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/android_asset/" + p[1]));
            try (InputStream in = a.getAssets().open(p[1]); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // The \A delimiter makes next() return the whole stream as one token.
                assertTrue(s.useDelimiter("\\A").next().contains("<title>" + p[2] + "</title>"));
            }
        }
    }
}
