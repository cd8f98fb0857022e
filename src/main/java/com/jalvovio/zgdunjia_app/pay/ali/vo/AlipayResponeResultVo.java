/*
 * Holds the fields of the alipay_trade_app_pay_response object nested inside an Alipay payment
 * result, plus the signature that sits beside it. AlipayResponeVo.getResultVo fills the nested
 * fields by JSON binding through the setters, then sets sign and signType itself from the outer
 * object.
 */
package com.jalvovio.zgdunjia_app.pay.ali.vo;

public class AlipayResponeResultVo {
	
    private String appId;
    private String charset;
    /**
     * code and msg come from the nested response object and are separate from the resultStatus
     * field of AlipayResponeVo, which is the value AliPayService maps to a status.
     */
    private String code;
    private String msg;
    private String outTradeNo;
    private String sellerId;
    /**
     * Not taken from the nested object; getResultVo copies it, together with signType, from the
     * sibling sign and sign_type keys of the outer result.
     */
    private String sign;
    private String signType;
    private String timestamp;
    /**
     * Kept as the text the JSON carries; nothing here parses it as a number.
     */
    private String totalAmount;
    private String tradeNo;
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
    
    public void setCharset(String charset) {
        this.charset = charset;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
    
    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
    
    public void setSign(String sign) {
        this.sign = sign;
    }
    
    public void setSignType(String signType) {
        this.signType = signType;
    }
    
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public String getMsg() {
        return this.msg;
    }
    
    public String getAppId() {
        return this.appId;
    }
    
    public String getOutTradeNo() {
        return this.outTradeNo;
    }
    
    public String getTradeNo() {
        return this.tradeNo;
    }
    
    public String getTotalAmount() {
        return this.totalAmount;
    }
    
    public String getSellerId() {
        return this.sellerId;
    }
    
    public String getCharset() {
        return this.charset;
    }
    
    public String getTimestamp() {
        return this.timestamp;
    }
    
    public String getSign() {
        return this.sign;
    }
    
    public String getSignType() {
        return this.signType;
    }
}
