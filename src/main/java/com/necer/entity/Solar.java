package com.necer.entity;

//公历
public class Solar {

    //公历年
    public int solarYear;
    //公历月
    public int solarMonth;
    //公历日
    public int solarDay;

}
