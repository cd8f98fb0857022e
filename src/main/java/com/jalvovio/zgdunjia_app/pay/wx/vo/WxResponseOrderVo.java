/*
 * Mutable holder for a prepayment response, holding business type, trade number, prepay id,
 * status, tenant, user and extra info as strings. It has no defaults or checks, so unset fields
 * stay null.
 */
package com.jalvovio.zgdunjia_app.pay.wx.vo;

/**
 * 支付预付款响应Vo
 */
public class WxResponseOrderVo {

    private String bizType;
    private String extendInfo;
    /**
     * Where ResponseOrderVo has paymentChannel, this holder carries outTradeNo.
     */
    private String outTradeNo;
    /**
     * The prepay id identifies the prepayment in the WeChat path. WxPayService reads the id from
     * WxPrepayOrderVo, not from this class.
     */
    private String prepayId;
    private String status;
    private String tenantId;
    private String userId;

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getBizType() {
        return bizType;
    }
}
