// Stand-in for the NCalendar library's OnCalendarChangedListener (not served): told of the selected date of a calendar view.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    /** year and month (1-12) of the page shown; localDate the selected date, or null. */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}
