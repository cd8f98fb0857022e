/*
 * Holds a Gregorian year, month and day through plain getters and setters; each field stays 0
 * until set.
 */
package com.necer.bin.yinyang;

//阴阳历查询的日期：公历年、月、日
public class YingyangDay {
    private int year;
    private int month;
    private int day;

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
}
