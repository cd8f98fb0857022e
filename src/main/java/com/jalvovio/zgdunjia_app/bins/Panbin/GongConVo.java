/*
 * Holds four strings: menpan, shenpan, xinpan and tiandipan. A Gong refers to one of these through
 * its gongConVo field. It is Serializable so that it can be written as part of a Gong.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

import java.io.Serializable;

public class GongConVo implements Serializable {
    private String menpan;
    private String shenpan;
    private String tiandipan;
    private String xinpan;

    public void setMenpan(String menpan) {
        this.menpan = menpan;
    }

    public void setShenpan(String shenpan) {
        this.shenpan = shenpan;
    }

    public void setTiandipan(String tiandipan) {
        this.tiandipan = tiandipan;
    }

    public void setXinpan(String xinpan) {
        this.xinpan = xinpan;
    }

    public String getShenpan() {
        return this.shenpan;
    }

    public String getMenpan() {
        return this.menpan;
    }

    public String getXinpan() {
        return this.xinpan;
    }

    public String getTiandipan() {
        return this.tiandipan;
    }
}
