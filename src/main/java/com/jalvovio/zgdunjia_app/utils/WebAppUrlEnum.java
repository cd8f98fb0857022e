/*
 * Maps each web or app page to a key string (value) and a display title (name). UiUtil passes
 * getValue to SettingSPUtils.getWebUrl to fetch a URL and passes getName as the page title.
 */
package com.jalvovio.zgdunjia_app.utils;

/**
 * 接口id枚举
 *
 */
public enum WebAppUrlEnum {
    WB_WX_PKE("web-wxpke-url", "正五行评课"),
    WB_HEHUNHEHUO("web-marriage-group-url", "合婚合伙"),
    WB_JIAQU("web-marriage-day-url", "评嫁娶吉日"),
    WB_EIGHTCHAR("web-eightchar-url", "八字"),
    WB_EIGHTCHAR_PKE("web-eightchar-pke-url", "八字"),
    WB_DAGUAPINKE_PKE("web-daguapke-url", "大卦评课"),
    WB_CUSTOMER_SERICE("web-customer-service-url", "客服"),
    WB_PRODSERVICE_ORDER("web-prodservice-order-url", "购买软件"),
    WB_PRODSERVICE_MY_ORDER("web-prodservice-my-order-url", "我的订单"),
    WB_SUBSCIBE_MY_ORDER("web-subscibe-my-order-url", "我的订阅"),

    WB_PRIVACYPOLICY("web-me-privacy-policy-url", "私隐政策"),
    WB_USER_AGREEMENT("web-me-user-agreement-url", "用户协议"),

    AP_ZHUAN_PAN("", "三元奇门"),
    AP_FEI_PAN("", "奇门飞盘"),
    AP_NIAN_PAN("", "年家奇门"),
    AP_XIANTIAN("", "先天奇门"),
    AP_HOUTIAN("", "后天奇门"),
    ;


    private final String value;
    private final String name;

    // Constructor
    WebAppUrlEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    // Getter
    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    // Method to retrieve WebAppUrlEnum by Name
    public static WebAppUrlEnum find(String name) {
        // Linear search by display title in declaration order, so for the shared title "八字" it
        // returns WB_EIGHTCHAR, never WB_EIGHTCHAR_PKE. It returns null when nothing matches. A
        // null name throws NullPointerException, because equals is called on it.
        for (WebAppUrlEnum activityEnum : WebAppUrlEnum.values()) {
            if (name.equals(activityEnum.getName())) {
                return activityEnum;
            }
        }
        return null;
    }
}
