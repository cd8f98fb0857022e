package com.jalvovio.zgdunjia_app.utils;

/**
 * Chinese names of lunar years, months and days, as shown by the date pickers and date texts.
 */
public class Util {

    private static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};

    /**
     * Lunar year in Chinese digits, e.g. 2024 gives "二〇二四".
     */
    public static String getLunarNameOfYear(int year) {
        // Each digit is mapped on its own, so other characters stay as they are: -5 gives "-五".
        String digits = String.valueOf(year);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(DIGITS[c - '0']);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Lunar month name without "月": 1 gives "正", 11 "冬", 12 "腊"; a negative month is a leap
     * month, e.g. -4 gives "闰四".
     */
    public static String getLunarNameOfMonth(int month) {
        // The sign only marks a leap month; the month itself is the absolute value.
        int m = Math.abs(month);
        if (m < 1 || m > 12) {
            // Out of range, the number itself is returned as text: 13 gives "13".
            return String.valueOf(month);
        }
        return (month < 0 ? "闰" : "") + MONTH_NAMES[m - 1];
    }

    /**
     * Lunar day name: 1 gives "初一", 10 "初十", 20 "二十", 21 "廿一", 30 "三十".
     */
    public static String getLunarNameOfDay(int day) {
        if (day < 1 || day > 30) {
            return String.valueOf(day);
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // day / 10 picks 初 for 1-9, 十 for 11-19 and 廿 for 21-29, so 15 gives "十五"; 三 would need
        // day 30, which returns above.
        return DAY_TENS[day / 10] + DIGITS[day % 10];
    }
}
