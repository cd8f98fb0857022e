/*
 * Adds three plain string properties to the YingyangDay fields, each with a simple getter and
 * setter: day_gz, nongli and yinyang, holding the values of one date result.
 */
package com.necer.bin.yinyang;

//继承我们的阴阳历的表
public class YingyangResult extends YingyangDay {
    private String day_gz;  //天干地支
    private String nongli;  //农历的时间
    private String yinyang; //这个阴阳历返回对象

    public String getDay_gz() {
        return day_gz;
    }

    public void setDay_gz(String day_gz) {
        this.day_gz = day_gz;
    }

    public String getNongli() {
        return nongli;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public String getYinyang() {
        return yinyang;
    }

    public void setYinyang(String yinyang) {
        this.yinyang = yinyang;
    }
}
