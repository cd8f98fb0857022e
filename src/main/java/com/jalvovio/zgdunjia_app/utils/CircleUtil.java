/*
 * Defines fixed width and height values DW and DH, 1080 and 1920, for shared use.
 */
package com.jalvovio.zgdunjia_app.utils;

public class CircleUtil {

    public static final int DW = 1080;
    public static final int DH = 1920;
}
