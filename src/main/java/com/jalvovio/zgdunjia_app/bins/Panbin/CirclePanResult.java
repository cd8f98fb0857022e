/*
 * Extends PanResult with its own tianmen list of String arrays.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CirclePanResult extends PanResult implements Serializable {
    /**
     * This field is separate from PanResult's private tianmen field, and the getter and setter
     * here override the parent's. A CirclePanResult therefore always reads and writes this list,
     * even when it is handled as a PanResult.
     */
    private List<String[]> tianmen = new ArrayList();

    public void setTianmen(List<String[]> tianmen) {
        this.tianmen = tianmen;
    }

    public List<String[]> getTianmen() {
        return this.tianmen;
    }
}
