/*
 * Static readers of the current local time. Each call builds its own Calendar, so several calls
 * made around a minute or day boundary can disagree with each other.
 */
package com.necer.utils;

import java.util.Calendar;

//当前系统时间的年、月、日、时、分
public class Time {

    //当前年
    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    //当前月（1-12）
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //当前日
    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //当前小时（0-23）
    public static int getNowHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    //当前小时（0-23）
    public static Integer getHour() {
        return getNowHour();
    }

    //当前的分钟数（0-59），时间选择里“秒”一列表示的就是分钟
    public static Integer getSecond() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
