/*
 * Extends PanDay with three int flags (isGetGongnum, isGetTianmen and isTian) and two strings
 * (shiGZ and yinyang), each with a plain getter and setter.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

public class TianDiDay extends PanDay {
    /**
     * Explicitly 0, which equals the int default, as is isGetTianmen. isTian also reads 0 until it
     * is set.
     */
    private int isGetGongnum = 0;
    private int isGetTianmen = 0;
    private int isTian;
    /**
     * shiGZ and yinyang stay null until they are set.
     */
    private String shiGZ;
    private String yinyang;

    public void setIsGetGongnum(int isGetGongnum) {
        this.isGetGongnum = isGetGongnum;
    }

    public void setIsGetTianmen(int isGetTianmen) {
        this.isGetTianmen = isGetTianmen;
    }

    public void setIsTian(int isTian) {
        this.isTian = isTian;
    }

    public void setShiGZ(String shiGZ) {
        this.shiGZ = shiGZ;
    }

    public void setYinyang(String yinyang) {
        this.yinyang = yinyang;
    }

    public int getIsTian() {
        return this.isTian;
    }

    public int getIsGetGongnum() {
        return this.isGetGongnum;
    }

    public int getIsGetTianmen() {
        return this.isGetTianmen;
    }

    public String getYinyang() {
        return this.yinyang;
    }

    public String getShiGZ() {
        return this.shiGZ;
    }
}
