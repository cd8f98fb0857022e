package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;

import com.jalvovio.zgdunjia_app.bins.Panbin.UpdateDay;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;
import com.jalvovio.zgdunjia_app.widget.common.MyToastUtils;
import com.necer.utils.Tgdz;

import java.util.Calendar;

/**
 * Date helpers shared by the chart screens (转盘, 飞盘, 后天, 年盘): the chart's current moment, the
 * step the bottom buttons ask for, and the range of years a chart can be cast for.
 */
public class QmDjUtil {

    /**
     * Years the charts and the date pickers cover.
     */
    public static final int MIN_YEAR = 1901;
    public static final int MAX_YEAR = 2099;

    /**
     * Whether a chart can be cast for the year.
     */
    public static boolean checkYear(int year) {
        // Both bounds are inclusive: 1901 and 2099 pass, 1900 and 2100 do not.
        return year >= MIN_YEAR && year <= MAX_YEAR;
    }

    /**
     * Like checkYear(int), and tells the user when the year is out of range.
     */
    public static boolean checkYear(Context context, int year) {
        boolean isNor = checkYear(year);
        // A null context skips only the toast; the result is the same.
        if (!isNor && context != null) {
            MyToastUtils.show(context, "仅支持" + MIN_YEAR + "年至" + MAX_YEAR + "年");
        }
        return isNor;
    }

    /**
     * Packs the chart's moment with the step to take, for GetShichen.getNewTime: 0 +1 时辰,
     * 1 -1 时辰, 2 +1 day, 3 -1 day, 4 +1 year, 5 -1 year. nowDate itself is not changed.
     */
    public static UpdateDay getUpdateDay(int type, DateAndGzGua nowDate) {
        // nowDate must not be null. Its fields are copied, so the shift made on the result leaves
        // nowDate alone until changeNowDate.
        UpdateDay day = new UpdateDay();
        day.setYear(nowDate.getYear());
        day.setMonth(nowDate.getMonth());
        day.setDay(nowDate.getDay());
        // The hour travels as its stem-branch text, not as a clock hour.
        day.setTime(nowDate.getTimeGz());
        day.setFlag(type);
        return day;
    }

    /**
     * Copies the shifted moment into the chart's date.
     */
    public static void changeNowDate(UpdateDay newDate, DateAndGzGua oldDate) {
        // If either side is null, nothing is changed.
        if (newDate == null || oldDate == null) {
            return;
        }
        oldDate.setYear(newDate.getYear());
        oldDate.setMonth(newDate.getMonth());
        oldDate.setDay(newDate.getDay());
        oldDate.setTimeGz(newDate.getTime());
    }

    /**
     * Sets the chart's date to now. From 23:00 the 子 hour already belongs to the next day (its
     * stem follows the next day's stem, and stepping forward from 亥 moves the date on), so the
     * date is moved to the next day as well. An out-of-range year leaves the date unchanged.
     */
    public static void setNowDate(Context context, DateAndGzGua nowDate) {
        if (nowDate == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Between 23:00 and 23:59 the date moves on; 31 December at 23:30 becomes 1 January of the
        // next year.
        if (hour == 23) {
            calendar.add(Calendar.DATE, 1);
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Hour 0 of the (possibly next) day gives the same 子 hour as 23:00 of the day before.
        String timeGz = Tgdz.compu_time(year, month, day, hour == 23 ? 0 : hour);
        // The year is checked after the 23:00 shift, so 23:00 on the last day of MAX_YEAR is
        // rejected with a toast.
        if (checkYear(context, year)) {
            nowDate.setYear(year);
            nowDate.setMonth(month);
            nowDate.setDay(day);
            nowDate.setTimeGz(timeGz);
        }
    }
}
