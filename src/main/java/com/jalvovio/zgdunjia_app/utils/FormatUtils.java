/*
 * Date and time helpers built on SimpleDateFormat, using the device's default time zone and
 * locale. They format the current time, shift formatted dates by one day or by two hours, and turn
 * digits and hours into Chinese labels. They also split strings returned by the server. Each
 * method creates its own formatter on every call, so no state is shared between calls. The
 * shifting methods parse text in one fixed pattern and need input in exactly that form. The
 * hour-label methods share twelve two-hour buckets, with hours 23 and 0 grouped together in the
 * first bucket.
 */
package com.jalvovio.zgdunjia_app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {

    /**
     * Current time as date, 24-hour time and the full weekday name in the default locale.
     */
    public static String getTime() {
        long time = System.currentTimeMillis();
        final Date d1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE");
        return format.format(d1);
    }

    /**
     * Month and day go through Integer.parseInt, which drops leading zeros, so month "03" is
     * written as 3 before the 月 suffix.
     */
    public static String getThisTime() {
        long time = System.currentTimeMillis();
        final Date d1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        StringBuilder sb = new StringBuilder();
        String[] data = format.format(d1).split("-");
        String mon = ""+Integer.parseInt(data[1]);
        String day = ""+Integer.parseInt(data[2]);
        sb.append(data[0]).append("年").append(mon).append("月").append(day).append("日");
        return sb.toString();
    }

    /**
     * Picks the label for the current hour. Each label covers an odd hour and the even hour after
     * it, except 23, which shares 子 with 0. For example, hour 14 gives 未.
     */
    public static String getThisShiChen() {
        long time = System.currentTimeMillis();
        final Date d1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("HH");
        String hourStr = format.format(d1);
        int hour = Integer.parseInt(hourStr);
        String shichen = "";
        // Every hour 0–23 has a case, so the result is never left empty for an HH value.
        switch (hour) {
            case 23:
            case 0:
                shichen = "子";
                break;
            case 1:
            case 2:
                shichen = "丑";
                break;
            case 3:
            case 4:
                shichen = "寅";
                break;
            case 5:
            case 6:
                shichen = "卯";
                break;
            case 7:
            case 8:
                shichen = "辰";
                break;
            case 9:
            case 10:
                shichen = "巳";
                break;
            case 11:
            case 12:
                shichen = "午";
                break;
            case 13:
            case 14:
                shichen = "未";
                break;
            case 15:
            case 16:
                shichen = "申";
                break;
            case 17:
            case 18:
                shichen = "酉";
                break;
            case 19:
            case 20:
                shichen = "戌";
                break;
            case 21:
            case 22:
                shichen = "亥";
                break;

        }
        return shichen;
    }

    /**
     * Index 0–11 of the current hour's bucket, using the same grouping as getThisShiChen, so the
     * index and the label always agree.
     */
    public static int getHourPos() {
        long time = System.currentTimeMillis();
        final Date d1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("HH");
        return getHourPos(Integer.parseInt(format.format(d1)));
    }

    /**
     * Hours 23 and 0 match no range and keep pos 0. For example, hour 14 satisfies 13 <= 14 < 15
     * and gives pos 7.
     */
    private static int getHourPos(int hour) {
        int pos = 0;
        if (hour >= 1 && hour < 3)
            pos = 1;
        if (hour >= 3 && hour < 5)
            pos = 2;
        if (hour >= 5 && hour < 7)
            pos = 3;
        if (hour >= 7 && hour < 9)
            pos = 4;
        if (hour >= 9 && hour < 11)
            pos = 5;
        if (hour >= 11 && hour < 13)
            pos = 6;
        if (hour >= 13 && hour < 15)
            pos = 7;
        if (hour >= 15 && hour < 17)
            pos = 8;
        if (hour >= 17 && hour < 19)
            pos = 9;
        if (hour >= 19 && hour < 21)
            pos = 10;
        if (hour >= 21 && hour < 23)
            pos = 11;
        return pos;
    }

    /**
     * Same fields as getTime but with 年/月/日/时/分/秒 markers; AddDayTest parses exactly this pattern.
     */
    public static String getTest() {
        long time = System.currentTimeMillis();
        final Date d1 = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒 EEEE");
        return format.format(d1);
    }

    /**
     * Parses the text, adds 86 400 seconds to the epoch value and reformats it in the same
     * pattern. Dividing by 1000 first truncates any milliseconds.
     */
    public static String AddDayTest(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒 EEEE");
        Date mytime = null;
        try {
            mytime = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (mytime.getTime() / 1000) + 60 * 60 * 24;
        mytime.setTime(myTime * 1000);
        return f.format(mytime);
    }

    /**
     * The input must match yyyy年MM月dd日; it parses to midnight and gains 24 hours. Month and year
     * roll over through the epoch arithmetic, so the last day of a month becomes day 01 of the
     * next. Formatting with MM and dd pads the output to two digits even when the input had one.
     */
    public static String AddDay(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日");
        Date mytime = null;
        try {
            mytime = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (mytime.getTime() / 1000) + 60 * 60 * 24;
        mytime.setTime(myTime * 1000);
        return f.format(mytime);
    }

    /**
     * Mirror of AddDay, subtracting 86 400 seconds, so day 01 becomes the last day of the previous
     * month.
     */
    public static String SubtractDay(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日");
        Date mytime = null;
        try {
            mytime = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (mytime.getTime() / 1000) - 60 * 60 * 24;
        mytime.setTime(myTime * 1000);
        return f.format(mytime);
    }

    /**
     * Parses the 年月日…点 form and adds 7 200 seconds, which is one two-hour bucket. It returns a
     * different, dash-separated form, so hour 22 becomes hour 00 of the next day.
     */
    public static String addHour(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日HH点");
        SimpleDateFormat t = new SimpleDateFormat("yyyy-MM-dd-HH");
        Date mytime = null;
        try {
            mytime = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (mytime.getTime() / 1000) + 60 * 60 * 2;
        mytime.setTime(myTime * 1000);
        return t.format(mytime);
    }

    /**
     * Subtracts 7 200 seconds and also returns the dash form, so hour 00 becomes 22 of the
     * previous day.
     */
    public static String SubtractHour(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日HH点");
        SimpleDateFormat t = new SimpleDateFormat("yyyy-MM-dd-HH");
        Date mytime = null;
        try {
            mytime = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (mytime.getTime() / 1000) - 60 * 60 * 2;
        mytime.setTime(myTime * 1000);
        return t.format(mytime);
    }

    /**
     * Expects three dash-separated parts. The year is written one digit at a time, so digits 2 and
     * 0 give 二零. Month and day are parsed as whole numbers, so "08" gives 八 and "12" gives 十二.
     */
    public static String transformDate(String date) {
        String[] strings = date.split("-");
        String year = strings[0];
        String month = strings[1];
        String day = strings[2];
        String tempYear = year.substring(0, 1);
        StringBuilder sb = new StringBuilder();
        // each digit of the year is written separately
        for (int i = 0; i < year.length(); i++)
            sb.append(transformNumber(Integer.parseInt(year.substring(i, i + 1))));
        int monthNum = Integer.parseInt(month);
        int dayNum = Integer.parseInt(day);
        sb.append("年").append(transformNumber(monthNum)).append("月").append(transformNumber(dayNum)).append("日");
        return sb.toString();
    }

    /**
     * Covers only 0–31; any other value returns null, which StringBuilder.append writes out as the
     * text "null".
     */
    private static String transformNumber(int num) {
        String result = null;
        switch (num) {
            case 0:
                result = "零";
                break;
            case 1:
                result = "一";
                break;
            case 2:
                result = "二";
                break;
            case 3:
                result = "三";
                break;
            case 4:
                result = "四";
                break;
            case 5:
                result = "五";
                break;
            case 6:
                result = "六";
                break;
            case 7:
                result = "七";
                break;
            case 8:
                result = "八";
                break;
            case 9:
                result = "九";
                break;
            case 10:
                result = "十";
                break;
            case 11:
                result = "十一";
                break;
            case 12:
                result = "十二";
                break;
            case 13:
                result = "十三";
                break;
            case 14:
                result = "十四";
                break;
            case 15:
                result = "十五";
                break;
            case 16:
                result = "十六";
                break;
            case 17:
                result = "十七";
                break;
            case 18:
                result = "十八";
                break;
            case 19:
                result = "十九";
                break;
            case 20:
                result = "二十";
                break;
            case 21:
                result = "二十一";
                break;
            case 22:
                result = "二十二";
                break;
            case 23:
                result = "二十三";
                break;
            case 24:
                result = "二十四";
                break;
            case 25:
                result = "二十五";
                break;
            case 26:
                result = "二十六";
                break;
            case 27:
                result = "二十七";
                break;
            case 28:
                result = "二十八";
                break;
            case 29:
                result = "二十九";
                break;
            case 30:
                result = "三十";
                break;
            case 31:
                result = "三十一";
                break;
        }
        return result;
    }

    /**
     * Only even hours 0–22 have a label; an odd or out-of-range value returns null. Text that is
     * not a number makes parseInt throw NumberFormatException.
     */
    public static String getShiChen(String shiChen) {
        int chen = Integer.parseInt(shiChen);
        String result = null;
        switch (chen) {
            case 22:
                result = "亥";
                break;
            case 0:
                result = "子";
                break;
            case 2:
                result = "丑";
                break;
            case 4:
                result = "寅";
                break;
            case 6:
                result = "卯";
                break;
            case 8:
                result = "辰";
                break;
            case 10:
                result = "巳";
                break;
            case 12:
                result = "午";
                break;
            case 14:
                result = "未";
                break;
            case 16:
                result = "申";
                break;
            case 18:
                result = "酉";
                break;
            case 20:
                result = "戌";
                break;
        }
        return result;
    }

    /**
     * Inverse of getShiChen: returns the starting even hour of a label as a string, or null for an
     * unknown label. A null argument throws, because a String switch calls hashCode.
     */
    public static String transformHour(String hour) {
        String result = null;
        switch (hour) {
            case "亥":
                result = "22";
                break;
            case "子":
                result = "0";
                break;
            case "丑":
                result = "2";
                break;
            case "寅":
                result = "4";
                break;
            case "卯":
                result = "6";
                break;
            case "辰":
                result = "8";
                break;
            case "巳":
                result = "10";
                break;
            case "午":
                result = "12";
                break;
            case "未":
                result = "14";
                break;
            case "申":
                result = "16";
                break;
            case "酉":
                result = "18";
                break;
            case "戌":
                result = "20";
                break;
        }
        return result;
    }

    /**
     * Strips two characters from each end and splits on commas. It then trims the trailing
     * character of the first item, both ends of the middle items and the leading character of the
     * last item. For example, ["a","b","c"] becomes a","b","c, then the pieces a" / "b / "c, and
     * finally the list a, b, c. A comma inside an item would split that item.
     */
    public static ArrayList<String> splitString(String response) {
        String str = response.substring(2, response.length() - 2);
        ArrayList<String> list = new ArrayList<>();
        String[] array = str.split(",");
        String s1 = array[0];
        list.add(s1.substring(0, s1.length() - 1));
        for (int i = 1; i < array.length - 1; i++) {
            String s2 = array[i];
            list.add(s2.substring(1, s2.length() - 1));
        }
        String last = array[array.length - 1];
        list.add(last.substring(1));
        return list;
    }

    /**
     * Turns every non-digit into "-" and splits on it. For example, "12ab3" becomes "12--3" and
     * then ["12", "", "3"]; trailing empty pieces are dropped by split.
     */
    public static String[] getNumberFromString(String year) {
        String regEx = "[^0-9]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(year);
        year = matcher.replaceAll("-");
        String[] str = year.split("-");
        return str;
    }
}
