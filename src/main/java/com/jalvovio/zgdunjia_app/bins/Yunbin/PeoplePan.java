/*
 * Serializable bundle that wraps a People together with yinyang, shiGZ and jieqi strings and an
 * isTian int. The people field is typed as People, so a PeopleDate can be stored there as well.
 */
package com.jalvovio.zgdunjia_app.bins.Yunbin;

import java.io.Serializable;

public class PeoplePan implements Serializable {

    private String yinyang;
    private String shiGZ;
    private String jieqi;
    /**
     * Held by reference, so changes to that People after setPeople show through getPeople.
     */
    private People people;
    /**
     * Defaults to 0 when never set, the same starting value DateAndGzGua uses for its own isTian.
     */
    private int isTian;

    public void setIsTian(int isTian) {
        this.isTian = isTian;
    }

    public void setJieqi(String jieqi) {
        this.jieqi = jieqi;
    }

    public void setPeople(People people) {
        this.people = people;
    }

    public void setShiGZ(String shiGZ) {
        this.shiGZ = shiGZ;
    }

    public void setYinyang(String yinyang) {
        this.yinyang = yinyang;
    }

    public People getPeople() {
        return people;
    }

    public String getShiGZ() {
        return shiGZ;
    }

    public String getYinyang() {
        return yinyang;
    }

    public int getIsTian() {
        return isTian;
    }

    public String getJieqi() {
        return jieqi;
    }

}
