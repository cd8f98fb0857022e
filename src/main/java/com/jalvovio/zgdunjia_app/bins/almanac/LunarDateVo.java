package com.jalvovio.zgdunjia_app.bins.almanac;

import lombok.Data;

/**
 * DATA {
 * "lunarYear":2017,
 * "lunarMonth":9, 农历月
 * "lunarDay":13, 农历日
 * "chineseYear":"二零一七年", 农历年
 * "chineseMonth":"九月", 农历月
 * "chineseDay":"十三", 农历日
 * "chineseHour":"丁巳", 农历时
 * "zodiac":"鸡",
 * "isLeap":false, 农历闰月吗
 * "yearColumns":"丁酉"
 * }
 */
@Data
public class LunarDateVo {
    /**
     * Numeric lunar date, e.g. 2017, 9, 13; the chinese* fields hold the same date as text.
     */
    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    private String chineseYear;
    private String chineseMonth;
    private String chineseDay;
    private String chineseHour;
    private String zodiac;
    /**
     * True when the lunar month is a leap month.
     */
    private boolean isLeap;
    private String yearColumns;
}
