package com.jalvovio.zgdunjia_app.utils;

import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

/**
 * Solar to lunar date for the old date header (views/Date): the lunar date comes from
 * com.necer.utils.CalendarUtil, written out as numbers.
 */
public class CalendarUtil {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String DIGITS = "一二三四五六七八九";

    /**
     * "2017年3月5日" (or any text with year, month and day numbers in this order) to the lunar date
     * "2017-2-8" (lunar year, month and day; a leap month gives its month's number).
     */
    public static String solarToLunar(String solar) {
        // Each run of non-digits becomes '-': "2017年3月5日" gives "2017-3-5-". split drops the
        // trailing empty part, leaving 2017, 3, 5.
        String[] parts = solar.replaceAll("[^0-9]+", "-").replaceAll("^-", "").split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        Lunar lunar = com.necer.utils.CalendarUtil.getCalendarDate(new LocalDate(year, month, day)).lunar;
        // Stays 1 when no month name matches. "闰二月" ends with "二月", so a leap month gets its own
        // month's number.
        int lunarMonth = 1;
        for (int i = 0; i < MONTHS.length; i++) {
            if (lunar.lunarMonthStr.endsWith(MONTHS[i])) {
                lunarMonth = i + 1;
            }
        }
        // the 11th and 12th lunar months at the start of a solar year belong to the lunar year before
        int lunarYear = lunarMonth > month ? year - 1 : year;
        return lunarYear + "-" + lunarMonth + "-" + lunarDay(lunar.lunarDayStr);
    }

    /** "初一".."初十", "十一".."十九", "二十", "廿一".."廿九", "三十" to 1..30. */
    private static int lunarDay(String s) {
        // '二' is not in this string, giving -1. Only "二十" starts with it, and the '十' branch
        // handles that case. "廿三" gives 2*10 + 2 + 1 = 23.
        int tens = "初十廿三".indexOf(s.charAt(0));
        char unit = s.charAt(1);
        if (unit == '十') {
            return s.charAt(0) == '初' ? 10 : s.charAt(0) == '二' ? 20 : 30;
        }
        return tens * 10 + DIGITS.indexOf(unit) + 1;
    }
}
