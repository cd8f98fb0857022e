package com.jalvovio.zgdunjia_app.bins.Panbin;

/**
 * Date sent with a chart request: Gregorian year, month (1 to 12), day and the hour stem-branch.
 */
public class PanDay {
    private int year;
    /**
     * Month is 1-based (1 to 12), unlike the 0-based month of java.util.Calendar.
     */
    private int month;
    private int day;
    /**
     * The hour is a stem-branch string, not a clock hour.
     */
    private String time;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getYear() {
        return this.year;
    }

    public int getMonth() {
        return this.month;
    }

    public int getDay() {
        return this.day;
    }

    public String getTime() {
        return this.time;
    }
}
