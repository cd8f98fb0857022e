/*
 * Carries the request for choosing an auspicious day for ground-breaking and placement: the
 * placement type, the current and previous directions and those to avoid, an auxiliary star, a
 * trigram, a star deity, the year, month, day and hour, and one or more project owners. It holds
 * no logic: each field has a plain setter and getter, and nothing is checked or defaulted, so a
 * field that was never set reads back as null.
 */
package com.jalvovio.zgdunjia_app.bins.wxpke;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName: AuspiciousDayParamsVo
 * @Description: 动土陈放选择吉日请求参数值对象
 */

public class AuspiciousDayParamsVo implements Serializable {
    /**
     * '陈放' 吉日类型
     */
    private String type;

    /**
     * 此次选的陈放方位
     */
    private String currMountains;

    /**
     * 不宜陈放方位
     */
    private String frontMountains;

    /**
     * 前一次的陈放方位
     */
    private String partMountains;

    /**
     * 前一次的其他不宜陈放方位
     */
    private String partFrontMountains;

    /**
     * 下(立)山向辅星
     */
    private String subMountains;

    /**
     * 八卦
     */
    private String eightTrigrams;

    /**
     * 当前星宿神
     */
    private String stars;

    /**
     * 年份
     */
    private Integer year;

    /**
     * 月份
     */
    private Integer month;

    /**
     * 日期
     */
    private Integer day;

    /**
     * 时辰
     */
    private Integer hour;

    /**
     * 项目主，可多个
     */
    private List<MasterParamsVo> masterList;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Direction strings are stored as given, and nothing here ties currMountains to frontMountains
     * or to the previous placement fields.
     */
    public void setCurrMountains(String currMountains) {
        this.currMountains = currMountains;
    }

    public void setFrontMountains(String frontMountains) {
        this.frontMountains = frontMountains;
    }

    public void setPartMountains(String partMountains) {
        this.partMountains = partMountains;
    }

    public void setPartFrontMountains(String partFrontMountains) {
        this.partFrontMountains = partFrontMountains;
    }

    public void setSubMountains(String subMountains) {
        this.subMountains = subMountains;
    }

    public void setEightTrigrams(String eightTrigrams) {
        this.eightTrigrams = eightTrigrams;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    /**
     * Year, month, day and hour are boxed Integers, so an unset value stays null, and unboxing it
     * to int without a check throws NullPointerException.
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    /**
     * Stores the list reference as passed, and null is accepted; serializing this object also
     * serializes the list and its MasterParamsVo elements.
     */
    public void setMasterList(List<MasterParamsVo> masterList) {
        this.masterList = masterList;
    }

    public String getType() {
        return type;
    }

    public String getCurrMountains() {
        return currMountains;
    }

    public String getFrontMountains() {
        return frontMountains;
    }

    public String getPartMountains() {
        return partMountains;
    }

    public String getPartFrontMountains() {
        return partFrontMountains;
    }

    public String getSubMountains() {
        return subMountains;
    }

    public String getEightTrigrams() {
        return eightTrigrams;
    }

    public String getStars() {
        return stars;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getHour() {
        return hour;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that changes it changes this
     * request's owners.
     */
    public List<MasterParamsVo> getMasterList() {
        return masterList;
    }

}
