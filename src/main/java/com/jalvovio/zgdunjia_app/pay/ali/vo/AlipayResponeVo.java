/*
 * Binds the map returned by an Alipay app payment, in which result and extendInfo arrive as JSON
 * text, and parses those two strings on demand into AlipayResponeResultVo and
 * AlipayResponeExtendInfoVo.
 */
package com.jalvovio.zgdunjia_app.pay.ali.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class AlipayResponeVo {
	
	/**
	 * The explicit no-argument constructor lets JSON.parseObject in
	 * AliPayService.onCompletePayBizOrder create the object before calling the setters.
	 */
	public AlipayResponeVo() {
	}

	
    private String extendInfo;
    private String memo;
    private String outBizType;
    private String outTradeNo;
    private String result;
    private String resultStatus;
    
    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }
    
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    public void setOutBizType(String outBizType) {
        this.outBizType = outBizType;
    }
    
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
    
    public void setResult(String result) {
        this.result = result;
    }
    
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    
    public String getExtendInfo() {
        return this.extendInfo;
    }
    
    public String getMemo() {
        return this.memo;
    }
    
    public String getResult() {
        return this.result;
    }
    
    public String getResultStatus() {
        return this.resultStatus;
    }
    
    public String getOutTradeNo() {
        return this.outTradeNo;
    }
    
    public String getOutBizType() {
        return this.outBizType;
    }
    
    /**
     * Parses extendInfo afresh on every call; nothing is cached, so a new value set through the
     * setter shows up in the next result.
     */
    public AlipayResponeExtendInfoVo getExtendInfoVo() {
    	return JSON.toJavaObject(JSON.parseObject(this.extendInfo), AlipayResponeExtendInfoVo.class);
    }
    
    /**
     * Two-step parse: getString returns the nested response as JSON text, whether it was stored as
     * an object or a string, and that text is then bound; e.g.
     * {"alipay_trade_app_pay_response":{...},"sign":"s","sign_type":"RSA2"} gives signType RSA2
     * and sign s.
     */
    public AlipayResponeResultVo getResultVo() {
    	JSONObject obj = JSON.parseObject(this.result);
    	AlipayResponeResultVo resultVo = JSON.toJavaObject(JSON.parseObject(obj.getString("alipay_trade_app_pay_response")), AlipayResponeResultVo.class);
    	resultVo.setSignType(obj.getString("sign_type"));
    	resultVo.setSign(obj.getString("sign"));
        return resultVo;
    }
}
