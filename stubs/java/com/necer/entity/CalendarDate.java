// Stand-in for the NCalendar library's CalendarDate (not served): a solar date with its lunar date and solar term.
package com.necer.entity;

import org.joda.time.LocalDate;

public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
    /** Chinese name of the solar term falling on this date, or null. */
    public String solarTerm;
}
