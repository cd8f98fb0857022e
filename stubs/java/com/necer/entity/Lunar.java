// Stand-in for the NCalendar library's Lunar (not served): the Chinese lunar date of a day, as text.
package com.necer.entity;

public class Lunar {
    /** The lunar year's stem and branch, e.g. "甲辰". */
    public String chineseYear;
    /** The lunar month, e.g. "正月", "闰四月", "冬月", "腊月". */
    public String lunarMonthStr;
    /** The lunar day, e.g. "初一", "十五", "廿三". */
    public String lunarDayStr;
    /** The text drawn for the day in a calendar cell (the lunar day). */
    public String lunarOnDrawStr;
}
