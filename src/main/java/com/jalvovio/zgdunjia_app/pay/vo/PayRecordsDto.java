/*
 * Mutable holder for one payment record, made of four string fields with plain getters and
 * setters. It does no validation, so any field never set stays null.
 */
package com.jalvovio.zgdunjia_app.pay.vo;

/**
 * 支付记录
 */
public class PayRecordsDto {

    private String outBizType;
    private String outTradeNo;
    private String payType;
    private String tradeNo;

    public void setOutBizType(String outBizType) {
        this.outBizType = outBizType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getOutBizType() {
        return outBizType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
