/*
 * Derives year and month stem-branch names from the solar term dates of MySolarTerm, so years turn
 * at 立春 and months at each 节, and picks the two-hour branch of a clock hour. Names come from the
 * Tgdz arrays.
 */
package com.necer.utils;

//按节气划分的年、月干支（年以立春为界，月以“节”为界）及时辰
public class Tgdz2 {

    /**
     * 公历日期所在干支年的年份：立春（含当日）之前仍属上一年
     */
    public static int getGzYear(int year, int month, int day) {
        int lichun = MySolarTerm.getTermDates(year)[2];
        // Both sides are packed as month*100+day; e.g. with 立春 at 204, 3 February (203) still
        // belongs to the previous year.
        return month * 100 + day < lichun ? year - 1 : year;
    }

    /**
     * 年干支，如 2024-02-04 起为“甲辰”，2024-02-03 仍为“癸卯”
     */
    public static String getTGDZName(int year, int month, int day) {
        int gzYear = getGzYear(year, month, day);
        // The double modulo keeps the index in 0..59 even for years below 4; e.g. 2024 gives 2020
        // % 60 = 40.
        int index = ((gzYear - 4) % 60 + 60) % 60;
        return Tgdz.ganzhi[index];
    }

    /**
     * 月干支：月支由当日之前最近的“节”（小寒、立春、惊蛰……大雪）定，月干由立春年的年干推出（甲己之年丙作首）
     */
    public static String subMonth(int year, int month, int day) {
        int[] terms = MySolarTerm.getTermDates(year);
        int md = month * 100 + day;
        //小寒之前属上一年的大雪（子）月
        int branch = 0;
        for (int i = 0; i < terms.length; i += 2) {
            if (terms[i] <= md) {
                // Even indices are the 节 terms and the last one reached wins, e.g. 立春 (i=2) gives
                // branch 2, 大雪 (i=22) gives 0.
                branch = (i / 2 + 1) % 12;
            }
        }
        int gzYear = getGzYear(year, month, day);
        int yearStem = ((gzYear - 4) % 10 + 10) % 10;
        //从寅月起算的月序
        int n = (branch - 2 + 12) % 12;
        // Month stem from the year stem and the month's place after 寅, e.g. yearStem 0 and n 0
        // give stem 2.
        int stem = (yearStem * 2 + 2 + n) % 10;
        return Tgdz.tiangan[stem] + Tgdz.dizhi[branch];
    }

    /**
     * 小时（0-23）所在的时辰地支：23时、0时为“子”，1-2时为“丑”……21-22时为“亥”
     */
    public static String convertToShichenHour(int hour) {
        int h = ((hour % 24) + 24) % 24;
        // e.g. hour 23: (24/2) % 12 = 0; hour 1: 1; hour 22: 23/2 = 11.
        return Tgdz.dizhi[((h + 1) / 2) % 12];
    }
}
