/*
 * Plain holder for one configuration entry: sitting and facing mountain, jiang, fenjin, xinxiu and
 * guaqi, plus two numeric guaqi values, all read and written through the hand-written getters and
 * setters below.
 */
package com.jalvovio.zgdunjia_app.bins.wxpke;

public class WxpkeDiConfigVo {

    private String zuoshan;//坐山
    private String xiangshan;//向山
    private String jiang;//将
    private String fenjin;//分金

    private String xinxiu;//星宿

    private String guaqi;//挂气
    /**
     * Both guaqi values are boxed Integers, so each getter returns null until its setter is
     * called, and callers that unbox them must check first.
     */
    private Integer guaqiZhi1;//挂气值1
    private Integer guaqiZhi2;//挂气值2

    /**
     * Setters store the given value without checks, so null or empty strings are kept as they are.
     */
    public void setFenjin(String fenjin) {
        this.fenjin = fenjin;
    }

    public void setGuaqi(String guaqi) {
        this.guaqi = guaqi;
    }

    public void setGuaqiZhi1(Integer guaqiZhi1) {
        this.guaqiZhi1 = guaqiZhi1;
    }

    public void setGuaqiZhi2(Integer guaqiZhi2) {
        this.guaqiZhi2 = guaqiZhi2;
    }

    public void setJiang(String jiang) {
        this.jiang = jiang;
    }

    public void setXiangshan(String xiangshan) {
        this.xiangshan = xiangshan;
    }

    public void setXinxiu(String xinxiu) {
        this.xinxiu = xinxiu;
    }

    public void setZuoshan(String zuoshan) {
        this.zuoshan = zuoshan;
    }

    public String getZuoshan() {
        return zuoshan;
    }

    public String getXiangshan() {
        return xiangshan;
    }

    public String getJiang() {
        return jiang;
    }

    public String getFenjin() {
        return fenjin;
    }

    public String getGuaqi() {
        return guaqi;
    }

    public Integer getGuaqiZhi1() {
        return guaqiZhi1;
    }

    public Integer getGuaqiZhi2() {
        return guaqiZhi2;
    }

    public String getXinxiu() {
        return xinxiu;
    }
}
