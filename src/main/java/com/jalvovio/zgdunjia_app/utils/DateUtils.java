package com.jalvovio.zgdunjia_app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Months are 1-12 in every method here.
 */
public class DateUtils {

    public static final String PATTERN_YMD = "yyyy-MM-dd";
    public static final String PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDateYmd() {
        return formatDate(new Date(), PATTERN_YMD);
    }

    /**
     * The time now as "HH:mm".
     */
    public static String getCurrentHoursMinutes() {
        return formatDate(new Date(), "HH:mm");
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter is made on each call, because a SimpleDateFormat keeps parse state and
        // may not be shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses the date part ("yyyy-MM-dd") of a date or date-time text.
     *
     * @throws IllegalArgumentException when the text holds no such date
     */
    public static Date formatDate(String date) {
        // Length is checked first so substring(0, 10) cannot throw. "2020-01-05 08:00" parses as
        // 2020-01-05 at local midnight.
        if (date == null || date.trim().length() < 10) {
            throw new IllegalArgumentException("not a date: " + date);
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_YMD, Locale.CHINA);
        // Strict: "2020-02-30" throws instead of rolling into March.
        format.setLenient(false);
        try {
            return format.parse(date.trim().substring(0, 10));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + date, e);
        }
    }

    /**
     * Whole calendar days from start to end (negative when end is before start), e.g. 2020-01-01
     * to 2020-01-31 gives 30.
     */
    public static long daysBetween(Date start, Date end) {
        // Local midnight to local midnight, plus any change of zone offset. This way a 23- or
        // 25-hour day across a daylight-saving switch still counts as one.
        return (dayStart(end).getTimeInMillis() - dayStart(start).getTimeInMillis()
                + offsetDiff(start, end)) / (24L * 60 * 60 * 1000);
    }

    private static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    // evens out a daylight-saving change between the two days
    private static long offsetDiff(Date start, Date end) {
        Calendar s = dayStart(start);
        Calendar e = dayStart(end);
        // Positive when end's offset is larger, e.g. +3600000 ms after clocks move forward, which
        // makes up for the shorter day.
        return (e.get(Calendar.DST_OFFSET) + e.get(Calendar.ZONE_OFFSET))
                - (s.get(Calendar.DST_OFFSET) + s.get(Calendar.ZONE_OFFSET));
    }

    public static Date getDate(int year, int month, int day) {
        return getDateTime(year, month, day, 0, 0, 0);
    }

    public static Date getDateTime(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds. The lenient Calendar rolls over bad values, so month 13
        // becomes January of the next year.
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTime();
    }

    /**
     * The date offsetDays days after date (before it when negative), as {year, month, day, hour,
     * minute}; the time of day is that of date.
     */
    public static int[] getDateTimeArray(Date date, int offsetDays) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding days rolls month and year, and keeps the wall-clock time across a daylight-saving
        // change.
        c.add(Calendar.DAY_OF_MONTH, offsetDays);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /**
     * The weekday of the date, "星期一" ... "星期日".
     */
    public static String getWeekOfDay(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(getDate(year, month, day));
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A server date-time ("yyyy-MM-dd HH:mm:ss") shortened for display: "HH:mm" for today,
     * "MM-dd HH:mm" within this year, "yyyy-MM-dd" before. Text in another form is returned
     * trimmed, null as "".
     */
    public static String getSimpleDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String text = dateTime.trim();
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_YMD_HMS, Locale.CHINA);
        Date date;
        try {
            date = format.parse(text);
        } catch (ParseException e) {
            return text;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The year is compared first, so equal DAY_OF_YEAR means today only within the same year.
        // A later date this year also gets "MM-dd HH:mm".
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return formatDate(date, PATTERN_YMD);
        }
        if (c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return formatDate(date, "HH:mm");
        }
        return formatDate(date, "MM-dd HH:mm");
    }
}
