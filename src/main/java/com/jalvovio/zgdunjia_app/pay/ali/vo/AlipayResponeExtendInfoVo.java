/*
 * Carries the parsed extendInfo object of an Alipay payment response;
 * AlipayResponeVo.getExtendInfoVo builds it from JSON through these public setters.
 */
package com.jalvovio.zgdunjia_app.pay.ali.vo;

public class AlipayResponeExtendInfoVo {
	
    /**
     * Boolean wrappers rather than primitives, so keys missing from the JSON stay null instead of
     * defaulting to false.
     */
    private Boolean doNotExit;
    private Boolean isDisplayResult;
    private String tradeNo;
    
    public void setDoNotExit(Boolean doNotExit) {
        this.doNotExit = doNotExit;
    }
    
    public void setIsDisplayResult(Boolean isDisplayResult) {
        this.isDisplayResult = isDisplayResult;
    }
    
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
    
    public Boolean getDoNotExit() {
        return this.doNotExit;
    }
    
    public Boolean getIsDisplayResult() {
        return this.isDisplayResult;
    }
    
    public String getTradeNo() {
        return this.tradeNo;
    }
}
