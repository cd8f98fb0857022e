/*
 * Formats the date and hour of a DateAndGzGua as lunar and solar display text. Both methods take
 * the hour part from the time string with its first character dropped. getLunarString appends that
 * part as it is. getSolarString maps it through sub_hour to the clock hour at which that double
 * hour starts. Solar formatting reports failures to Bugly and returns an empty string, while lunar
 * formatting lets exceptions propagate to the caller.
 */
package com.jalvovio.zgdunjia_app.utils;

import com.alibaba.fastjson.JSON;
import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.jalvovio.zgdunjia_app.bins.Topbin.DateAndGzGua;

import org.joda.time.LocalDate;

public class ChangeDateUtil {

    private static final String[][] tgdz = {
            {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"},//天干
            {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"}//地支
    };

    //每个时辰开始的时间
    public static final String[] shi = {"0", "2", "4", "6", "8",
            "10", "12", "14", "16", "18",
            "20", "22"};

    //二十四山方位
    public static final String[] zuo = {"壬", "子", "癸", "丑", "艮",
            "寅", "甲", "卯", "乙", "辰",
            "巽", "巳", "丙", "午", "丁",
            "未", "坤", "申", "庚", "酉",
            "辛", "戌", "乾", "亥"};


    //地支时辰转换为开始时间
    public static String sub_hour(String hur) {
        // Unmatched input falls through to "0", so an unknown branch reads as midnight; a null
        // argument throws at equals.
        String s = "0";
        // Branch names are unique, so at most one index matches. For example, 午 sits at index 6,
        // shi[6] is "12", and the result is "12:00".
        for (int i = 0; i < tgdz[1].length; i++) {
            if (hur.equals(tgdz[1][i])) {
                s = shi[i];
            }
        }
        return s + ":00";
    }



    public  static String getLunarString(DateAndGzGua dateGz){

        int year= dateGz.getYear();
        int month=dateGz.getMonth();
        int day=dateGz.getDay();
        String timeGz = dateGz.getTimeGz();


        // Joda rejects an impossible date here, such as month 13, and nothing in this method
        // catches that.
        LocalDate nowDate = new LocalDate(year,month,day);
        Lunar lunar = CalendarUtil.getCalendarDate(nowDate).lunar;
        String lunarStr = "农历  "+
                lunar.chineseYear + "年" +
                lunar.lunarMonthStr +
                lunar.lunarDayStr + "  "
                +timeGz.substring(1)+"时";
        return  lunarStr;
    }


   public static String  getSolarString(DateAndGzGua dateGz){
        try{
            String timeGz = dateGz.getTimeGz();
            String timeZhi = timeGz.substring(1);
            int year= dateGz.getYear();
            int month=dateGz.getMonth();
            int day=dateGz.getDay();
            String newDateString = String.format("新历  %d年%d月%d日  %s",year,month,day,sub_hour(timeZhi));
            return  newDateString;
        }catch (Exception e){
            // The input is serialized with fastjson into the message, so the crash report shows
            // which date failed.
            String curreMethodName = ChangeDateUtil.class.getName()+".getSolarString("+ JSON.toJSONString(dateGz) +"),执行异常：";
            String msg = curreMethodName+e.getMessage();
            Throwable t = new Throwable(msg);
            CrashReport.postCatchedException(t);
        }
        // Reached only after a caught failure; callers cannot tell an error from empty text except
        // by this value.
        return "";

    }

}
