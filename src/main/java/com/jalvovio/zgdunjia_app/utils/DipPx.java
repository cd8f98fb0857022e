package com.jalvovio.zgdunjia_app.utils;

import android.content.Context;

/**
 * dp/px conversion and screen size in whole pixels, on top of SystemUtils.
 */
public class DipPx {

    /**
     * The 0.5 added before the int cast rounds a positive value half up: 2.6 px gives 3 px rather
     * than 2.
     */
    public static int dip2px(Context context, int dp) {
        return (int) (SystemUtils.dp2px(context, dp) + 0.5f);
    }

    public static int px2dip(Context context, int px) {
        return SystemUtils.px2dip(context, px);
    }

    public static int getScreenWidth(Context context) {
        return SystemUtils.getScreenWith(context);
    }

    public static int getScreenHeight(Context context) {
        return SystemUtils.getScreenHeight(context);
    }
}
