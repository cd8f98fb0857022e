/*
 * Holds ten date values, eight strings and two JieqiVo references, under camelCase names. It is a
 * plain mutable holder, with one setter and one getter for each field and no other logic.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

public class DateInfoVo {
    /**
     * Every field is null on construction. Getters return whatever was last set, including null.
     */
    private String animal;
    private String dayGz;
    /**
     * jieqi1 and jieqi2 are separate references, and each setter stores the object it receives as
     * is, so later changes to that object show through here.
     */
    private JieqiVo jieqi1;
    private JieqiVo jieqi2;
    private String lunarDate;
    private String lunarYear;
    private String monthGz;
    private String shenxiao;
    private String timeGz;
    private String yearGz;

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public void setDayGz(String dayGz) {
        this.dayGz = dayGz;
    }

    public void setJieqi1(JieqiVo jieqi1) {
        this.jieqi1 = jieqi1;
    }

    public void setJieqi2(JieqiVo jieqi2) {
        this.jieqi2 = jieqi2;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public void setMonthGz(String monthGz) {
        this.monthGz = monthGz;
    }

    public void setShenxiao(String shenxiao) {
        this.shenxiao = shenxiao;
    }

    public void setTimeGz(String timeGz) {
        this.timeGz = timeGz;
    }

    public void setYearGz(String yearGz) {
        this.yearGz = yearGz;
    }

    public String getShenxiao() {
        return this.shenxiao;
    }

    public JieqiVo getJieqi1() {
        return this.jieqi1;
    }

    public JieqiVo getJieqi2() {
        return this.jieqi2;
    }

    public String getLunarYear() {
        return this.lunarYear;
    }

    public String getLunarDate() {
        return this.lunarDate;
    }

    public String getDayGz() {
        return this.dayGz;
    }

    public String getTimeGz() {
        return this.timeGz;
    }

    public String getMonthGz() {
        return this.monthGz;
    }

    public String getYearGz() {
        return this.yearGz;
    }

    public String getAnimal() {
        return this.animal;
    }
}
