package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.Data;

/**
 * 阳历日期: month is 1-12; hour and minute stay null when only the date is meant. week is the
 * weekday text, e.g. "星期六".
 */
@Data
public class SolarDateVo {
    private Integer year;
    private Integer month;
    private Integer day;
    /**
     * Boxed so that null can mean a date only; unboxing without a check throws.
     */
    private Integer hour;
    private Integer minute;
    private String week;
}
