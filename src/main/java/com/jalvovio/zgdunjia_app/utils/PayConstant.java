package com.jalvovio.zgdunjia_app.utils;

/**
 * Payment constants: the service order states reported to the server when a payment ends.
 */
public class PayConstant {

    /**
     * 支付成功，服务生效
     */
    public static final String SERVICE_ORDER_STATUS_ACTIVE = "active";
    /**
     * 用户取消支付
     */
    public static final String SERVICE_ORDER_STATUS_CANCEL = "cancel";
    /**
     * 支付失败
     */
    public static final String SERVICE_ORDER_STATUS_FAIL = "fail";
}
