/*
 * One gong entry in a result: seventeen string fields, a Boolean kongman and a nested GongConVo.
 * PanResult and CircleData keep these objects in lists. The class is Serializable, and so is
 * GongConVo, so a Gong whose gongConVo field is set can be serialized as a whole.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and previously serialized Gong objects will
 * then fail to deserialize.
 */
public class Gong implements Serializable {
    private String dihu;
    private String dipan;
    /**
     * Null until set. Its menpan, shenpan and xinpan fields are separate values from this class's
     * fields of the same names, so setting one does not change the other.
     */
    private GongConVo gongConVo;
    private String gongwei;
    private String jixin;
    /**
     * Boxed, with a default of false. setKongman(null) makes getKongman() return null, and
     * unboxing that result then throws a NullPointerException.
     */
    private Boolean kongman = false;
    private String ma;
    private String menpan;
    private String otherDi;
    private String otherTian;
    private String shenpan;
    private String shichen;
    /**
     * Holds a single string per gong, while PanResult keeps its tianmen values as a list of String
     * arrays.
     */
    private String tianmen;
    private String tianpan;
    private String xinpan;
    private String xunshou;
    private String yingan;
    /**
     * Every string field is null until its setter is called, and no setter checks its argument.
     */
    private String yinyangju;

    public void setDihu(String dihu) {
        this.dihu = dihu;
    }

    public void setDipan(String dipan) {
        this.dipan = dipan;
    }

    public void setGongConVo(GongConVo gongConVo) {
        this.gongConVo = gongConVo;
    }

    public void setGongwei(String gongwei) {
        this.gongwei = gongwei;
    }

    public void setJixin(String jixin) {
        this.jixin = jixin;
    }

    public void setKongman(Boolean kongman) {
        this.kongman = kongman;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public void setMenpan(String menpan) {
        this.menpan = menpan;
    }

    public void setOtherDi(String otherDi) {
        this.otherDi = otherDi;
    }

    public void setOtherTian(String otherTian) {
        this.otherTian = otherTian;
    }

    public void setShenpan(String shenpan) {
        this.shenpan = shenpan;
    }

    public void setShichen(String shichen) {
        this.shichen = shichen;
    }

    public void setTianmen(String tianmen) {
        this.tianmen = tianmen;
    }

    public void setTianpan(String tianpan) {
        this.tianpan = tianpan;
    }

    public void setXinpan(String xinpan) {
        this.xinpan = xinpan;
    }

    public void setXunshou(String xunshou) {
        this.xunshou = xunshou;
    }

    public void setYingan(String yingan) {
        this.yingan = yingan;
    }

    public void setYinyangju(String yinyangju) {
        this.yinyangju = yinyangju;
    }

    public String getShenpan() {
        return this.shenpan;
    }

    public String getMa() {
        return this.ma;
    }

    public String getXinpan() {
        return this.xinpan;
    }

    public String getTianpan() {
        return this.tianpan;
    }

    public String getDipan() {
        return this.dipan;
    }

    public String getMenpan() {
        return this.menpan;
    }

    public String getJixin() {
        return this.jixin;
    }

    public String getGongwei() {
        return this.gongwei;
    }

    public String getXunshou() {
        return this.xunshou;
    }

    public String getYinyangju() {
        return this.yinyangju;
    }

    public String getShichen() {
        return this.shichen;
    }

    public String getDihu() {
        return this.dihu;
    }

    public String getYingan() {
        return this.yingan;
    }

    public String getTianmen() {
        return this.tianmen;
    }

    public Boolean getKongman() {
        return this.kongman;
    }

    public String getOtherTian() {
        return this.otherTian;
    }

    public String getOtherDi() {
        return this.otherDi;
    }

    public GongConVo getGongConVo() {
        return this.gongConVo;
    }
}
