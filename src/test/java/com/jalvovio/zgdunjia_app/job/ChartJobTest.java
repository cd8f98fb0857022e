/*
 * Exercises casting 奇门遁甲 charts end to end under Robolectric. deviceLogin puts the device online
 * and logs it in by UID, with or without access granted on StubServer. conditions() drives the
 * condition screen to a date and hour and hands back the intent it would start. Each chart is then
 * built from such a captured intent, and castShown waits for its nine palaces and header. Expected
 * day and hour pillars are computed independently by dayGz and hourGz and compared with the screen
 * through settled and waitSettled. Because the condition and chart screens drop clicks that come
 * within a second of the last one, clicks on them are separated by pause().
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserStartingRecordActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.FeiPanActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.GuaActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.HouTianActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.NianPanActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.PanConditionActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.SyqimenActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.XianTianActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.ZhuanPanActivity;
import com.jalvovio.zgdunjia_app.bins.TranData;
import com.jalvovio.zgdunjia_app.utils.DevideUtil;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.qmdj.SwipeListLayout;
import com.jalvovio.zgdunjia_app.widget.view.GregorianLunarCalendarView;
import com.necer.utils.Tgdz;
import com.roughike.bottombar.BottomBar;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

import stubserver.StubServer;

/** Casting a 奇门遁甲 chart: the conditions, the five charts, a new cast from a chart, a palace, the records. */
@RunWith(RobolectricTestRunner.class)
public class ChartJobTest extends JobTestSupport {
    /**
     * The ten stems and twelve branches in cycle order; a character's index is its number in the
     * sixty-pillar arithmetic below.
     */
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

    // ---------------------------------------------------------------- helpers

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device login of the start (online, not signed in), for a device the stand-in gave paid access (or not). */
    private static void deviceLogin(boolean access) {
        // Marking the active network as having internet capability lets the app treat itself as
        // online during the device login.
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        if (access) {
            // Access is granted under the same device UID that loginByUid uses, so the login that
            // follows sees it.
            StubServer.grantAccess(DevideUtil.getUId(app()));
        }
        MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
        SecurityUtil.loginByUid(app());
        // The device login counts as done once a login user is stored; the test allows 5000 ms.
        assertTrue(idleUntil(() -> SettingSPUtils.getInstance().getLoginUser() != null, 5000));
    }

    /** Day pillar of a date (2000-01-01 was 戊午, number 54 of the sixty). */
    private static String dayGz(int y, int m, int d) {
        // Counts days from the 戊午 anchor modulo 60. For 2024-01-31 that is 8796 days, and (54 +
        // 8796) % 60 = 30, which gives stem 30 % 10 = 0 甲 and branch 30 % 12 = 6 午, so 甲午. The day
        // count must be non-negative, so dates run from 2000-01-01 on.
        int i = (int) ((54 + ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), LocalDate.of(y, m, d))) % 60);
        return "" + GAN.charAt(i % 10) + ZHI.charAt(i % 12);
    }

    /** Hour pillar of a branch on a day (甲己日 start at 甲子). */
    private static String hourGz(String dayGz, char branch) {
        int b = ZHI.indexOf(branch);
        // The stem is (day stem index % 5 × 2 + branch index) % 10. On a 甲 day the hour 午 gives (0
        // + 6) % 10 = 6, so 庚午. On an 乙 day the hour 子 gives (2 + 0) % 10 = 2, so 丙子.
        return "" + GAN.charAt((GAN.indexOf(dayGz.charAt(0)) % 5 * 2 + b) % 10) + branch;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String pillar(View root, int tg, int dz) {
        return text(root, tg) + text(root, dz);
    }

    /** The day pillar shows the date and the hour pillar the checked branch of that day. */
    private static boolean settled(View root, int y, int m, int d, int group) {
        ViewGroup rg = root.findViewById(group);
        // Returns false while no hour button is checked; the hour is taken from the first
        // character of the checked button's label.
        View checked = rg.findViewById(((android.widget.RadioGroup) rg).getCheckedRadioButtonId());
        String day = dayGz(y, m, d);
        return checked != null && pillar(root, R.id.day_tg, R.id.day_dz).equals(day)
                && pillar(root, R.id.time_tg, R.id.time_dz).equals(hourGz(day, ((TextView) checked).getText().charAt(0)));
    }

    private static void waitSettled(View root, int y, int m, int d, int group) {
        // Fails without a message if the pillars do not match within 8000 ms.
        assertTrue(idleUntil(() -> settled(root, y, m, d, group), 8000));
        idleUntil(() -> false, 400); // a late hour answer for the day before lands first
    }

    /** Sets the open date dialog to a solar date, or to a lunar one (leap months aside), and confirms. */
    private static void pickDate(int y, int m, int d, boolean lunar) {
        // Expects the date dialog just opened by the caller's click to be the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (lunar) {
            // Lunar mode is switched on before the pickers are set, so their values are read as a
            // lunar date.
            dialog.findViewById(R.id.rb_nongli).performClick();
        }
        GregorianLunarCalendarView view = dialog.findViewById(R.id.calendar_view);
        int[] ids = {R.id.picker_year, R.id.picker_month, R.id.picker_day};
        // Picker values are zero-based: the year is an offset from MIN_YEAR, and month and day are
        // reduced by one. 2024-01-31 becomes {2024 - MIN_YEAR, 0, 30}.
        int[] values = {y - GregorianLunarCalendarView.MIN_YEAR, m - 1, d - 1};
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = dialog.findViewById(ids[i]);
            int old = picker.getValue();
            picker.setValue(values[i]);
            // NumberPicker.setValue does not call the change listener, so the calendar view is
            // told about each change by hand, using the old value.
            view.onValueChange(picker, old, values[i]);
        }
        dialog.findViewById(R.id.bt_sure).performClick();
    }

    /** The clicks of the condition and chart screens are ignored within a second of the last one. */
    private static void pause() {
        // Idles slightly longer than the one-second window in which repeat clicks are ignored.
        idleUntil(() -> false, 1100);
    }

    /** SyqimenActivity as the home grid opens it, set to a date and an hour; returns its start button's intent. */
    private static Intent conditions(String title, int startButton, int y, int m, int d, int branchButton) {
        // The title extra chooses which chart's start button the condition screen offers.
        Intent open = new Intent(app(), SyqimenActivity.class).putExtra("qiPanTitle", title);
        SyqimenActivity sy = Robolectric.buildActivity(SyqimenActivity.class, open).setup().get();
        View root = sy.getWindow().getDecorView();
        LocalDate today = LocalDate.now();
        // The test first lets the screen settle on today, so its opening lookups are done before
        // the date dialog is used.
        waitSettled(root, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), R.id.rg_dz);
        sy.findViewById(R.id.rl_select_date).performClick();
        pickDate(y, m, d, false);
        waitSettled(root, y, m, d, R.id.rg_dz);
        sy.findViewById(branchButton).performClick();
        // The test waits again after the hour click, so the start button sends the new hour and
        // not the previous one.
        waitSettled(root, y, m, d, R.id.rg_dz);
        pause();
        sy.findViewById(startButton).performClick();
        // The started activity is not launched; the caller builds the chart from this intent.
        return shadowOf(sy).getNextStartedActivity();
    }

    private static RecyclerView palaces(Activity chart) {
        // Each chart type lays out its palaces under a different id, and the first id that holds a
        // RecyclerView is used.
        for (int id : new int[]{R.id.rv_gong, R.id.rv_gong_fei, R.id.rv_gong_nian, R.id.rv_gong_small}) {
            View v = chart.findViewById(id);
            if (v instanceof RecyclerView) {
                return (RecyclerView) v;
            }
        }
        throw new AssertionError("no palaces");
    }

    /** Waits until the chart shows its nine palaces and a header for the solar date and hour. */
    private static String castShown(Activity chart, String solar) {
        RecyclerView rv = palaces(chart);
        View root = chart.getWindow().getDecorView();
        // The test requires nine items, at least one laid-out child, and the header text. On
        // timeout, all visible texts become the failure message. The returned palace texts serve
        // as a snapshot for comparing casts.
        assertTrue(visibleTexts(root), idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 9
                && rv.getChildCount() > 0 && visibleTexts(root).contains(solar), 8000));
        return visibleTexts(rv);
    }

    private static void menu(Activity chart, int item) {
        chart.findViewById(R.id.iconfont_more).performClick();
        // The listener is called directly with the item looked up by id, instead of tapping the
        // popup.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null, not "" as in AccountScreensTest, when no toast exists; callers compare
        // with "x".equals(lastToast()). A toast without the custom layout falls back to its plain
        // text.
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.toast_text) != null) {
            return text(toast.getView(), R.id.toast_text);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static View swipeOpen(View row) {
        SwipeListLayout swipe = row.findViewById(R.id.sl_record);
        // Opens the row's swipe layout directly, without a drag, so the 修改 and 删除 actions behind
        // it can be clicked.
        swipe.setStatus(SwipeListLayout.Status.Open, false);
        assertEquals(SwipeListLayout.Status.Open, swipe.getStatus());
        return row;
    }

    private static Intent zhuanPanOf20240131Hai() {
        // The shared case for ZhuanPanActivity is hour 亥 on 2024-01-31, which the header shows as
        // 22:00.
        return conditions("三元奇门", R.id.mbtn_syqimen, 2024, 1, 31, R.id.bt_hai);
    }

    // ---------------------------------------------------------------- 1. conditions

    @Test
    public void homeGridConditionsFollowDateDialogHourAndMountain() {
        deviceLogin(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)); // the start builds the tabs after 2 s
        GridView grid = main.findViewById(R.id.gv_jiaoliu);
        assertTrue(idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000));
        // The first grid item is the 三元奇门 entry; with access it only records an intent, and the
        // test builds the screen from it.
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SyqimenActivity.class.getName(), open.getComponent().getClassName());
        SyqimenActivity sy = Robolectric.buildActivity(SyqimenActivity.class, open).setup().get();
        View root = sy.getWindow().getDecorView();
        LocalDate today = LocalDate.now();
        waitSettled(root, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), R.id.rg_dz);
        assertEquals(View.VISIBLE, sy.findViewById(R.id.mbtn_syqimen).getVisibility());

        // solar 2024-01-31: 癸卯年 乙丑月 甲午日
        sy.findViewById(R.id.rl_select_date).performClick();
        pickDate(2024, 1, 31, false);
        waitSettled(root, 2024, 1, 31, R.id.rg_dz);
        assertEquals("癸卯", pillar(root, R.id.year_tg, R.id.year_dz));
        assertEquals("乙丑", pillar(root, R.id.month_tg, R.id.month_dz));
        // solar 2024-12-31 is 腊月初一, as the chart header has it
        pause();
        sy.findViewById(R.id.rl_select_date).performClick();
        pickDate(2024, 12, 31, false);
        waitSettled(root, 2024, 12, 31, R.id.rg_dz);
        assertEquals("腊月初一", text(root, R.id.lunar_date));
        // lunar 2024 正月初一 is 2024-02-10: 甲辰年 丙寅月 甲辰日
        pause();
        sy.findViewById(R.id.rl_select_date).performClick();
        pickDate(2024, 1, 1, true);
        waitSettled(root, 2024, 2, 10, R.id.rg_dz);
        // A lunar pick is converted, so the date line shows the matching solar date.
        assertEquals("2024年2月10日", text(root, R.id.tv_date));
        assertEquals("甲辰", pillar(root, R.id.year_tg, R.id.year_dz));
        assertEquals("丙寅", pillar(root, R.id.month_tg, R.id.month_dz));
        // hour 午 of a 甲 day: 庚午
        sy.findViewById(R.id.bt_wu).performClick();
        assertTrue(idleUntil(() -> "庚午".equals(pillar(root, R.id.time_tg, R.id.time_dz)), 8000));
        // 坐山 午: 向山 子, its first 卦
        sy.findViewById(R.id.ll_zuoxiang_gua_select).performClick();
        Dialog mountain = ShadowDialog.getLatestDialog();
        ((WheelView) mountain.findViewById(R.id.wv_zuoshan)).setCurrentItem(Arrays.asList(Tgdz.zuo).indexOf("午"));
        mountain.findViewById(R.id.bt_sure).performClick();
        assertEquals("午", text(root, R.id.tv_shan));
        assertEquals("子", text(root, R.id.tv_xiang));
        // Right after a mountain is chosen, the 卦 shown is the first one for that 坐山.
        assertEquals(Tgdz.sub_gua_zuo("午")[0], text(root, R.id.tv_gua));

        pause();
        sy.findViewById(R.id.mbtn_syqimen).performClick();
        Intent cast = shadowOf(sy).getNextStartedActivity();
        assertEquals(ZhuanPanActivity.class.getName(), cast.getComponent().getClassName());
        TranData data = (TranData) cast.getSerializableExtra("data");
        // The cast carries the solar date of the lunar pick, 甲辰 and 庚午 as pillars, and 坐山 and 向山
        // joined as "午子".
        assertEquals(Arrays.asList(2024, 2, 10, "甲辰", "庚午", "午子", Tgdz.sub_gua_zuo("午")[0]),
                Arrays.asList(data.getSelectYear(), data.getSelectMonth(), data.getSelectDay(), data.getDayGz(),
                        data.getTimeGz(), data.getZuoShan(), data.getGua()));
    }

    @Test
    public void qimenTabMonthCalendarTapSetsTheDayAndOpensTheChart() {
        deviceLogin(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)); // the start builds the tabs after 2 s
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_qmdj);
        // Gives the tab switch 300 ms to build its views before they are read.
        idleUntil(() -> false, 300);
        View root = main.getWindow().getDecorView();
        LocalDate today = LocalDate.now();
        waitSettled(root, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), R.id.rg_dz);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_pan_btn).getVisibility());

        // tap the day cell of the 15th (the 16th when today is the 15th) on the month page shown
        LocalDate day = today.withDayOfMonth(today.getDayOfMonth() == 15 ? 16 : 15);
        ViewGroup calendar = main.findViewById(R.id.emuiCalendar);
        View page = null;
        // The month page on screen is the child whose left edge equals the calendar's scroll
        // offset.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (calendar.getChildAt(i).getLeft() == calendar.getScrollX()) {
                page = calendar.getChildAt(i);
            }
        }
        LocalDate first = day.withDayOfMonth(1);
        // The grid starts weeks on Sunday. getValue() % 7 turns Monday..Sunday (1..7) into columns
        // 1..6 and 0, and the day number is added to that. If the first is a Wednesday (3), the
        // 15th lands in cell 3 + 14 = 17, which is row 2, column 3.
        int cell = first.getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // A 28 dp strip above the day cells is skipped; it is converted to pixels with the screen
        // density.
        float header = 28 * page.getResources().getDisplayMetrics().density;
        float x = page.getWidth() / 7f * (cell % 7 + 0.5f);
        // The tap hits the centre of a cell in a 7 × 6 grid. With a page width of 700 px, column 3
        // lies at 100 × 3.5 = 350 px.
        float y = header + (page.getHeight() - header) / 6f * (cell / 7 + 0.5f);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a swipe.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitSettled(root, day.getYear(), day.getMonthValue(), day.getDayOfMonth(), R.id.rg_dz);
        assertEquals(day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日", text(root, R.id.tv_date));

        pause();
        main.findViewById(R.id.bt_fei).performClick();
        Intent cast = shadowOf(main).getNextStartedActivity();
        assertEquals(FeiPanActivity.class.getName(), cast.getComponent().getClassName());
        TranData data = (TranData) cast.getSerializableExtra("data");
        // The chosen day reaches the chart unchanged, and its pillar matches dayGz.
        assertEquals(day.getDayOfMonth(), data.getSelectDay());
        assertEquals(dayGz(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), data.getDayGz());
    }

    @Test
    public void withoutAccessNothingIsCast() {
        deviceLogin(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)); // the start builds the tabs after 2 s
        GridView grid = main.findViewById(R.id.gv_jiaoliu);
        assertTrue(idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000));
        grid.performItemClick(null, 0, 0);
        // Without access the grid tap only shows a toast and starts nothing.
        assertEquals("未开通三元奇门", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_qmdj);
        idleUntil(() -> false, 300);
        // Without access the chart buttons on the 奇门 tab are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_pan_btn).getVisibility());
    }

    // ---------------------------------------------------------------- 2. the five charts

    @Test
    public void eachChartCastsAndStepsAcrossDayAndMonthEnd() {
        deviceLogin(true);
        // The three arrays are parallel: index i pairs a title with its start button and the chart
        // activity it must open.
        String[] titles = {"奇门飞盘", "年家奇门", "先天奇门", "后天奇门"};
        int[] buttons = {R.id.mbtn_feipan, R.id.mbtn_nianpan, R.id.mbtn_xiantian, R.id.mbtn_houtian};
        Class<?>[] charts = {FeiPanActivity.class, NianPanActivity.class, XianTianActivity.class, HouTianActivity.class};
        for (int i = 0; i < titles.length; i++) {
            Intent cast = conditions(titles[i], buttons[i], 2024, 1, 31, R.id.bt_hai);
            assertEquals(charts[i].getName(), cast.getComponent().getClassName());
            // asSubclass gives buildActivity an Activity subtype from the Class<?> entry.
            Activity chart = (Activity) Robolectric.buildActivity(charts[i].asSubclass(Activity.class), cast).setup().get();
            castShown(chart, "新历  2024年1月31日  22:00");
            // one step forward: the next 时辰 (the next year on the 年家 chart)
            boolean nian = chart instanceof NianPanActivity;
            chart.findViewById(nian ? R.id.bt_jianian : R.id.bt_jiashi).performClick();
            // Adding one 时辰 to 22:00 on 2024-01-31 crosses both the day end and the month end to
            // 0:00 on 2024-02-01. The 年家 chart instead steps one year ahead.
            String stepped = castShown(chart, nian ? "新历  2025年1月31日  22:00" : "新历  2024年2月1日  0:00");
            if (i >= 2) { // 先天 and 后天: 现时 casts the present hour again
                pause();
                chart.findViewById(R.id.bt_xianshi).performClick();
                LocalDateTime now = LocalDateTime.now();
                // The current branch is (hour + 1) / 2 % 12: 23:xx and 0:xx give 0 子, and 13:xx
                // gives 7 未. The hour pillar is then derived from today's day pillar.
                String hour = hourGz(dayGz(now.getYear(), now.getMonthValue(), now.getDayOfMonth()),
                        ZHI.charAt((now.getHour() + 1) / 2 % 12));
                // The recast must differ from the stepped chart, and the time panel must show the
                // present hour pillar.
                assertTrue(idleUntil(() -> !visibleTexts(palaces(chart)).equals(stepped)
                        && hour.equals(text(chart.findViewById(R.id.ll_gqy_time), R.id.tv_gz)), 8000));
            }
        }

        ZhuanPanActivity zhuan = Robolectric.buildActivity(ZhuanPanActivity.class, zhuanPanOf20240131Hai()).setup().get();
        String di = castShown(zhuan, "新历  2024年1月31日  22:00");
        // Each click is checked against the matching header in shown[i]. +时 reaches 2/1 0:00, -时
        // returns to 1/31 22:00, +日 reaches 2/1 22:00, and two -日 clicks reach 1/31 and then 1/30.
        int[] steps = {R.id.bt_jiashi, R.id.bt_jianshi, R.id.bt_jiari, R.id.bt_jianri, R.id.bt_jianri};
        String[] shown = {"2024年2月1日  0:00", "2024年1月31日  22:00", "2024年2月1日  22:00", "2024年1月31日  22:00",
                "2024年1月30日  22:00"};
        for (int i = 0; i < steps.length; i++) {
            zhuan.findViewById(steps[i]).performClick();
            castShown(zhuan, "新历  " + shown[i]);
            pause();
        }
        zhuan.findViewById(R.id.bt_jiari).performClick();
        // Coming back to the first date must give exactly the first palaces, so a cast depends
        // only on its conditions.
        assertEquals(di, castShown(zhuan, "新历  2024年1月31日  22:00"));
        pause();
        zhuan.findViewById(R.id.bt_tianpan).performClick();
        // 天盘 changes the palace texts, and 地盘 must restore the original ones.
        assertTrue(idleUntil(() -> !visibleTexts(palaces(zhuan)).equals(di), 8000));
        pause();
        zhuan.findViewById(R.id.bt_dipan).performClick();
        assertTrue(idleUntil(() -> visibleTexts(palaces(zhuan)).equals(di), 8000));
    }

    @Test
    public void aChartTheServerRefusesShowsItsErrorDialogAndCloses() {
        deviceLogin(true);
        Intent cast = zhuanPanOf20240131Hai();
        // The refusal is set before the chart is built, so the chart's first cast request is the
        // one that fails.
        StubServer.refuse("/gong/getZhuanpan", "排盘服务暂不可用");
        ZhuanPanActivity zhuan = Robolectric.buildActivity(ZhuanPanActivity.class, cast).setup().get();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("排盘服务暂不可用"));
        // A refused cast leaves the palace list empty.
        assertEquals(0, palaces(zhuan).getAdapter().getItemCount());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(zhuan::isFinishing, 3000));
    }

    // ---------------------------------------------------------------- 3. new conditions from a chart

    @Test
    public void chartMenuConditionsCastTheSameChartAgain() {
        deviceLogin(true);
        // The controller is kept so that a new intent can later be delivered to this same chart.
        ActivityController<ZhuanPanActivity> controller = Robolectric.buildActivity(ZhuanPanActivity.class, zhuanPanOf20240131Hai()).setup();
        ZhuanPanActivity zhuan = controller.get();
        castShown(zhuan, "新历  2024年1月31日  22:00");
        menu(zhuan, R.id.qmdj_menu_pan_starting);
        Intent open = shadowOf(zhuan).getNextStartedActivity();
        assertEquals(PanConditionActivity.class.getName(), open.getComponent().getClassName());

        PanConditionActivity condition = Robolectric.buildActivity(PanConditionActivity.class, open).setup().get();
        View root = condition.getWindow().getDecorView();
        // The condition screen opened from a chart names the chart type in its title.
        assertTrue(visibleTexts(root).contains("奇门遁甲-三元奇门"));
        LocalDate today = LocalDate.now();
        waitSettled(root, today.getYear(), today.getMonthValue(), today.getDayOfMonth(), R.id.radioGroup_dz);
        condition.findViewById(R.id.ll_date_select).performClick();
        pickDate(2024, 3, 1, false);
        // 2024-03-01 is 30 days after 甲午 2024-01-31, February having 29 days. (30 + 30) % 60 = 0,
        // which is 甲子.
        assertTrue(idleUntil(() -> pillar(root, R.id.day_tg, R.id.day_dz).equals("甲子"), 8000));
        assertTrue(condition.findViewById(R.id.bt_hai).getWidth() > 0); // the twelve hours share one row
        condition.findViewById(R.id.bt_zi).performClick();
        // On a 甲 day the 子 hour is 甲子, with stem index (0 + 0) % 10.
        assertTrue(idleUntil(() -> "甲子".equals(pillar(root, R.id.time_tg, R.id.time_dz)), 8000));
        condition.findViewById(R.id.bt_qipan).performClick();
        Intent again = shadowOf(condition).getNextStartedActivity();
        assertEquals(ZhuanPanActivity.class.getName(), again.getComponent().getClassName());

        // the chart already open is brought to the front with the new conditions and casts them
        controller.newIntent(again);
        // The chart that receives the new intent finishes and starts itself again with the new
        // conditions, which the next lines build and check.
        assertTrue(zhuan.isFinishing());
        Intent reopened = shadowOf(zhuan).getNextStartedActivity();
        ZhuanPanActivity recast = Robolectric.buildActivity(ZhuanPanActivity.class, reopened).setup().get();
        castShown(recast, "新历  2024年3月1日  0:00");
    }

    // ---------------------------------------------------------------- 4. a palace

    @Test
    public void tappingAPalaceListsItsInterpretations() {
        deviceLogin(true);
        ZhuanPanActivity zhuan = Robolectric.buildActivity(ZhuanPanActivity.class, zhuanPanOf20240131Hai()).setup().get();
        castShown(zhuan, "新历  2024年1月31日  22:00");
        // The top bar's visible texts, each followed by a newline, must read back, the title, home
        // and menu.
        assertEquals("返回\n奇门遁甲-三元奇门\n首页\n菜单\n", visibleTexts(zhuan.findViewById(R.id.topbar_pan)));
        RecyclerView rv = palaces(zhuan);
        View palace = rv.getChildAt(0).findViewById(R.id.ll_zhuan_dw);
        palace.performClick();
        // Opening a palace is asynchronous, so the test peeks until an intent is recorded before
        // taking it.
        assertTrue(idleUntil(() -> shadowOf(zhuan).peekNextStartedActivity() != null, 8000));
        Intent intent = shadowOf(zhuan).getNextStartedActivity();
        assertEquals(GuaActivity.class.getName(), intent.getComponent().getClassName());
        GuaActivity gua = Robolectric.buildActivity(GuaActivity.class, intent).setup().get();
        ListView list = gua.findViewById(R.id.lv_gua);
        // The first palace has three interpretation rows.
        assertEquals(3, list.getAdapter().getCount());
        String row = visibleTexts(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.endsWith("。\n")); // a title and its sentence
        assertTrue(visibleTexts(gua.getWindow().getDecorView()).contains("奇门遁甲-三元奇门"));
    }

    // ---------------------------------------------------------------- 5. records

    @Test
    public void recordsAreSavedListedRenamedDeletedAndReopened() {
        deviceLogin(true);
        ZhuanPanActivity zhuan = Robolectric.buildActivity(ZhuanPanActivity.class, zhuanPanOf20240131Hai()).setup().get();
        castShown(zhuan, "新历  2024年1月31日  22:00");
        zhuan.findViewById(R.id.bt_jiashi).performClick();
        String di = castShown(zhuan, "新历  2024年2月1日  0:00");
        pause();
        // Records are saved while 天盘 is shown, which the reopened record must reproduce.
        zhuan.findViewById(R.id.bt_tianpan).performClick();
        assertTrue(idleUntil(() -> !visibleTexts(palaces(zhuan)).equals(di), 8000));
        for (String name : new String[]{"甲", "乙"}) {
            menu(zhuan, R.id.qmdj_menu_pan_save);
            Dialog save = ShadowDialog.getLatestDialog();
            ((EditText) save.findViewById(R.id.et_save)).setText(name);
            save.findViewById(R.id.bt_save_submit).performClick();
            assertTrue(idleUntil(() -> "保存成功".equals(lastToast()) && !save.isShowing(), 8000));
            // Clearing toasts ensures the second save's "保存成功" check is not satisfied by the first
            // save's toast.
            ShadowToast.reset();
        }
        // The 天盘 palace texts of the saved cast, compared at the end with the reopened record.
        String tian = visibleTexts(palaces(zhuan));

        menu(zhuan, R.id.qmdj_menu_pan_query);
        Intent list = shadowOf(zhuan).getNextStartedActivity();
        assertEquals(UserStartingRecordActivity.class.getName(), list.getComponent().getClassName());
        UserStartingRecordActivity records = Robolectric.buildActivity(UserStartingRecordActivity.class, list).setup().get();
        ListView lv = records.findViewById(R.id.lv_pan_record);
        assertTrue(idleUntil(() -> lv.getChildCount() == 2, 8000));
        // A row shows the record name and then the chart type.
        assertTrue(visibleTexts(lv).contains("甲\n转盘"));

        // rename the first row: swipe it open, 修改, a new name
        swipeOpen(lv.getChildAt(0)).findViewById(R.id.tv_record_update).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // The rename dialog starts with the current name; the first row is the record saved as 甲.
        assertEquals("甲", text(rename.getWindow().getDecorView(), R.id.et_save));
        ((EditText) rename.findViewById(R.id.et_save)).setText("丙");
        rename.findViewById(R.id.bt_save_submit).performClick();
        assertTrue(idleUntil(() -> visibleTexts(lv).contains("丙"), 8000));
        // 修改 again opens with the new name; saving it unchanged only closes the dialog
        swipeOpen(lv.getChildAt(0)).findViewById(R.id.tv_record_update).performClick();
        Dialog renameAgain = ShadowDialog.getLatestDialog();
        assertEquals("丙", text(renameAgain.getWindow().getDecorView(), R.id.et_save));
        // The unchanged name is submitted; the list check after the delete shows the record still
        // named 丙.
        renameAgain.findViewById(R.id.bt_save_submit).performClick();
        // delete the second row
        swipeOpen(lv.getChildAt(1)).findViewById(R.id.tv_record_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation, and the positive button carries it out.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(idleUntil(() -> "删除成功".equals(lastToast()) && lv.getAdapter().getCount() == 1, 8000));

        // the server keeps the change: a fresh list shows only 丙, and it reopens its chart
        UserStartingRecordActivity again = Robolectric.buildActivity(UserStartingRecordActivity.class, list).setup().get();
        ListView lv2 = again.findViewById(R.id.lv_pan_record);
        assertTrue(idleUntil(() -> lv2.getChildCount() == 1, 8000));
        assertEquals("丙", text(lv2.getChildAt(0), R.id.tv_record_name));
        // Tapping a row's body, not its swipe actions, reopens the record's chart.
        lv2.getChildAt(0).findViewById(R.id.rl_record).performClick();
        Intent reopen = shadowOf(again).getNextStartedActivity();
        assertEquals(ZhuanPanActivity.class.getName(), reopen.getComponent().getClassName());
        ZhuanPanActivity reopened = Robolectric.buildActivity(ZhuanPanActivity.class, reopen).setup().get();
        assertEquals(tian, castShown(reopened, "新历  2024年2月1日  0:00")); // saved in 天盘, reopened in 天盘
    }

    @Test
    public void anEmptyRecordNameIsRefusedByTheDialog() {
        deviceLogin(true);
        ZhuanPanActivity zhuan = Robolectric.buildActivity(ZhuanPanActivity.class, zhuanPanOf20240131Hai()).setup().get();
        castShown(zhuan, "新历  2024年1月31日  22:00");
        menu(zhuan, R.id.qmdj_menu_pan_save);
        Dialog save = ShadowDialog.getLatestDialog();
        // Submitting with the field left empty.
        save.findViewById(R.id.bt_save_submit).performClick();
        // The empty name is caught before any request, and the dialog stays open for another try.
        assertEquals("记录名称不能为空", lastToast());
        assertTrue(save.isShowing());
    }
}
