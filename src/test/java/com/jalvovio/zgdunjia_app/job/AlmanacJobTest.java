/*
 * Robolectric tests that open the almanac tab of MainActivity, wait for its vertical ViewPager2 to
 * bind a day's page, and check that page against what the stub server returns for the same date.
 * The expected data comes from a separate OkHttp POST to the server, not from the app's own state.
 * Helpers find the current page through the pager's inner RecyclerView and read its text views.
 * Every test calls openTab first, because page(), text(), showsDay() and choose() read the main
 * and pager fields it sets. Waits go through the inherited idleUntil.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.MainActivity;
import com.jalvovio.zgdunjia_app.utils.DateUtils;
import com.jalvovio.zgdunjia_app.widget.homeFrame.OldYellowCalendarContentFrame;
import com.jalvovio.zgdunjia_app.widget.view.GregorianLunarCalendarView;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** The almanac (老黄历) tab: one day a page in a vertical pager, fed day by day by the server. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacJobTest extends JobTestSupport {

    /**
     * Set by openTab and read by every helper, so each test must open the tab before using them.
     */
    private MainActivity main;
    private ViewPager2 pager;

    /**
     * Builds and sets up a fresh activity, then switches the bottom bar to the almanac tab so the
     * pager exists.
     */
    private ViewPager2 openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabWithId(R.id.tab_old_yellow_calendar);
        pager = main.findViewById(R.id.viewPager_daily);
        return pager;
    }

    /** The page the pager shows now (null until its day is bound). */
    private View page() {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the current page is
        // the holder at the current adapter position.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0))
                .findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    private String text(int id) {
        View page = page();
        // Returns "" rather than failing when no page is bound yet, so showsDay simply stays false
        // while the page loads.
        return page == null ? "" : ((TextView) page.findViewById(id)).getText().toString();
    }

    private boolean showsDay(Calendar day) {
        // Calendar.MONTH is zero-based, hence the +1. For 8 March 2025 the page must read "8",
        // "3月" and "2025年".
        return text(R.id.tv_solar_day).equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))
                && text(R.id.tv_solar_month).equals((day.get(Calendar.MONTH) + 1) + "月")
                && text(R.id.tv_solar_year).equals(day.get(Calendar.YEAR) + "年");
    }

    /**
     * Calendar.add rolls month and year over, so today(-1) on the first of a month gives the last
     * day of the previous month.
     */
    private static Calendar today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return c;
    }

    /** What the server answers for that day (the almanac the page must show). */
    private JSONObject served(Calendar day) throws Exception {
        // Sends the same year, 1-based month and day fields the page is expected to ask for, and
        // keeps only the "data" object of the reply.
        JSONObject q = new JSONObject();
        q.put("year", day.get(Calendar.YEAR));
        q.put("month", day.get(Calendar.MONTH) + 1);
        q.put("day", day.get(Calendar.DAY_OF_MONTH));
        Request request = new Request.Builder().url(server.getBaseUrl() + "/almanac/date")
                .post(RequestBody.create(MediaType.parse("application/json"), q.toJSONString())).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string()).getJSONObject("data");
        }
    }

    private static String joined(JSONObject almanac, String key, String separator) {
        // For a list ["a","b"] and separator " " this gives "a b"; the page uses spaces and the
        // popup uses "、".
        return String.join(separator, almanac.getJSONArray(key).toJavaList(String.class));
    }

    /** The page shows that day's almanac as the server gave it. */
    private void assertShowsAlmanacOf(Calendar day) throws Exception {
        JSONObject a = served(day);
        JSONObject lunar = a.getJSONObject("lunarDate");
        JSONObject pillars = a.getJSONObject("fourColumns");
        String shown = visibleTexts(page());
        assertTrue(shown, showsDay(day));
        assertEquals(DateUtils.getWeekOfDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)), text(R.id.tv_solar_week));
        assertEquals(lunar.getString("yearColumns") + "年", text(R.id.tv_lunar_year));
        // The lunar month is only checked against the pattern, so "正月", "冬月" and "闰四月" all pass.
        assertTrue(text(R.id.tv_lunar_month), text(R.id.tv_lunar_month).matches("闰?[正二三四五六七八九十冬腊]月"));
        assertEquals(lunar.getString("chineseDay"), text(R.id.tv_lunar_day));
        // The three heavenly stems must appear on consecutive lines of the page's visible text.
        assertTrue(shown, shown.contains(pillars.getString("yearHeavenlyStems") + "\n" + pillars.getString("monthHeavenlyStems")
                + "\n" + pillars.getString("dayHeavenlyStems")));
        assertEquals(joined(a, "recommends", " "), text(R.id.tv_recommends));
        assertEquals(joined(a, "avoids", " "), text(R.id.tv_avoids));
        assertEquals(joined(a, "goodGods", " "), text(R.id.tv_goodGods));
        assertEquals(a.getString("pengZu"), text(R.id.tv_pengZu));
        assertEquals("喜-" + a.getString("joyDirection"), text(R.id.tv_joyDirection));
        // The hour list holds one cell per double-hour, twelve in all.
        assertEquals(12, ((ViewGroup) page().findViewById(R.id.ll_hour_list)).getChildCount());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void openingTheTabShowsTodaysAlmanac() throws Exception {
        openTab();
        assertTrue(idleUntil(() -> showsDay(today(0)), 10000));
        assertShowsAlmanacOf(today(0));
        // on a phone's screen the day's lines lie on the page, above the tab bar
        int[] at = new int[2];
        main.findViewById(R.id.bottomBar).getLocationInWindow(at);
        int barTop = at[1];
        for (int id : new int[]{R.id.tv_solar_week, R.id.tv_solar_month, R.id.tv_recommends, R.id.tv_avoids, R.id.tv_badGods, R.id.tv_pengZu}) {
            View line = page().findViewById(id);
            line.getLocationInWindow(at);
            // A line counts as visible only if it has a size and its bottom edge, window y plus
            // height, is at or above the top of the tab bar.
            assertTrue(line.getWidth() > 0 && line.getHeight() > 0 && at[1] + line.getHeight() <= barTop);
        }
    }

    @Test
    public void pagingShowsTheNextAndThePreviousDay() throws Exception {
        openTab();
        assertTrue(idleUntil(() -> showsDay(today(0)), 10000));
        // Passing false jumps straight to the item without smooth scrolling, so the next day binds
        // at once.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertTrue(idleUntil(() -> showsDay(today(1)), 10000));
        assertShowsAlmanacOf(today(1));
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertTrue(idleUntil(() -> showsDay(today(2)), 10000));
        // From today+2, stepping back three items lands on today-1, past the starting page.
        pager.setCurrentItem(pager.getCurrentItem() - 3, false);
        assertTrue(idleUntil(() -> showsDay(today(-1)), 10000));
        assertShowsAlmanacOf(today(-1));
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        assertTrue(idleUntil(() -> showsDay(today(-2)), 10000));
    }

    /** Chooses the day in the date dialog, which closes and brings the pager to it. */
    private void choose(Calendar day) {
        // The year-month header opens the date dialog. init sets the day it shows, and the confirm
        // button closes it and moves the pager.
        page().findViewById(R.id.ll_yearmonth).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((GregorianLunarCalendarView) dialog.findViewById(R.id.calendar_view)).init(day, true);
        dialog.findViewById(R.id.bt_sure).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(idleUntil(() -> showsDay(day), 10000));
    }

    @Test
    public void choosingADateInTheDialogJumpsToIt() throws Exception {
        openTab();
        assertTrue(idleUntil(() -> showsDay(today(0)), 10000));
        Calendar chosen = new GregorianCalendar(2025, Calendar.MARCH, 8);
        choose(chosen);
        assertShowsAlmanacOf(chosen);
    }

    @Test
    public void aDayWithoutAnItemShowsNoneOfThePreviousDay() throws Exception {
        openTab();
        assertTrue(idleUntil(() -> showsDay(today(0)), 10000));
        // a day without 凶神 after four days with them, so its page is one the pager has used before
        Calendar day = new GregorianCalendar(2025, Calendar.MARCH, 1);
        // Counts consecutive days that have bad gods and resets on a day without them. For
        // example, if 1–4 March have them and 5 March has none, the count reaches 4 and the loop
        // stops with day set to 5 March.
        for (int withBadGods = 0; withBadGods < 4 || !served(day).getJSONArray("badGods").isEmpty(); day.add(Calendar.DAY_OF_MONTH, 1)) {
            withBadGods = served(day).getJSONArray("badGods").isEmpty() ? 0 : withBadGods + 1;
        }
        Calendar shown = (Calendar) day.clone();
        // Starts four days earlier so the pager walks through four days with bad gods before
        // reaching the empty one.
        shown.add(Calendar.DAY_OF_MONTH, -4);
        choose(shown);
        for (int i = 0; i < 4; i++) {
            shown.add(Calendar.DAY_OF_MONTH, 1);
            // Pages forward only once the adapter holds an item after the current one.
            assertTrue(idleUntil(() -> pager.getAdapter().getItemCount() > pager.getCurrentItem() + 1, 10000));
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            assertTrue(idleUntil(() -> showsDay(shown), 10000));
        }
        // The empty day must show no bad-gods text, and clicking its row must open no popup.
        assertEquals("", text(R.id.tv_badGods));
        page().findViewById(R.id.ll_badGods).performClick();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aTimeOnTheFullHourAsksForThatHour() {
        openTab();
        assertTrue(idleUntil(() -> showsDay(today(0)), 10000));
        // 14:00 falls in the 未 double-hour, the eighth of twelve counted from 子, so cell index 7
        // must be the one marked red.
        Calendar at = new GregorianCalendar(2025, Calendar.MARCH, 8, 14, 0);
        ((OldYellowCalendarContentFrame) ((ViewGroup) main.findViewById(R.id.myContent)).getChildAt(0)).onDateSelected(at.getTime());
        assertTrue(idleUntil(() -> showsDay(at), 10000));
        TextView hourCell = ((ViewGroup) page().findViewById(R.id.ll_hour_list)).getChildAt(7).findViewById(R.id.tv_heavenly);
        assertEquals(main.getResources().getColor(R.color.my_old_calendar_red), hourCell.getCurrentTextColor());
    }

    @Test
    public void anItemOpensItsDetailPopup() throws Exception {
        openTab();
        assertTrue(idleUntil(() -> showsDay(today(0)), 10000));
        // The same day's server answer gives the texts that the popups must repeat.
        JSONObject a = served(today(0));
        JSONObject pillars = a.getJSONObject("fourColumns");

        page().findViewById(R.id.ll_fourColumns).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        String shown = visibleTexts(popup.getContentView());
        // The popup text runs: title, close label, then the year, month and day stems, one per
        // line.
        assertTrue(shown, shown.startsWith("今日四柱\n关闭\n" + pillars.getString("yearHeavenlyStems") + "\n"
                + pillars.getString("monthHeavenlyStems") + "\n" + pillars.getString("dayHeavenlyStems") + "\n"));
        assertTrue(shown, shown.contains("喜-" + a.getString("joyDirection")));
        popup.getContentView().findViewById(R.id.btn_popup_close).performClick();
        // The close button must dismiss the popup before the next item is clicked.
        assertFalse(popup.isShowing());

        page().findViewById(R.id.ll_recommends).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("宜\n关闭\n" + joined(a, "recommends", "、") + "\n", visibleTexts(popup.getContentView()));
    }

    @Test
    public void aFailedPageLeavesTheTabEmptyWithAMessage() {
        // Set before the activity is built, so the very first page request is the one refused.
        StubServer.refuse("/almanac/date", "服务器维护");
        openTab();
        // The toast is a custom view, so its text is read from toast_text. It shows a fixed
        // failure message, not the server's.
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null && "网络请求失败".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText()), 10000));
        // An always-false condition just runs the looper up to the limit, giving late callbacks a
        // chance before the count is taken.
        idleUntil(() -> false, 500);
        assertEquals(0, pager.getAdapter().getItemCount());
        // The failure leaves the pager empty but does not close the activity.
        assertFalse(main.isFinishing());
    }
}
