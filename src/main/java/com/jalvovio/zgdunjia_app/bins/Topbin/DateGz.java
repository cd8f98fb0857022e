package com.jalvovio.zgdunjia_app.bins.Topbin;

import java.io.Serializable;

/**
 * A chart moment: Gregorian year, month (1 to 12) and day, with the stem-branch of the two-hour
 * period (e.g. "甲子") as the time.
 */
public class DateGz implements Serializable {

    /**
     * The class is Serializable, so any field added must also be serializable or serializing the
     * object fails.
     */
    protected int year;
    protected int month;
    protected int day;
    /**
     * Holds the stem-branch of the two-hour period, not a clock time.
     */
    protected String timeGz;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTimeGz() {
        return timeGz;
    }

    public void setTimeGz(String timeGz) {
        this.timeGz = timeGz;
    }
}
