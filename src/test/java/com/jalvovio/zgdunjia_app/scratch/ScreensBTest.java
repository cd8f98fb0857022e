package com.jalvovio.zgdunjia_app.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.jalvovio.zgdunjia_app.widget.common.MyListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensBTest extends JobTestSupport {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void xiantian() throws Exception {
        TranData d = new TranData();
        d.setSelectYear(2024);
        d.setSelectMonth(5);
        d.setSelectDay(6);
        d.setTimeGz("甲子");
        d.setZuoShan("子午");
        d.setGua("坤");
        Intent i = new Intent().putExtra("data", d);
        i.setClassName("com.jalvovio.zgdunjia_app", XianTianActivity.class.getName());
        XianTianActivity a = Robolectric.buildActivity(XianTianActivity.class, i).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_gong_small);
        assertTrue(idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 9, 5000));
        idleUntil(() -> false, 500);
        System.out.println("XIANTIAN:\n" + visibleTexts(a.getWindow().getDecorView()));
        savePng(((android.view.ViewGroup) a.findViewById(R.id.pan_content)).getChildAt(0), new File("/tmp/screensb/xiantian.png"));
    }

    @Test
    public void viewPhoto() throws Exception {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ViewPhotoActivity.class)
                .putExtra("imageUrls", new String[]{"http://127.0.0.1:18080/static/a.png", "http://127.0.0.1:18080/static/b.png", "http://127.0.0.1:18080/static/c.png"})
                .putExtra("curImg", "http://127.0.0.1:18080/static/b.png");
        ViewPhotoActivity a = Robolectric.buildActivity(ViewPhotoActivity.class, i).setup().get();
        assertEquals("2/3", text(a, R.id.tv_photo_order));
        androidx.viewpager.widget.ViewPager vp = a.findViewById(R.id.vp_photo);
        assertEquals(1, vp.getCurrentItem());
        vp.setCurrentItem(2);
        assertEquals("3/3", text(a, R.id.tv_photo_order));
        idleUntil(() -> false, 1000);
        savePng(a.getWindow().getDecorView(), new File("/tmp/screensb/viewphoto.png"));
    }

    @Test
    public void imagePager() throws Exception {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityImagePager.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList("http://127.0.0.1:18080/static/a.png", "http://127.0.0.1:18080/static/b.png")))
                .putExtra("image_index", 1);
        ActivityImagePager a = Robolectric.buildActivity(ActivityImagePager.class, i).setup().get();
        assertEquals("2/2", text(a, R.id.indicator));
        idleUntil(() -> false, 1500);
        savePng(a.getWindow().getDecorView(), new File("/tmp/screensb/imagepager.png"));
    }

    @Test
    public void addForumTopic() throws Exception {
        UserParcelable u = new UserParcelable();
        u.setUid("dev-1");
        u.setId("u1");
        SettingSPUtils.getInstance().setLoginUser(u);
        Intent li = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForumTopicListActivity.class)
                .putExtra("dirId", "f1").putExtra("dirName", "奇门交流").putExtra("bTitle", "求测");
        ForumTopicListActivity list = Robolectric.buildActivity(ForumTopicListActivity.class, li).setup().get();
        MyListView lv = list.findViewById(R.id.lv_forum_topic_list);
        idleUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0, 3000);
        int before = lv.getAdapter().getCount();
        System.out.println("LIST before " + before);

        Intent ai = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddForumTopicActivity.class)
                .putExtra("dirId", "f1").putExtra("dirName", "奇门交流");
        AddForumTopicActivity a = Robolectric.buildActivity(AddForumTopicActivity.class, ai).setup().get();
        assertEquals("奇门交流", text(a, R.id.tv_category_name));
        // category dialog
        a.findViewById(R.id.ll_category_name).performClick();
        idleUntil(() -> false, 800);
        android.app.AlertDialog dlg = com.jalvovio.zgdunjia_app.widget.forum.ForumCategoryDialogUtils.alertDialog;
        android.widget.ListView dl = dlg.getWindow().getDecorView().findViewById(R.id.listview);
        System.out.println("dialog items " + dl.getAdapter().getCount());
        shadowOf(dl).performItemClick(1);
        assertEquals("择日交流", text(a, R.id.tv_category_name));
        a.findViewById(R.id.ll_category_name).performClick();
        idleUntil(() -> false, 800);
        dl = com.jalvovio.zgdunjia_app.widget.forum.ForumCategoryDialogUtils.alertDialog.getWindow().getDecorView().findViewById(R.id.listview);
        shadowOf(dl).performItemClick(0);
        assertEquals("奇门交流", text(a, R.id.tv_category_name));

        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(!a.isFinishing());
        ((TextView) a.findViewById(R.id.et_title)).setText("新求测标题");
        ((TextView) a.findViewById(R.id.et_contenet)).setText("新求测内容");
        savePng(a.getWindow().getDecorView(), new File("/tmp/screensb/addtopic.png"));
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(idleUntil(a::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // the list gets the result as if it had started the add screen for it
        list.findViewById(R.id.lv_forum_topic_list); // noop
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(list, 1, Activity.RESULT_OK, null);
        assertTrue(idleUntil(() -> lv.getAdapter().getCount() == before + 1, 5000));
        System.out.println("LIST:\n" + visibleTexts(list.getWindow().getDecorView()));
    }

    private AuspiciousDayParamsVo params(String type) {
        AuspiciousDayParamsVo p = new AuspiciousDayParamsVo();
        p.setType(type);
        p.setCurrMountains("子");
        p.setFrontMountains("午");
        p.setPartFrontMountains("兼癸丁");
        p.setSubMountains("丙子分金");
        p.setEightTrigrams("坤");
        p.setStars("虚宿");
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
        MasterParamsVo m2 = new MasterParamsVo();
        m2.setName("李四");
        m2.setYear(1985);
        m2.setMonth(7);
        m2.setDay(15);
        m2.setHour(20);
        p.setMasterList(Arrays.asList(m, m2));
        return p;
    }

    @Test
    public void yangzhai() throws Exception {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WxPkeYangZhaiInfoActivity.class)
                .putExtra("auspiciousDayParamsVo", params("solar"));
        Activity a = Robolectric.buildActivity(WxPkeYangZhaiInfoActivity.class, i).setup().get();
        boolean ok = idleUntil(() -> text(a, R.id.tv_di).length() > 0, 5000);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(ok);
        idleUntil(() -> false, 300);
        System.out.println("YANG:\n" + visibleTexts(a.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_fuzhu2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_fuzhu3).getVisibility());
        View sv = a.findViewById(R.id.pan_condition_content);
        savePng(((android.view.ViewGroup) sv).getChildAt(0), new File("/tmp/screensb/yang.png"));
    }

    @Test
    public void yinzhai() throws Exception {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WxPkeYinZhaiInfoActivity.class)
                .putExtra("auspiciousDayParamsVo", params("lunar"));
        Activity a = Robolectric.buildActivity(WxPkeYinZhaiInfoActivity.class, i).setup().get();
        assertTrue(idleUntil(() -> text(a, R.id.tv_di).length() > 0, 5000));
        System.out.println("YIN:\n" + visibleTexts(a.getWindow().getDecorView()));
    }
}
