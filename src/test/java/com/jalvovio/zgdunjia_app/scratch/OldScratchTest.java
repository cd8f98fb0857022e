package com.jalvovio.zgdunjia_app.scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OldScratchTest extends JobTestSupport {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void operate() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OperateActivity.class)
                .putExtra("date", "2024年3月5日").putExtra("shichen", "寅").putExtra("qmjx", "阳三")
                .putExtra("nianganzhi", "甲辰").putExtra("yueganzhi", "丙寅").putExtra("riganzhi", "丁亥")
                .putExtra("shiganzhi", "壬寅").putExtra("zuoshanGanzhi", "壬丙").putExtra("zuoshanGua", "风地观");
        OperateActivity a = Robolectric.buildActivity(OperateActivity.class, i).setup().get();
        assertTrue(idleUntil(() -> text(a, R.id.tv_zhifu).length() > 0 && text(a, R.id.tv_1_circle).length() > 0
                && text(a, R.id.tv_relations_1).length() > 0 && text(a, R.id.tv_angan1).length() > 0, 8000));
        System.out.println("OPERATE1:\n" + visibleTexts(a.getWindow().getDecorView()));
        a.findViewById(R.id.bt_add_day).performClick();
        assertTrue(idleUntil(() -> text(a, R.id.tv_xinli_date).equals("2024年03月06日") && text(a, R.id.tv_day_shichen).equals("戊子"), 8000));
        a.findViewById(R.id.bt_add_hour).performClick();
        assertTrue(idleUntil(() -> text(a, R.id.tv_jiuli_hour).equals("卯时") && text(a, R.id.tv_hour_shichen).equals("乙卯"), 8000));
        System.out.println("OPERATE2:\n" + visibleTexts(a.getWindow().getDecorView()));
        savePng(a.getWindow().getDecorView(), new java.io.File("/tmp/old/operate.png"));
    }

    @Test
    public void hexagram() {
        ArrayList<HexagramActivity.Gua> guas = new ArrayList<>();
        guas.add(new HexagramActivity.Gua("天蓬", "天蓬星：宜守。"));
        guas.add(new HexagramActivity.Gua("休门", "休门：吉。"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HexagramActivity.class)
                .putParcelableArrayListExtra("guas", guas);
        HexagramActivity a = Robolectric.buildActivity(HexagramActivity.class, i).setup().get();
        ListView lv = a.findViewById(R.id.lv_gua);
        assertEquals(2, lv.getAdapter().getCount());
        String t = visibleTexts(a.getWindow().getDecorView());
        System.out.println("HEX:\n" + t);
        assertTrue(t.contains("休门：吉。"));
    }

    @Test
    public void setting() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.et_code)).setText("ABCD-1234");
        a.findViewById(R.id.bt_setting_activate).performClick();
        assertTrue(idleUntil(() -> "激活码不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
        a.findViewById(R.id.tv_yinshi).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void protocol() {
        for (String type : new String[]{"1", "2"}) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), UserProcotolActivity.class).putExtra("type", type);
            UserProcotolActivity a = Robolectric.buildActivity(UserProcotolActivity.class, i).setup().get();
            WebView wv = a.findViewById(R.id.wv_show);
            System.out.println("PROT " + type + " " + shadowOf(wv).getLastLoadedUrl());
        }
    }

    @Test
    public void records() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OperateActivity.class)
                .putExtra("date", "2024年3月5日").putExtra("shichen", "寅").putExtra("qmjx", "阳三")
                .putExtra("nianganzhi", "甲辰").putExtra("yueganzhi", "丙寅").putExtra("riganzhi", "丁亥")
                .putExtra("shiganzhi", "壬寅").putExtra("zuoshanGanzhi", "壬丙").putExtra("zuoshanGua", "风地观");
        OperateActivity a = Robolectric.buildActivity(OperateActivity.class, i).setup().get();
        idleUntil(() -> text(a, R.id.tv_zhifu).length() > 0, 8000);
        for (String name : new String[]{"张三起盘", "李四起盘"}) {
            a.findViewById(R.id.title_user).performClick();
            View popup = latestPopup();
            ((TextView) popup.findViewById(R.id.pop_rewrite_edt)).setText(name);
            popup.findViewById(R.id.pop_rewrite_tv).performClick();
            assertTrue(idleUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
            ShadowToast.reset();
        }
        a.findViewById(R.id.title_user).performClick();
        latestPopup().findViewById(R.id.pop_enterhistory_tv).performClick();
        final Intent[] list = new Intent[1];
        assertTrue(idleUntil(() -> (list[0] = shadowOf(a).getNextStartedActivity()) != null, 8000));
        System.out.println("LIST " + list[0].getExtras());
        QipanJiluAcitivity q = Robolectric.buildActivity(QipanJiluAcitivity.class, list[0]).setup().get();
        ListView lv = q.findViewById(R.id.searh_list);
        assertEquals(2, lv.getAdapter().getCount());
        ((android.widget.SearchView) q.findViewById(R.id.qipanjilu_searchview)).setQuery("李四", false);
        idleUntil(() -> lv.getAdapter().getCount() == 1, 3000);
        assertEquals(1, lv.getAdapter().getCount());
        ((android.widget.SearchView) q.findViewById(R.id.qipanjilu_searchview)).setQuery("", false);
        idleUntil(() -> lv.getAdapter().getCount() == 2, 3000);
        View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.search_rewrite).performClick();
        View popup = latestPopup();
        ((TextView) popup.findViewById(R.id.pop_rewrite_edt)).setText("王五起盘");
        popup.findViewById(R.id.pop_rewrite_tv).performClick();
        assertTrue(idleUntil(() -> "修改名称成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
    }

    private static View latestPopup() {
        android.widget.PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pw.getContentView();
    }
}
