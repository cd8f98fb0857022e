// Stand-in for the NCalendar library's CalendarState (not served): the shape a calendar view shows.
package com.necer.enumeration;

/**
 * Only MONTH here; the library's enum also has WEEK.
 */
public enum CalendarState {
    /** A whole month on each page. */
    MONTH
}
