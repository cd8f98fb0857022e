/*
 * Static builders for the string lists shown in wheel-style pickers: zero-padded hours, minutes,
 * months and days, plain years from minYear to maxYear, heights, and fixed character sequences.
 * getItemList maps a STYLE_ constant to one of the private builders, while the public helpers are
 * called directly. createDayString(year, month) sizes the month with isLeapMonth and isLeapYear.
 * Every call builds and returns a new ArrayList.
 */
package com.jalvovio.zgdunjia_app.views;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择器样式类
 * 用于区分 day month hour minute 等样式
 */
public class MountainZhuWhleelStyle {
	
	/**
	 * Style codes accepted by getItemList. Note the mapping below: STYLE_HOUR_DAY yields the 24
	 * entries 00-23 and STYLE_HOUR the 12 entries 01-12.
	 */
	final public static int STYLE_HOUR_DAY=1;
	final public static int STYLE_MINUTE=2;
	final public static int STYLE_YEAR=3;
	final public static int STYLE_MONTH=4;
	final public static int STYLE_DAY=5;
	final public static int STYLE_HOUR=9;
    final public static int STYLE_LIGHT_TIME=7;
	/*
	 * 获取要显示的item
	 */
	public static List<String> getItemList(Context context,int style){

		// Any value not matched by these branches, STYLE_LIGHT_TIME among them, falls to the last
		// branch and throws IllegalArgumentException.
		if(style==STYLE_HOUR_DAY){
			return createHourString();	
		}else if(style==STYLE_HOUR){
			return createHourDayString();	
		}else if(style==STYLE_MINUTE){
			return createMinuteString();	
		}else if(style==STYLE_YEAR){
			return createYearString();	
		}else if(style==STYLE_MONTH){
			return createMonthString();	
		}else if(style==STYLE_DAY){
			return createDayString();	
		}

		else{
			throw new IllegalArgumentException("style is illegal");
		}
		
	}
	
	/**
	 * Inclusive bounds for createYearString, so 1980..2020 gives 41 entries.
	 */
	final public static int minYear = 1980;
	final public static int maxYear = 2020;
	/**
	 * 
	 * @Title: createHourString
	 * @Description: 组合24小时时间字符串
	 * @return List<String>    返回类型
	 */
	private static List<String> createHourString() {
		List<String> result=new ArrayList<String>();
		for(int h=0;h<24;h++){
			// %02d pads to two digits, so 5 becomes "05"; the hour, minute, month and day lists
			// all use this form.
			result.add(String.format("%02d", h));
		}
		return result;
	}
	/**
	 * 
	 * @Title: createHourDayString
	 * @Description: 组合12小时时间字符串
	 * @return List<String>    返回类型
	 */
	private static List<String> createHourDayString() {
		List<String> result=new ArrayList<String>();
		for(int h=1;h<13;h++){
			result.add(String.format("%02d", h));
		}
		return result;
	}
	/**
	 * 
	 * @Title: createMinuteString
	 * @Description: 组合分钟时间字符串
	 * @return List<String>    返回类型
	 */
	private static List<String> createMinuteString() {
		List<String> result=new ArrayList<String>();
		for(int m=0;m<60;m++){
			result.add(String.format("%02d", m));
		}
		return result;
	}
	
	
	/**
	 * 
	 * @Title: createYearString
	 * @Description: 组合年时间字符串 最小年 minYear  最大年 maxYear
	 * @return List<String>    返回类型
	 */
	private static List<String> createYearString() {
		List<String> result=new ArrayList<String>();
		// Years are added unpadded through Integer.toString, and maxYear itself is included.
		for(int m=minYear;m<=maxYear;m++){
			result.add(Integer.toString(m));
		}
		return result;
	}
	

	/**
	 * 
	 * @Title: createMonthString
	 * @Description: 组合月份时间字符串 1-12 
	 * @return List<String>    返回类型
	 */
	private static List<String> createMonthString() {
		List<String> result=new ArrayList<String>();
		for(int m=1;m<=12;m++){
			result.add(String.format("%02d", m));
		}
		return result;
	}
	
	/**
	 * 
	 * @Title: createDayString
	 * @Description: 组合日期字符串 1-31
	 * @return List<String>    返回类型
	 */
	private static List<String> createDayString() {
		List<String> result=new ArrayList<String>();
		for(int h=1;h<=31;h++){
			result.add(String.format("%02d", h));
		}
		return result;
	}
	
	
	/**
	 * 
	 * @Title: createDayString
	 * @Description: 按年份和月份组合当月的日期字符串
	 * @param year
	 * @param month
	 * @return List<String>    返回类型
	 */
	public static List<String> createDayString(int year,int month) {
		List<String> result=new ArrayList<String>();
		// Starts at 30. The months that isLeapMonth accepts raise it to 31, and February drops to
		// 28 or 29: (2024, 2) gives the 29 entries "01".."29", and (2023, 2) gives 28. A month
		// outside 1-12 keeps 30.
		int mounth_day = 30;

		if (isLeapMonth(month))
			mounth_day = 31;
		else if(month==2){
			if(isLeapYear(year)){
				mounth_day=29;
			}else{
				mounth_day=28;
			}
		}
		for(int h=1;h<=mounth_day;h++){
			result.add(String.format("%02d", h));
		}
		
		
		
		return result;
	}
	
	//判断是否为31天的月份
	private static boolean isLeapMonth(int month) {
		// 一月 ，三 ，五，七 八 十， 十二
		return month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12;
	}
	//判断闰年
	private static boolean isLeapYear(int year) {
		// Divisible by 4 but not by 100, or divisible by 400, so 2000 counts and 1900 does not.
		// Because && binds tighter than ||, no extra parentheses are needed for this grouping.
		return year%4==0&&year%100!=0||year%400==0;
	}
	
	
	
	
	public static List<String> createHeightString() {
		List<String> result=new ArrayList<String>();
		// 110 to 170 inclusive gives 61 unpadded entries.
		for(int m=110;m<171;m++){
			result.add(String.valueOf(m));
		}
		return result;
	}
	
	public static List<String> createTianGan() {
		// Ten fixed characters, always added in this order.
		List<String> result=new ArrayList<String>();
		result.add("甲");
		result.add("乙");
		result.add("丙");
		result.add("丁");
		result.add("戊");
		result.add("己");
		result.add("庚");
		result.add("辛");
		result.add("壬");
		result.add("癸");

		return result;
	}
	

	
	
	
	public static List<String> createDiZhi(int type) {
		List<String> result=new ArrayList<String>();

		// Types 0-9 each give six characters, and any other type gives an empty list. Even types
		// draw from one set of six and odd types from the other. Each type n+2 is type n rotated
		// right by one: type 0 ends with 寅, and type 2 moves that character to the front.
		switch (type) {
		
		case 0:	
			result.add("子");
			result.add("戌");
			result.add("申");
			result.add("午");
			result.add("辰");
			result.add("寅");

			break;
		case 1:	
			result.add("丑");
			result.add("亥");
			result.add("酉");
			result.add("未");
			result.add("巳");
			result.add("卯");
			break;
		case 2:	
			result.add("寅");
			result.add("子");
			result.add("戌");
			result.add("申");
			result.add("午");
			result.add("辰");
			break;
		case 3:	
			result.add("卯");
			result.add("丑");
			result.add("亥");
			result.add("酉");
			result.add("未");
			result.add("巳");
			break;
		case 4:	
			result.add("辰");
			result.add("寅");
			result.add("子");
			result.add("戌");
			result.add("申");
			result.add("午");
			break;
		case 5:	
			result.add("巳");
			result.add("卯");
			result.add("丑");
			result.add("亥");
			result.add("酉");
			result.add("未");

			break;
		case 6:	
			result.add("午");
			result.add("辰");
			result.add("寅");
			result.add("子");
			result.add("戌");
			result.add("申");
			break;
		case 7:
			result.add("未");
			result.add("巳");
			result.add("卯");
			result.add("丑");
			result.add("亥");
			result.add("酉");
			break;
			
		case 8:	
			result.add("申");
			result.add("午");
			result.add("辰");
			result.add("寅");
			result.add("子");
			result.add("戌");
			break;
		case 9:
			result.add("酉");
			result.add("未");
			result.add("巳");
			result.add("卯");
			result.add("丑");
			result.add("亥");
			break;
		default:
			break;
		}
		return result;
	}
	
	
	
	


}
