// Stand-in for the NCalendar library's SolarTermUtil (not served): the 24 solar terms of any year, computed from the sun's apparent longitude (China standard time).
package com.necer.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SolarTermUtil {

    /** Term keys in calendar order, from 小寒 (early January) to 冬至 (December); index i has longitude 285 + 15 i. */
    private static final String[] KEYS = {
            "XIAOHAN", "DAHAN", "LICHUN", "YUSHUI", "JINGZHE", "CHUNFEN", "QINGMING", "GUYU",
            "LIXIA", "XIAOMAN", "MANGZHONG", "XIAZHI", "XIAOSHU", "DASHU", "LIQIU", "CHUSHU",
            "BAILU", "QIUFEN", "HANLU", "SHUANGJIANG", "LIDONG", "XIAOXUE", "DAXUE", "DONGZHI"
    };
    static final String[] NAMES = {
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑",
            "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    };
    /** Index of 冬至 in KEYS. */
    static final int DONGZHI = 23;

    private static final double TZ_HOURS = 8.0;
    private static final Map<Integer, int[]> TERM_DAYS = new HashMap<>();

    /**
     * Day of the month (China standard time) on which the named term falls in the given year. The name
     * is the term's pinyin key (e.g. "LICHUN", any case) or its Chinese name (e.g. "立春").
     */
    public static int getSolarTermNum(int year, String name) {
        int index = indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("unknown solar term: " + name);
        }
        int[] ymd = fromJdn(termDays(year)[index]);
        return ymd[2];
    }

    /** Chinese name of the term falling on that date, or null. */
    static String termNameOn(int year, int month, int day) {
        int jdn = toJdn(year, month, day);
        int[] days = termDays(year);
        for (int i = (month - 1) * 2; i <= (month - 1) * 2 + 1; i++) {
            if (days[i] == jdn) {
                return NAMES[i];
            }
        }
        return null;
    }

    /** Julian day numbers (local days) of the 24 terms of the year, cached. */
    static int[] termDays(int year) {
        synchronized (TERM_DAYS) {
            int[] days = TERM_DAYS.get(year);
            if (days == null) {
                days = new int[24];
                for (int i = 0; i < 24; i++) {
                    days[i] = localJdn(termJdUT(year, i));
                }
                TERM_DAYS.put(year, days);
            }
            return days;
        }
    }

    private static int indexOf(String name) {
        if (name == null) {
            return -1;
        }
        String key = name.trim().toUpperCase(Locale.ROOT);
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key) || NAMES[i].equals(name.trim())) {
                return i;
            }
        }
        return -1;
    }

    /** Julian day (UT) of the moment the sun reaches the longitude of term index i in the year. */
    static double termJdUT(int year, int i) {
        double target = (285 + 15 * i) % 360;
        int month = i / 2 + 1;
        double jd = toJdn(year, month, i % 2 == 0 ? 6 : 21) - 0.5;
        for (int k = 0; k < 20; k++) {
            double diff = normalize180(target - sunApparentLongitude(jd));
            jd += diff * 365.2422 / 360.0;
            if (Math.abs(diff) < 1e-7) {
                break;
            }
        }
        return jd - deltaTSeconds(year + (month - 0.5) / 12.0) / 86400.0;
    }

    /** The sun's apparent geocentric longitude in degrees at a Julian ephemeris day (low-precision solar theory, ~0.01°). */
    static double sunApparentLongitude(double jde) {
        double t = (jde - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m)
                + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return normalize360(lambda);
    }

    /** Difference TT - UT in seconds (polynomial fits of observed and projected values). */
    static double deltaTSeconds(double y) {
        double t;
        if (y >= 1900 && y < 1920) {
            t = y - 1900;
            return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t;
        } else if (y >= 1920 && y < 1941) {
            t = y - 1920;
            return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
        } else if (y >= 1941 && y < 1961) {
            t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
        } else if (y >= 1961 && y < 1986) {
            t = y - 1975;
            return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718;
        } else if (y >= 1986 && y < 2005) {
            t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t
                    + 0.000651814 * t * t * t * t + 0.00002373599 * t * t * t * t * t;
        } else if (y >= 2005 && y < 2050) {
            t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        } else if (y >= 2050 && y < 2150) {
            double u = (y - 1820) / 100;
            return -20 + 32 * u * u - 0.5628 * (2150 - y);
        }
        double u = (y - 1820) / 100;
        return -20 + 32 * u * u;
    }

    /** Local (China standard time) Julian day number of a moment given as Julian day UT. */
    static int localJdn(double jdUT) {
        return (int) Math.floor(jdUT + 0.5 + TZ_HOURS / 24.0);
    }

    /** Julian day UT of local midnight starting the local day jdn. */
    static double localMidnightJdUT(int jdn) {
        return jdn - 0.5 - TZ_HOURS / 24.0;
    }

    /** Julian day number of a Gregorian date. */
    static int toJdn(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    /** Gregorian {year, month, day} of a Julian day number. */
    static int[] fromJdn(int jdn) {
        int a = jdn + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        int day = e - (153 * m + 2) / 5 + 1;
        int month = m + 3 - 12 * (m / 10);
        int year = 100 * b + d - 4800 + m / 10;
        return new int[]{year, month, day};
    }

    static double normalize360(double deg) {
        double r = deg % 360.0;
        return r < 0 ? r + 360.0 : r;
    }

    private static double normalize180(double deg) {
        double r = normalize360(deg);
        return r > 180.0 ? r - 360.0 : r;
    }
}
