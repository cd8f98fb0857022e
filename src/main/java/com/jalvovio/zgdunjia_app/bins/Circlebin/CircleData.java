/*
 * Holds a list of Gong objects, a list of GuaCircle objects and a selected gua string, with no
 * logic beyond getters and setters.
 */
package com.jalvovio.zgdunjia_app.bins.Circlebin;

import com.jalvovio.zgdunjia_app.bins.Panbin.Gong;
import com.jalvovio.zgdunjia_app.bins.Topbin.GuaCircle;

import java.util.ArrayList;
import java.util.List;

public class CircleData {
    /**
     * Both lists start empty, so the getters return a list rather than null until a setter
     * replaces it. The setters store the caller's list reference itself.
     */
    private List<Gong> gongList = new ArrayList();
    private List<GuaCircle> guaCircles = new ArrayList();
    /**
     * Stays null until setSelectGua is called.
     */
    private String selectGua;

    public void setGongList(List<Gong> gongList) {
        this.gongList = gongList;
    }

    public void setGuaCircles(List<GuaCircle> guaCircles) {
        this.guaCircles = guaCircles;
    }

    public void setSelectGua(String selectGua) {
        this.selectGua = selectGua;
    }

    public List<GuaCircle> getGuaCircles() {
        return this.guaCircles;
    }

    public String getSelectGua() {
        return this.selectGua;
    }

    public List<Gong> getGongList() {
        return this.gongList;
    }
}
