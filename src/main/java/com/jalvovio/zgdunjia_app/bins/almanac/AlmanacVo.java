/*
 * Carries one day's almanac data as a mutable value object: solar and lunar dates, four columns
 * with paired Qi and Yun values, text and list attributes, and per-hour entries.
 */
package com.jalvovio.zgdunjia_app.bins.almanac;

import com.jalvovio.zgdunjia_app.bins.wxpke.FourColumnsVo;
import com.jalvovio.zgdunjia_app.bins.wxpke.SolarDateVo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field, lists
 * included.
 */
@Data
public class AlmanacVo {

    private SolarDateVo solarDate;
    private LunarDateVo lunarDate;
    private FourColumnsVo fourColumns;
    /**
     * Integer rather than int lets an unset Qi stay null.
     */
    private Integer yearColumnsQi;
    private String yearColumnsYun;
    private Integer monthColumnsQi;
    private String monthColumnsYun;
    private Integer dayColumnsQi;
    private String dayColumnsYun;
    private Integer hourColumnsQi;
    private String hourColumnsYun;
    private List<String> recommends;
    private List<String> avoids;
    private List<String> goodGods;
    private List<String> badGods;
    private String pengZu;
    private String fetus;
    private String opposite;
    private String ominous;
    private String sixStar;
    private String ecliptic;
    private String duty;
    private String twentyEightStar;
    private String nineStar;
    private String dayLu;
    private String yearEvil;
    private String monthEvil;
    private String joyDirection;
    private String mascotDirection;
    private String wealthDirection;
    private String yangDirection;

    private String dayFiveElement;
    private String yearSevenEvil;
    private String monthSevenEvil;
    private String daySevenEvil;
    private String yearThreeEvil;
    private String monthThreeEvil;
    private String dayThreeEvil;

    /**
     * No field is initialized, so lists such as this one stay null until a setter assigns them.
     */
    private List<AlmanacHourVo> hourList;

}
