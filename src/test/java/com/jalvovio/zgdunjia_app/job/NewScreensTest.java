/*
 * Drives several activities under Robolectric and checks what their views show once set up. Each
 * activity is built from an Intent that carries the extras it reads. Most checks go through
 * idleUntil and visibleTexts from JobTestSupport: idleUntil is given a condition and a limit, and
 * its result is asserted true. The forum test links two screens. The list starts the add screen
 * for a result, the test builds that screen from the captured Intent and submits it, then feeds
 * RESULT_OK back to the list. The two evaluation tests share one parameter builder and one set of
 * assertions, and differ only in the activity and the type string.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.article.ViewPhotoActivity;
import com.jalvovio.zgdunjia_app.activity.common.ActivityImagePager;
import com.jalvovio.zgdunjia_app.activity.forum.AddForumTopicActivity;
import com.jalvovio.zgdunjia_app.activity.forum.ForumTopicListActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.XianTianActivity;
import com.jalvovio.zgdunjia_app.activity.wxpke.WxPkeYangZhaiInfoActivity;
import com.jalvovio.zgdunjia_app.activity.wxpke.WxPkeYinZhaiInfoActivity;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.bins.wxpke.AuspiciousDayParamsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.MasterParamsVo;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.widget.floatlayout.AsideFloatButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The 先天 chart, the photo viewers, adding a forum topic and the 正五行评课 results. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest extends JobTestSupport {

    /**
     * Builds an explicit Intent against the Robolectric application context; callers chain
     * putExtra on the returned Intent.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Reads a view's text as a String. It throws ClassCastException if the id is not a TextView,
     * and NullPointerException if the id is not in the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void xiantianChartLoadsNinePalacesAndZhifu() {
        // The TranData sent under the extra key "data"; only year, month, day and the hour pair 甲子
        // are set, and every other field keeps its default.
        TranData d = new TranData();
        d.setSelectYear(2024);
        d.setSelectMonth(5);
        d.setSelectDay(6);
        d.setTimeGz("甲子");
        XianTianActivity a = Robolectric.buildActivity(XianTianActivity.class, intent(XianTianActivity.class).putExtra("data", d)).setup().get();
        RecyclerView grid = a.findViewById(R.id.rv_gong_small);
        // The grid adapter's count must reach 9 within the 5000 limit, and getAdapter() must be
        // non-null by then or the lambda throws.
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 9, 5000));
        assertTrue(visibleTexts(a.findViewById(R.id.fuShi_layout)).contains("值符"));
    }

    @Test
    public void viewPhotoOpensOnTheTappedImage() {
        // Three URLs with curImg set to the second, so the counter reads index plus one over the
        // array length: index 1 gives 2/3.
        String[] urls = {"http://127.0.0.1:18080/static/a.png", "http://127.0.0.1:18080/static/b.png", "http://127.0.0.1:18080/static/c.png"};
        ViewPhotoActivity a = Robolectric.buildActivity(ViewPhotoActivity.class,
                intent(ViewPhotoActivity.class).putExtra("imageUrls", urls).putExtra("curImg", urls[1])).setup().get();
        assertEquals("2/3", text(a, R.id.tv_photo_order));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vp_photo)).setCurrentItem(2);
        assertEquals("3/3", text(a, R.id.tv_photo_order));
    }

    @Test
    public void imagePagerLoadsTheChosenImage() {
        // Two URLs with image_index 1, so the indicator is expected to read 2/2.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1:18080/static/a.png", "http://127.0.0.1:18080/static/b.png"));
        ActivityImagePager a = Robolectric.buildActivity(ActivityImagePager.class,
                intent(ActivityImagePager.class).putStringArrayListExtra("image_urls", urls).putExtra("image_index", 1)).setup().get();
        assertEquals("2/2", text(a, R.id.indicator));
        // getChildAt(1) relies on the pager holding both pages as children in order; the loading
        // view on that page must become GONE within the limit.
        View page = ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.pager)).getChildAt(1);
        assertTrue(idleUntil(() -> page.findViewById(R.id.loading).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void addedTopicShowsInTheListAfterFinishing() {
        // Stores a user with a uid in SettingSPUtils before the list screen is built, so the
        // screen starts with a login user present.
        UserParcelable user = new UserParcelable();
        user.setUid("device-1");
        SettingSPUtils.getInstance().setLoginUser(user);
        ForumTopicListActivity list = Robolectric.buildActivity(ForumTopicListActivity.class,
                intent(ForumTopicListActivity.class).putExtra("dirId", "f1").putExtra("dirName", "奇门交流")).setup().get();
        ListView topics = list.findViewById(R.id.lv_forum_topic_list);
        // The list must show exactly one topic for directory f1 before the add flow begins.
        assertTrue(idleUntil(() -> topics.getAdapter().getCount() == 1, 5000));

        ViewGroup content = list.findViewById(android.R.id.content);
        // Clicks every AsideFloatButton that sits directly under the content root; the next line
        // expects this to have started an activity for a result.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AsideFloatButton) {
                content.getChildAt(i).performClick();
            }
        }
        // The started-for-result Intent is used twice: to build the add screen and to route the
        // result back through receiveResult.
        Intent toAdd = shadowOf(list).getNextStartedActivityForResult().intent;
        AddForumTopicActivity add = Robolectric.buildActivity(AddForumTopicActivity.class, toAdd).setup().get();
        // The category shown comes from the dirName extra given to the list, so the list must
        // forward it inside toAdd.
        assertEquals("奇门交流", text(add, R.id.tv_category_name));
        ((TextView) add.findViewById(R.id.et_title)).setText("新求测");
        ((TextView) add.findViewById(R.id.et_contenet)).setText("请教");
        add.findViewById(R.id.btn_submit).performClick();
        // Submitting must finish the add screen within the limit, and its result code must be
        // RESULT_OK.
        assertTrue(idleUntil(add::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not deliver the result by itself; receiveResult hands RESULT_OK with no
        // data to the list's onActivityResult.
        shadowOf(list).receiveResult(toAdd, Activity.RESULT_OK, null);
        // After the result, the list must grow from 1 to 2 rows and show the new title among its
        // visible texts.
        assertTrue(idleUntil(() -> topics.getAdapter().getCount() == 2, 5000));
        assertTrue(visibleTexts(topics).contains("新求测"));
    }

    /**
     * Builds the same parameters for both evaluation tests; only type differs. Exactly one master
     * is set, which is why assertEvaluationShown expects one helper row visible and the second
     * hidden.
     */
    private static AuspiciousDayParamsVo params(String type) {
        AuspiciousDayParamsVo p = new AuspiciousDayParamsVo();
        p.setType(type);
        p.setCurrMountains("子");
        p.setFrontMountains("午");
        p.setSubMountains("丙子分金");
        p.setYear(2024);
        p.setMonth(4);
        p.setDay(8);
        p.setHour(10);
        MasterParamsVo m = new MasterParamsVo();
        m.setName("张三");
        m.setYear(1980);
        m.setMonth(3);
        m.setDay(5);
        m.setHour(8);
        p.setMasterList(Collections.singletonList(m));
        return p;
    }

    /**
     * Shared checks. The 地 line must start with the sitting and facing mountains set in params (子
     * and 午). Row 1 must end with the single master's name. The year grid must hold 9 cells.
     */
    private static void assertEvaluationShown(Activity a) {
        assertTrue(idleUntil(() -> text(a, R.id.tv_di).startsWith("地：坐子 向午"), 5000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_fuzhu1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_fuzhu2).getVisibility());
        assertTrue(text(a, R.id.tv_fuzhu1).endsWith("张三"));
        // rv_gong_wuhuang is looked up inside gong_wuhuang_year, so the grid checked is the one in
        // that included layout.
        RecyclerView year = a.findViewById(R.id.gong_wuhuang_year).findViewById(R.id.rv_gong_wuhuang);
        assertEquals(9, year.getAdapter().getItemCount());
    }

    @Test
    public void yangzhaiShowsTheEvaluation() {
        // The yang screen gets the "solar" parameters under the key auspiciousDayParamsVo.
        assertEvaluationShown(Robolectric.buildActivity(WxPkeYangZhaiInfoActivity.class,
                intent(WxPkeYangZhaiInfoActivity.class).putExtra("auspiciousDayParamsVo", params("solar"))).setup().get());
    }

    @Test
    public void yinzhaiShowsTheEvaluation() {
        // The yin screen gets the same checks with the "lunar" parameters.
        assertEvaluationShown(Robolectric.buildActivity(WxPkeYinZhaiInfoActivity.class,
                intent(WxPkeYinZhaiInfoActivity.class).putExtra("auspiciousDayParamsVo", params("lunar"))).setup().get());
    }
}
