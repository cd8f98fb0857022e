/*
 * Finds the Gregorian dates of the 24 solar terms of a year by solving, for each term, when the
 * sun's apparent longitude reaches its 15-degree mark. getTermJulianDay moves a date guess by the
 * remaining angle until sunLongitude matches, then subtracts deltaT to go from dynamical to
 * universal time. getTermDates shifts that to Beijing time, converts back with fromJulianDay and
 * caches the packed month*100+day values per year in a shared static map. getTermByDate and
 * getTermDay only read through that cache.
 */
package com.necer.utils;

import java.util.HashMap;
import java.util.Map;

//二十四节气：按太阳视黄经每15度一个节气计算交节时刻（北京时间），得出公历日期
public class MySolarTerm {

    //一年中的节气，从小寒（黄经285度，一月初）排起
    public static final String[] TERM_NAMES = {
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    };

    //每年节气日期的缓存：年 -> 24个节气的 月*100+日
    private static final Map<Integer, int[]> CACHE = new HashMap<>();

    /**
     * 公历某日若是节气的交节日，返回节气名，否则返回 null
     */
    public String getTermByDate(int year, int month, int day) {
        int[] terms = getTermDates(year);
        // Packs the date the same way as the cached entries, e.g. 2 February becomes 204, so one
        // int compare finds a match.
        int md = month * 100 + day;
        for (int i = 0; i < terms.length; i++) {
            if (terms[i] == md) {
                return TERM_NAMES[i];
            }
        }
        return null;
    }

    /**
     * 某年24个节气的公历日期（月*100+日），下标同 TERM_NAMES
     */
    public static synchronized int[] getTermDates(int year) {
        // The method is static synchronized because every instance shares the HashMap; the
        // returned array is the cached one itself, so callers must not write into it.
        int[] dates = CACHE.get(year);
        if (dates == null) {
            dates = new int[24];
            for (int i = 0; i < 24; i++) {
                // Eight hours are added, so a term falling late in the UTC evening lands on the
                // next calendar date.
                double jd = getTermJulianDay(year, i) + 8.0 / 24.0; //北京时间
                int[] ymd = fromJulianDay(jd);
                dates[i] = ymd[1] * 100 + ymd[2];
            }
            CACHE.put(year, dates);
        }
        return dates;
    }

    /**
     * 某年第 index 个节气（下标同 TERM_NAMES）的公历日（1-31），month 为其所在月
     */
    public static int getTermDay(int year, int index) {
        // Drops the month part of the packed value, e.g. 204 gives 4.
        return getTermDates(year)[index] % 100;
    }

    /**
     * 交节时刻的儒略日（世界时）
     */
    public static double getTermJulianDay(int year, int index) {
        // The target angle of a term, e.g. index 2: (285 + 30) % 360 = 315 degrees; index 6: 375 %
        // 360 = 15.
        double target = (285 + 15 * index) % 360;
        //估计值：小寒约在1月6日，此后每个节气约隔15.22天
        double jd = toJulianDay(year, 1, 6) + index * 15.2184;
        for (int i = 0; i < 10; i++) {
            // The gap is wrapped into -180..180 below so a target near 0/360 is not chased the
            // long way round the circle.
            double diff = target - sunLongitude(jd);
            while (diff > 180) {
                diff -= 360;
            }
            while (diff < -180) {
                diff += 360;
            }
            // Each degree of gap moves the date by about 1.0146 days, the mean days per degree; at
            // most 10 rounds, ending early once the gap is under 1e-7 degree.
            jd += diff * 365.2422 / 360.0;
            if (Math.abs(diff) < 1e-7) {
                break;
            }
        }
        return jd - deltaT(year) / 86400.0;
    }

    //太阳视黄经（度），jd 为力学时儒略日
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m)
                + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lon = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        // Java's % keeps the sign, so a negative remainder is lifted into 0..360 below.
        lon = lon % 360;
        if (lon < 0) {
            lon += 360;
        }
        return lon;
    }

    //力学时与世界时之差（秒），1900-2100 的近似
    private static double deltaT(int year) {
        double u = (year - 2000) / 100.0;
        if (year < 1920) {
            // A linear term is used before 1920; e.g. 1900 gives -2.8 s, while 2000 gives 63.8 s
            // from the quadratic below.
            return -2.8 + 1.3 * (year - 1900) / 10.0;
        }
        return 63.8 + 35.0 * u + 30.0 * u * u;
    }

    //公历日期 0 时的儒略日
    private static double toJulianDay(int year, int month, int day) {
        // January and February are counted as months 13 and 14 of the previous year; b then adds
        // the Gregorian century correction.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    //儒略日转公历 {年, 月, 日}
    private static int[] fromJulianDay(double jd) {
        // Adding 0.5 moves the day boundary to midnight, since Julian days begin at noon; the
        // fraction of the day is dropped.
        double z = Math.floor(jd + 0.5);
        double a = z;
        if (z >= 2299161) {
            double alpha = Math.floor((z - 1867216.25) / 36524.25);
            a = z + 1 + alpha - Math.floor(alpha / 4);
        }
        double b = a + 1524;
        double c = Math.floor((b - 122.1) / 365.25);
        double d = Math.floor(365.25 * c);
        double e = Math.floor((b - d) / 30.6001);
        int day = (int) (b - d - Math.floor(30.6001 * e));
        int month = (int) (e < 14 ? e - 1 : e - 13);
        int year = (int) (month > 2 ? c - 4716 : c - 4715);
        return new int[]{year, month, day};
    }
}
