package com.jalvovio.zgdunjia_app.pay.wx.vo;

import lombok.Data;

/**
 * 微信预支付订单: the parameters the WeChat client needs to pay (appId, partnerid, prepayId,
 * packageValue, nonceStr, timestamp, sign) plus the order's bizType and merchant order number.
 */
@Data
public class WxPrepayOrderVo {
    private String appId;
    private String partnerid;
    private String prepayId;
    /**
     * Named packageValue because package is a Java keyword and cannot be a field name.
     */
    private String packageValue;
    private String nonceStr;
    /**
     * Seconds since the epoch.
     */
    private Long timestamp;
    private String sign;
    private String bizType;
    private String outTradeNo;
}
