/*
 * Holds display names for panel kinds; the first two are final, and the other three are public
 * statics that can be reassigned.
 */
package com.jalvovio.zgdunjia_app.utils;

public class ApiConstant {

    //奇门九宫盘
    public static final String API_NAME_QIFEIPAN= "奇门飞盘";
    public static final String API_NAME_QIZHUANPAN= "奇门转盘";
    //先天奇门，后天奇门，年家奇门
    public static String API_NAME_QIXIANTIAN= "先天奇门";
    public static String API_NAME_QIHOUTIAN= "后天奇门";
    public static String API_NAME_QINIANPAN= "年家奇门";



}
