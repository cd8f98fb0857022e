/*
 * Input parameters for a date calculation: year, month, day, hour and time as Integer values, plus
 * string fields for the day, time and zuoshan values. It is a plain mutable holder with one setter
 * and one getter per field.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

public class DateParamsVo {
    /**
     * The only protected field, so subclasses and classes in this package can read it directly
     * instead of through getZuoshanGz.
     */
    protected String zuoshanGz;
    /**
     * The Integer fields are boxed and start null. Assigning getYear() or a similar getter to an
     * int before the value is set throws a NullPointerException.
     */
    private Integer day;
    private String dayTg;
    /**
     * The only field with a non-null default. getHour() returns -1 until setHour is called, and
     * setHour(null) can still make it null.
     */
    private Integer hour = -1;
    private Integer month;
    private Integer time;
    private String timeDz;
    private String timeGz;
    private Integer year;
    private String zuoshan;
    private String zuoshanGua;

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDayTg(String dayTg) {
        this.dayTg = dayTg;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTimeDz(String timeDz) {
        this.timeDz = timeDz;
    }

    public void setTimeGz(String timeGz) {
        this.timeGz = timeGz;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setZuoshan(String zuoshan) {
        this.zuoshan = zuoshan;
    }

    public void setZuoshanGua(String zuoshanGua) {
        this.zuoshanGua = zuoshanGua;
    }

    public void setZuoshanGz(String zuoshanGz) {
        this.zuoshanGz = zuoshanGz;
    }

    public String getDayTg() {
        return this.dayTg;
    }

    public String getTimeDz() {
        return this.timeDz;
    }

    public String getTimeGz() {
        return this.timeGz;
    }

    public Integer getYear() {
        return this.year;
    }

    public Integer getMonth() {
        return this.month;
    }

    public Integer getDay() {
        return this.day;
    }

    public Integer getHour() {
        return this.hour;
    }

    public Integer getTime() {
        return this.time;
    }

    public String getZuoshan() {
        return this.zuoshan;
    }

    public String getZuoshanGua() {
        return this.zuoshanGua;
    }

    public String getZuoshanGz() {
        return this.zuoshanGz;
    }
}
