/*
 * Mutable holder for an order-creation response, covering business type, channel, prepay id,
 * status, tenant, user and extra info. It has only getters and setters with no defaults, so unset
 * fields stay null.
 */
package com.jalvovio.zgdunjia_app.pay.vo;

public class ResponseOrderVo {
    private String bizType;
    /**
     * Held as an opaque string. Nothing here parses it.
     */
    private String extendInfo;
    private String paymentChannel;
    /**
     * Unlike WxResponseOrderVo, this holder carries paymentChannel but no outTradeNo.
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

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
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

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getBizType() {
        return bizType;
    }
}
