/*
 * Extends Gua with shi and ying ints, an alternate name and two arrays, guaDes and guaShow. All
 * are plain fields with no checks, so an unset array reads as null and an unset int reads as 0.
 */
package com.jalvovio.zgdunjia_app.bins.Topbin;

import java.io.Serializable;

public class DescGua extends Gua implements Serializable{
    /**
     * shi and ying default to 0, and nothing here limits their range or ties them to the length of
     * guaShow.
     */
    private int shi;
    private int ying;
    private String otherName;
    private String[] guaDes;// 卦的描述
    private int[] guaShow;// 卦的爻位显示

    /**
     * The array is stored by reference, not copied, so later changes the caller makes to it show
     * through getGuaDes.
     */
    public void setGuaDes(String[] guaDes) {
        this.guaDes = guaDes;
    }

    public void setGuaShow(int[] guaShow) {
        this.guaShow = guaShow;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public void setShi(int shi) {
        this.shi = shi;
    }

    public void setYing(int ying) {
        this.ying = ying;
    }

    public String getOtherName() {
        return otherName;
    }

    public String[] getGuaDes() {
        return guaDes;
    }

    /**
     * Returns the stored array itself, so a caller that edits it changes this object's state.
     */
    public int[] getGuaShow() {
        return guaShow;
    }

    public int getShi() {
        return shi;
    }

    public int getYing() {
        return ying;
    }
}
