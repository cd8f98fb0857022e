package com.jalvovio.zgdunjia_app.bins.Panbin;

/**
 * A date to be shifted by GetShichen.getNewTime: year, month (1 to 12), day, the hour
 * stem-branch, and the flag that says which step to take (0 +1 hour, 1 -1 hour, 2 +1 day,
 * 3 -1 day, 4 +1 year, 5 -1 year).
 */
public class UpdateDay {
    private int year;
    private int month;
    private int day;
    private String time;
    /**
     * Selects the step, 0 to 5 as listed on the class. Being a primitive int, an unset flag reads
     * 0, which is the +1 hour step.
     */
    private int flag;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
