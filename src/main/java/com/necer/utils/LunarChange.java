package com.necer.utils;

import com.necer.entity.CalendarDate;

import org.joda.time.LocalDate;

public class LunarChange {
    /**
     * Returns the solar term for the date when one exists. Otherwise it returns the lunar day
     * text, or the lunar month name when that day is 初一 (the first of the month).
     */
    public static String getDayLunar(LocalDate localDate) {
        CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
        int solarYear = localDate.getYear();
        int solarMonth = localDate.getMonthOfYear();
        int solarDay = localDate.getDayOfMonth();
        String solarTerm = new MySolarTerm().getTermByDate(solarYear,solarMonth,solarDay);
        String day = calendarDate.lunar.lunarOnDrawStr;
        // This unbraced if governs the nested if, so the month-name swap happens only when the
        // date has no solar term.
        if(solarTerm == null)
        if(day.equals("初一")){
            day = calendarDate.lunar.lunarMonthStr;
        }
        return solarTerm==null? day:solarTerm;
    }

}
