/*
 * Mutable holder for ten date values: eight strings and two JieqiVo references. It carries the
 * same ten values as DateInfoVo, but under underscore names such as day_gz and lunar_date, and its
 * accessors keep those names, for example getDay_gz. Code that copies values between the two
 * classes has to pair the fields by hand, for example setDay_gz with setDayGz.
 */
package com.jalvovio.zgdunjia_app.bins;

import com.jalvovio.zgdunjia_app.bins.Panbin.JieqiVo;

public class DateJson {
    /**
     * Every field starts null and stays null until its setter is called. No setter validates or
     * trims its input.
     */
    private String animal;
    private String day_gz;
    /**
     * jieqiVo1 and jieqiVo2 are independent references, and the setters store the objects they are
     * given without copying them.
     */
    private JieqiVo jieqiVo1;
    private JieqiVo jieqiVo2;
    private String lunar_date;
    private String lunar_year;
    private String month_gz;
    private String shenxiao;
    private String time_gz;
    private String year_gz;

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public void setDay_gz(String dayGz) {
        this.day_gz = dayGz;
    }

    public void setJieqiVo1(JieqiVo jieqiVo1) {
        this.jieqiVo1 = jieqiVo1;
    }

    public void setJieqiVo2(JieqiVo jieqiVo2) {
        this.jieqiVo2 = jieqiVo2;
    }

    public void setLunar_date(String lunarDate) {
        this.lunar_date = lunarDate;
    }

    public void setLunar_year(String lunarYear) {
        this.lunar_year = lunarYear;
    }

    public void setMonth_gz(String monthGz) {
        this.month_gz = monthGz;
    }

    public void setShenxiao(String shenxiao) {
        this.shenxiao = shenxiao;
    }

    public void setTime_gz(String timeGz) {
        this.time_gz = timeGz;
    }

    public void setYear_gz(String yearGz) {
        this.year_gz = yearGz;
    }

    public String getShenxiao() {
        return this.shenxiao;
    }

    public JieqiVo getJieqiVo1() {
        return this.jieqiVo1;
    }

    public JieqiVo getJieqiVo2() {
        return this.jieqiVo2;
    }

    public String getLunar_year() {
        return this.lunar_year;
    }

    public String getLunar_date() {
        return this.lunar_date;
    }

    public String getDay_gz() {
        return this.day_gz;
    }

    public String getTime_gz() {
        return this.time_gz;
    }

    public String getMonth_gz() {
        return this.month_gz;
    }

    public String getYear_gz() {
        return this.year_gz;
    }

    public String getAnimal() {
        return this.animal;
    }
}
