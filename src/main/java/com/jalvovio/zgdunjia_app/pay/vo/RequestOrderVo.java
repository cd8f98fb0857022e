/*
 * Request body for creating a prepay order. WxPayService reads bizType to choose the endpoint, and
 * the product path overwrites bizType before sending. Every field is an optional string with no
 * checks.
 */
package com.jalvovio.zgdunjia_app.pay.vo;

/**
 * 生成预支付订单的请求参数
 */
public class RequestOrderVo {
    /**
     * Carries a prepared Alipay order string. The WeChat path sends it along unchanged.
     */
    private String aliPayPreOrderStr;
    /**
     * "qm_service_price" routes to the product-order endpoint in WxPayService. Any other value, or
     * null, routes to the subscription endpoint.
     */
    private String bizType;
    private String outTradeNo;
    private String paymentChannel;
    private String serviceId;
    private String tenantId;
    private String userId;

    public void setAliPayPreOrderStr(String aliPayPreOrderStr) {
        this.aliPayPreOrderStr = aliPayPreOrderStr;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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

    public String getServiceId() {
        return serviceId;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getBizType() {
        return bizType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getAliPayPreOrderStr() {
        return aliPayPreOrderStr;
    }
}
