// Stand-in for the NCalendar library's CalendarUtil (not served): lunar dates computed from new moons and solar terms, and screen/dp helpers.
package com.necer.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

public class CalendarUtil {

    private static final String[] TIANGAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] DIZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Lunar years by the Gregorian year Y of the 冬至 that opens them: month starts and leap month. */
    private static final Map<Integer, int[]> SPAN_STARTS = new HashMap<>();
    private static final Map<Integer, Integer> SPAN_LEAP = new HashMap<>();

    /** The date with its lunar date and, if one falls on it, its solar term. */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = localDate;
        calendarDate.lunar = getLunar(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        calendarDate.solarTerm = SolarTermUtil.termNameOn(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        return calendarDate;
    }

    public static float dp2px(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWith(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Lunar date by the rules of the Chinese calendar: a month begins on the day (China standard time)
     * of a new moon; the month holding 冬至 is the 11th; in a year of 13 months between two 11th months
     * the first month without a principal term (中气) is the leap month.
     */
    private static Lunar getLunar(int year, int month, int day) {
        int jdn = SolarTermUtil.toJdn(year, month, day);
        int spanYear = year;
        int[] starts = spanStarts(spanYear);
        if (jdn < starts[0]) {
            spanYear = year - 1;
            starts = spanStarts(spanYear);
        }
        int leap = SPAN_LEAP.get(spanYear);
        int index = 0;
        while (index + 1 < starts.length - 1 && starts[index + 1] <= jdn) {
            index++;
        }
        int number = 11;
        boolean isLeap = false;
        for (int i = 1; i <= index; i++) {
            if (i == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                number = number % 12 + 1;
            }
        }
        int lunarYear = number >= 11 ? spanYear : spanYear + 1;
        int lunarDay = jdn - starts[index] + 1;

        Lunar lunar = new Lunar();
        lunar.chineseYear = TIANGAN[Math.floorMod(lunarYear - 4, 10)] + DIZHI[Math.floorMod(lunarYear - 4, 12)];
        lunar.lunarMonthStr = (isLeap ? "闰" : "") + MONTHS[number - 1];
        lunar.lunarDayStr = dayString(lunarDay);
        lunar.lunarOnDrawStr = lunar.lunarDayStr;
        return lunar;
    }

    private static String dayString(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    /** Start days (Julian day numbers) of the months from the 11th month of year y to that of year y+1 (last entry). */
    private static int[] spanStarts(int y) {
        synchronized (SPAN_STARTS) {
            int[] starts = SPAN_STARTS.get(y);
            if (starts != null) {
                return starts;
            }
            int kStart = newMoonOnOrBefore(SolarTermUtil.termDays(y)[SolarTermUtil.DONGZHI]);
            int kEnd = newMoonOnOrBefore(SolarTermUtil.termDays(y + 1)[SolarTermUtil.DONGZHI]);
            int n = kEnd - kStart;
            starts = new int[n + 1];
            for (int i = 0; i <= n; i++) {
                starts[i] = newMoonDay(kStart + i);
            }
            int leap = -1;
            if (n == 13) {
                for (int i = 1; i < n; i++) {
                    if (!hasPrincipalTerm(starts[i], starts[i + 1])) {
                        leap = i;
                        break;
                    }
                }
            }
            SPAN_STARTS.put(y, starts);
            SPAN_LEAP.put(y, leap);
            return starts;
        }
    }

    /** Whether the sun enters a multiple of 30° of longitude (a principal term) between the two local days [from, to). */
    private static boolean hasPrincipalTerm(int from, int to) {
        return principalIndex(from) != principalIndex(to);
    }

    private static int principalIndex(int jdn) {
        double jdUT = SolarTermUtil.localMidnightJdUT(jdn);
        int[] ymd = SolarTermUtil.fromJdn(jdn);
        double jde = jdUT + SolarTermUtil.deltaTSeconds(ymd[0] + (ymd[1] - 0.5) / 12.0) / 86400.0;
        return (int) Math.floor(SolarTermUtil.sunApparentLongitude(jde) / 30.0);
    }

    /** Lunation number k of the last new moon whose local day is on or before jdn. */
    private static int newMoonOnOrBefore(int jdn) {
        int k = (int) Math.floor((jdn - 2451550.1) / 29.530588861);
        while (newMoonDay(k) > jdn) {
            k--;
        }
        while (newMoonDay(k + 1) <= jdn) {
            k++;
        }
        return k;
    }

    /** Local day (China standard time) of new moon number k (k = 0 near 2000-01-06). */
    private static int newMoonDay(int k) {
        double jde = newMoonJde(k);
        int[] ymd = SolarTermUtil.fromJdn((int) Math.floor(jde + 0.5));
        double jdUT = jde - SolarTermUtil.deltaTSeconds(ymd[0] + (ymd[1] - 0.5) / 12.0) / 86400.0;
        return SolarTermUtil.localJdn(jdUT);
    }

    /** Julian ephemeris day of the true new moon number k (the periodic terms of the standard lunar phase series). */
    private static double newMoonJde(int k) {
        double t = k / 1236.85;
        double t2 = t * t;
        double t3 = t2 * t;
        double t4 = t3 * t;
        double jde = 2451550.09766 + 29.530588861 * k + 0.00015437 * t2 - 0.000000150 * t3 + 0.00000000073 * t4;
        double e = 1 - 0.002516 * t - 0.0000074 * t2;
        double m = Math.toRadians(2.5534 + 29.10535670 * k - 0.0000014 * t2 - 0.00000011 * t3);
        double mp = Math.toRadians(201.5643 + 385.81693528 * k + 0.0107582 * t2 + 0.00001238 * t3 - 0.000000058 * t4);
        double f = Math.toRadians(160.7108 + 390.67050284 * k - 0.0016118 * t2 - 0.00000227 * t3 + 0.000000011 * t4);
        double om = Math.toRadians(124.7746 - 1.56375588 * k + 0.0020672 * t2 + 0.00000215 * t3);
        jde += -0.40720 * Math.sin(mp)
                + 0.17241 * e * Math.sin(m)
                + 0.01608 * Math.sin(2 * mp)
                + 0.01039 * Math.sin(2 * f)
                + 0.00739 * e * Math.sin(mp - m)
                - 0.00514 * e * Math.sin(mp + m)
                + 0.00208 * e * e * Math.sin(2 * m)
                - 0.00111 * Math.sin(mp - 2 * f)
                - 0.00057 * Math.sin(mp + 2 * f)
                + 0.00056 * e * Math.sin(2 * mp + m)
                - 0.00042 * Math.sin(3 * mp)
                + 0.00042 * e * Math.sin(m + 2 * f)
                + 0.00038 * e * Math.sin(m - 2 * f)
                - 0.00024 * e * Math.sin(2 * mp - m)
                - 0.00017 * Math.sin(om)
                - 0.00007 * Math.sin(mp + 2 * m)
                + 0.00004 * Math.sin(2 * mp - 2 * f)
                + 0.00004 * Math.sin(3 * m)
                + 0.00003 * Math.sin(mp + m - 2 * f)
                + 0.00003 * Math.sin(2 * mp + 2 * f)
                - 0.00003 * Math.sin(mp + m + 2 * f)
                + 0.00003 * Math.sin(mp - m + 2 * f)
                - 0.00002 * Math.sin(mp - m - 2 * f)
                - 0.00002 * Math.sin(3 * mp + m)
                + 0.00002 * Math.sin(4 * mp);
        return jde;
    }
}
