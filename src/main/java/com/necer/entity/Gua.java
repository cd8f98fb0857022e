/*
 * Plain holder of three strings, qi, yun and gua, each read and written only through its getter
 * and setter and null until set.
 */
package com.necer.entity;

//日干支对应的气、运和卦
public class Gua {

    //气
    private String qi;
    //运
    private String yun;
    //卦
    private String gua;

    public String getQi() {
        return qi;
    }

    public void setQi(String qi) {
        this.qi = qi;
    }

    public String getYun() {
        return yun;
    }

    public void setYun(String yun) {
        this.yun = yun;
    }

    public String getGua() {
        return gua;
    }

    public void setGua(String gua) {
        this.gua = gua;
    }
}
