/*
 * Carries a selected date and its related values as one Serializable object: the selected year,
 * month and day as ints, strings for the four gz values, the two calendar texts, the gua and
 * zuoShan, and an isTian flag. Each field has one setter and one getter, and there is no other
 * logic.
 */
package com.jalvovio.zgdunjia_app.bins;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived identifier, and
 * objects serialized before the change will fail to deserialize.
 */
public class TranData implements Serializable {
    private String dayGz;
    private String gua;
    /**
     * Explicitly 0, which equals the int default.
     */
    private int isTian = 0;
    private String monthGz;
    private String nongli;
    /**
     * selectDay, selectMonth and selectYear are primitive ints, so an object that was never filled
     * reads 0 for each of them, not null.
     */
    private int selectDay;
    private int selectMonth;
    private int selectYear;
    private String timeGz;
    private String xinli;
    private String yearGz;
    /**
     * The getter and setter spell this name with a capital S, as getZuoShan and setZuoShan.
     */
    private String zuoShan;

    public void setDayGz(String dayGz) {
        this.dayGz = dayGz;
    }

    public void setGua(String gua) {
        this.gua = gua;
    }

    public void setIsTian(int isTian) {
        this.isTian = isTian;
    }

    public void setMonthGz(String monthGz) {
        this.monthGz = monthGz;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public void setSelectDay(int selectDay) {
        this.selectDay = selectDay;
    }

    public void setSelectMonth(int selectMonth) {
        this.selectMonth = selectMonth;
    }

    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }

    public void setTimeGz(String timeGz) {
        this.timeGz = timeGz;
    }

    public void setXinli(String xinli) {
        this.xinli = xinli;
    }

    public void setYearGz(String yearGz) {
        this.yearGz = yearGz;
    }

    public void setZuoShan(String zuoShan) {
        this.zuoShan = zuoShan;
    }

    public String getXinli() {
        return this.xinli;
    }

    public String getNongli() {
        return this.nongli;
    }

    public String getTimeGz() {
        return this.timeGz;
    }

    public String getDayGz() {
        return this.dayGz;
    }

    public String getMonthGz() {
        return this.monthGz;
    }

    public String getYearGz() {
        return this.yearGz;
    }

    public String getZuoShan() {
        return this.zuoShan;
    }

    public String getGua() {
        return this.gua;
    }

    public int getSelectYear() {
        return this.selectYear;
    }

    public int getSelectMonth() {
        return this.selectMonth;
    }

    public int getSelectDay() {
        return this.selectDay;
    }

    public int getIsTian() {
        return this.isTian;
    }
}
