/*
 * Result of a pan calculation: a fushi list of strings, a list of Gong objects, a tianmen list of
 * String arrays and an int isGetTianmen flag. CirclePanResult extends it and replaces the tianmen
 * accessors, and TiandiPanResult pairs two instances of it.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PanResult implements Serializable {
    /**
     * All three lists start empty, so the getters return a list, not null, until a setter is
     * called. The setters keep the caller's list reference.
     */
    private List<String> fushi = new ArrayList();
    private List<Gong> gongList = new ArrayList();
    /**
     * A primitive int, so it reads 0 until setIsGetTianmen is called.
     */
    private int isGetTianmen;
    private List<String[]> tianmen = new ArrayList();

    public void setFushi(List<String> fushi) {
        this.fushi = fushi;
    }

    public void setGongList(List<Gong> gongList) {
        this.gongList = gongList;
    }

    public void setIsGetTianmen(int isGetTianmen) {
        this.isGetTianmen = isGetTianmen;
    }

    public void setTianmen(List<String[]> tianmen) {
        this.tianmen = tianmen;
    }

    public int getIsGetTianmen() {
        return this.isGetTianmen;
    }

    public List<Gong> getGongList() {
        return this.gongList;
    }

    public List<String> getFushi() {
        return this.fushi;
    }

    /**
     * CirclePanResult overrides this getter, so on that subclass this list is never read.
     */
    public List<String[]> getTianmen() {
        return this.tianmen;
    }
}
