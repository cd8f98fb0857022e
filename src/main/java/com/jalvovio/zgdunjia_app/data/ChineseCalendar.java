package com.jalvovio.zgdunjia_app.data;

import com.jalvovio.zgdunjia_app.utils.Util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A GregorianCalendar that also answers the Chinese (lunar) date of its day: get(CHINESE_YEAR),
 * get(CHINESE_MONTH) (negative for a leap month, e.g. -4 for 闰四月) and get(CHINESE_DATE).
 * Lunar dates are taken from the month table below and hold for the lunar years 1900 to 2100.
 */
public class ChineseCalendar extends GregorianCalendar {

    /**
     * Field numbers above the standard Calendar fields (0 to FIELD_COUNT - 1), so they never clash
     * with them. Only get and getChinese handle them; set and the other Calendar methods do not.
     */
    public static final int CHINESE_YEAR = 801;
    public static final int CHINESE_MONTH = 802;
    public static final int CHINESE_DATE = 803;

    /**
     * Bounds of the lunar years LUNAR_INFO covers, 201 entries. A table lookup outside them throws
     * ArrayIndexOutOfBoundsException, which is why lunarToSolar clamps to them first.
     */
    public static final int MIN_LUNAR_YEAR = 1900;
    public static final int MAX_LUNAR_YEAR = 2100;

    /**
     * One entry per lunar year from 1900 to 2100. Bits 15 to 4 mark months 1 to 12 that have 30
     * days (the others have 29), bits 3 to 0 give the leap month (0 for none), and bit 16 marks a
     * 30-day leap month.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /**
     * Lunar new year of 1900 fell on 31 January 1900; days are counted from there.
     */
    private static final GregorianCalendar BASE_DATE = new GregorianCalendar(1900, Calendar.JANUARY, 31);

    public ChineseCalendar() {
        super();
    }

    /**
     * Gregorian date; month is 0-based as in java.util.Calendar.
     */
    public ChineseCalendar(int year, int month, int day) {
        super(year, month, day);
    }

    /**
     * isChinese true: year, month (1 to 12, negative for a leap month) and day are a lunar date.
     * isChinese false: a Gregorian date with a 0-based month.
     */
    public ChineseCalendar(boolean isChinese, int year, int month, int day) {
        super();
        // super() set the current instant. Clearing drops its time fields, so the calendar stands
        // at midnight of the given date.
        clear();
        if (isChinese) {
            // The sign of month carries the leap flag: -4 asks for the leap fourth month.
            int[] solar = lunarToSolar(year, Math.abs(month), day, month < 0);
            set(solar[0], solar[1] - 1, solar[2]);
        } else {
            set(year, month, day);
        }
    }

    @Override
    public int get(int field) {
        if (field == CHINESE_YEAR || field == CHINESE_MONTH || field == CHINESE_DATE) {
            // MONTH is 0-based and solarToLunar wants 1 to 12. The lunar date is worked out again
            // on every call; nothing is cached.
            int[] lunar = solarToLunar(super.get(YEAR), super.get(MONTH) + 1, super.get(DATE));
            if (field == CHINESE_YEAR) {
                return lunar[0];
            } else if (field == CHINESE_MONTH) {
                // lunar[3] is the leap flag, 1 for a leap month.
                return lunar[3] == 1 ? -lunar[1] : lunar[1];
            }
            return lunar[2];
        }
        return super.get(field);
    }

    /**
     * The Chinese name of a field: CHINESE_YEAR "二〇二四", CHINESE_MONTH "闰四" or "正",
     * CHINESE_DATE "初五"; any other field gives its number as text.
     */
    public String getChinese(int field) {
        switch (field) {
            case CHINESE_YEAR:
                return Util.getLunarNameOfYear(get(CHINESE_YEAR));
            case CHINESE_MONTH:
                return Util.getLunarNameOfMonth(get(CHINESE_MONTH));
            case CHINESE_DATE:
                return Util.getLunarNameOfDay(get(CHINESE_DATE));
            default:
                return String.valueOf(get(field));
        }
    }

    /**
     * Sets the calendar to a lunar date, keeping the time of day.
     */
    public void setLunar(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap) {
        // Out-of-range year, month and day are clamped by lunarToSolar rather than rejected.
        int[] solar = lunarToSolar(lunarYear, lunarMonth, lunarDay, isLeap);
        set(solar[0], solar[1] - 1, solar[2]);
    }

    /* ---------- lunar table arithmetic ---------- */

    /**
     * The leap month of a lunar year, 0 if it has none.
     */
    public static int leapMonth(int lunarYear) {
        // The low 4 bits of the entry, e.g. an entry ending in hex digit 6 has leap month 6.
        return LUNAR_INFO[lunarYear - MIN_LUNAR_YEAR] & 0xf;
    }

    /**
     * Days of the leap month of a lunar year, 0 if it has none.
     */
    public static int leapMonthDays(int lunarYear) {
        if (leapMonth(lunarYear) == 0) {
            return 0;
        }
        return (LUNAR_INFO[lunarYear - MIN_LUNAR_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    /**
     * Days of the ordinary (non-leap) lunar month 1 to 12.
     */
    public static int monthDays(int lunarYear, int lunarMonth) {
        // 0x10000 >> m picks bit 16 - m: month 1 gives 0x8000 (bit 15) and month 12 gives 0x10
        // (bit 4). Month 0 would read the leap-month bit, so m must stay in 1 to 12.
        return (LUNAR_INFO[lunarYear - MIN_LUNAR_YEAR] & (0x10000 >> lunarMonth)) != 0 ? 30 : 29;
    }

    /**
     * Days of a lunar month, the leap one when isLeap is true.
     */
    public static int monthDays(int lunarYear, int lunarMonth, boolean isLeap) {
        return isLeap ? leapMonthDays(lunarYear) : monthDays(lunarYear, lunarMonth);
    }

    /**
     * Days of a whole lunar year, leap month included.
     */
    public static int yearDays(int lunarYear) {
        // Twelve ordinary months plus the leap month: 348 days when all are 29 long, at most 13 ×
        // 30 = 390.
        int sum = 0;
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(lunarYear, m);
        }
        return sum + leapMonthDays(lunarYear);
    }

    /**
     * Gregorian date (month 1 to 12) to {lunarYear, lunarMonth, lunarDay, isLeap (1 or 0)}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        // Gregorian dates before 31 January 1900 give 0 here, so they all map to lunar 1900-1-1.
        int offset = daysFromBase(year, month, day);
        int lunarYear = MIN_LUNAR_YEAR;
        // Stops at MAX_LUNAR_YEAR even with days left over. Those days then run past its months
        // and reach the fallback return at the end.
        while (lunarYear < MAX_LUNAR_YEAR && offset >= yearDays(lunarYear)) {
            offset -= yearDays(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        // A leap month follows the ordinary month of the same number, so it is tried right after
        // month m.
        for (int m = 1; m <= 12; m++) {
            int days = monthDays(lunarYear, m);
            if (offset < days) {
                // offset counts days from the start of the month, beginning at 0, so day = offset
                // + 1.
                return new int[]{lunarYear, m, offset + 1, 0};
            }
            offset -= days;
            if (m == leap) {
                days = leapMonthDays(lunarYear);
                if (offset < days) {
                    return new int[]{lunarYear, m, offset + 1, 1};
                }
                offset -= days;
            }
        }
        // Past the end of the table: the last day it knows.
        return new int[]{lunarYear, 12, monthDays(lunarYear, 12), 0};
    }

    /**
     * Lunar date to Gregorian {year, month (1 to 12), day}. A leap flag on a month that is not the
     * year's leap month is ignored, and a day past the month's end is taken as its last day.
     */
    public static int[] lunarToSolar(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap) {
        // Out-of-range year and month are clamped, so a year like 2200 is treated as 2100.
        lunarYear = Math.max(MIN_LUNAR_YEAR, Math.min(MAX_LUNAR_YEAR, lunarYear));
        lunarMonth = Math.max(1, Math.min(12, lunarMonth));
        int leap = leapMonth(lunarYear);
        if (leap != lunarMonth) {
            isLeap = false;
        }
        int offset = 0;
        // Sums up to 200 whole years on every call. The total counts days from BASE_DATE, the
        // lunar new year of 1900.
        for (int y = MIN_LUNAR_YEAR; y < lunarYear; y++) {
            offset += yearDays(y);
        }
        for (int m = 1; m < lunarMonth; m++) {
            offset += monthDays(lunarYear, m);
            if (m == leap) {
                offset += leapMonthDays(lunarYear);
            }
        }
        // The leap month comes after the ordinary month of the same number, so the ordinary one is
        // skipped over.
        if (isLeap) {
            offset += monthDays(lunarYear, lunarMonth);
        }
        int days = monthDays(lunarYear, lunarMonth, isLeap);
        // Day is clamped to 1..days: day 30 in a 29-day month gives the 29th.
        offset += Math.max(1, Math.min(days, lunarDay)) - 1;
        // add changes the calendar in place, so it works on a copy and the shared BASE_DATE stays
        // fixed.
        GregorianCalendar cal = (GregorianCalendar) BASE_DATE.clone();
        cal.add(Calendar.DATE, offset);
        return new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE)};
    }

    private static int daysFromBase(int year, int month, int day) {
        GregorianCalendar cal = new GregorianCalendar(year, month - 1, day);
        // A date before BASE_DATE yields 0 instead of a negative offset.
        return (int) Math.max(0, epochDay(cal) - epochDay(BASE_DATE));
    }

    /**
     * Days since 1970-01-01 of the calendar's date, counted in UTC so that daylight saving and
     * the time of day do not matter.
     */
    private static long epochDay(Calendar c) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        // Both times are UTC midnight, exact multiples of a day, so the division is exact even
        // before 1970. For example, BASE_DATE gives -25537.
        return utc.getTimeInMillis() / 86400000L;
    }
}
