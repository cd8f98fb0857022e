/*
 * Builds the 42 day-of-month numbers for a six-row month grid, and picks non-numeric entries out
 * of string lists by their order of appearance.
 */
package com.jalvovio.zgdunjia_app.views.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Utils {

    public static String YEAR = "0";
    public static String MONTH = "0";
    public static String DAY ="0";

    /**
     * Moves the calendar to the 1st of its month, back to that week's Monday, then one more day
     * back, so it always ends on a Sunday. It returns the zero-based month. If the 1st is a
     * Wednesday (DAY_OF_WEEK 4), week is 2 and the calendar ends on the Sunday three days earlier.
     * If the 1st is a Sunday, week is 6 and the calendar ends seven days earlier, so the whole
     * first row belongs to the previous month.
     */
    public static int UpdateStartDateForMonth(Calendar calendar) {
        calendar.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
        int mmonth = calendar.get(Calendar.MONTH); // 获取月份
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        if (week < 0) {
             week = 6;
        }

        calendar.add(Calendar.DATE, -week); // 周一
        calendar.add(Calendar.DATE, -1); // 倒数一天
        return mmonth;
    }

    /**
     * @param year
     *            传递进来的某个年份
     * @param month
     *            月份（1-12）
     * @return 月视图中 42 个格子的日期
     */
    public static int[] getDates(int year, int month) {
        // The calendar starts at the current time. No field is read until the 1st is set, so
        // today's day-of-month never spills into a later month.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        UpdateStartDateForMonth(calendar);
        int[] dates = new int[42];
        ArrayList<Date> arr = new ArrayList<Date>();
        for (int i = 1; i <= 42; i++) {
            Date M = calendar.getTime();
            arr.add(M);
            calendar.add(Calendar.DATE, 1);
        }
        for (int i = 0; i < arr.size(); i++) {
            // getDate gives only the day of month (1-31), so the leading and trailing cells from
            // nearby months are indistinguishable by value alone.
            dates[i] =  arr.get(i).getDate();
        }
      return dates;
    }


    /**
     * Returns the second entry that does not parse as an int; it throws IndexOutOfBoundsException
     * when there are fewer than two.
     */
    public static String sortJQ2(List<String> list){

        List<String> oklist = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            String item = list.get(i);
            if(!isNumber(item)){
                oklist.add(item);
            }
        }
        return oklist.get(1);
    }



    public static String sortJQ1(List<String> list){

        List<String> oklist = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            String item = list.get(i);
            if(!isNumber(item)){
                oklist.add(item);
            }
        }
        return oklist.get(0);
    }


    public static int sortPos2(List<String> list){
        // indexOf finds the first occurrence, so an equal string appearing earlier gives that
        // earlier position.
        return  list.indexOf(sortJQ2(list));
    }

    public static int sortPos1(List<String> list){
        return  list.indexOf(sortJQ1(list));
    }

    /**
     * Anything Integer.valueOf rejects counts as non-numeric, including null, decimals such as
     * "1.5" and values beyond int range.
     */
    private static boolean isNumber(String str) {
        try {
          Integer.valueOf(str);
        } catch(Exception e) {
            return false;
        }
        return true;
    }






   }
