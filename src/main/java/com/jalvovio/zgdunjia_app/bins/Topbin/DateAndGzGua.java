/*
 * Extends DateAndGz with a zuoshanGua string and an isTian int, and is Serializable, so both
 * zuoshan values travel with one object.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

import java.io.Serializable;

public class DateAndGzGua extends DateAndGz implements Serializable {

    private String zuoshanGua;
    /**
     * Stays 0 until setIsTian is called. Any int is accepted, since no range is checked.
     */
    private int isTian = 0;

    public void setIsTian(int isTian) {
        this.isTian = isTian;
    }

    public void setZuoshanGua(String zuoshanGua) {
        this.zuoshanGua = zuoshanGua;
    }

    public String getZuoshanGua() {
        return zuoshanGua;
    }

    public int getIsTian() {
        return isTian;
    }



}
