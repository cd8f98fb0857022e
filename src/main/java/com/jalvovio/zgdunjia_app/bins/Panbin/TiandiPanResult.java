/*
 * Pairs two PanResult objects, dipan and tianpan. Both are null until set, and unlike PanResult
 * this class does not implement Serializable.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

public class TiandiPanResult {
    private PanResult dipan;
    private PanResult tianpan;

    public void setDipan(PanResult dipan) {
        this.dipan = dipan;
    }

    public void setTianpan(PanResult tianpan) {
        this.tianpan = tianpan;
    }

    public PanResult getTianpan() {
        return this.tianpan;
    }

    public PanResult getDipan() {
        return this.dipan;
    }
}
