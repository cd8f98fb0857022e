/*
 * Holds one owner's analysis: the four pillars, the day-branch and zodiac relations, the
 * three-evil result and the star-to-palace relations, with Lombok supplying accessors, a builder
 * and constructors.
 */
package com.jalvovio.zgdunjia_app.bins.wxpke;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName: MasterAnalysisVo
 * @Description: 四柱解析
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MasterAnalysisVo {
    /**
     * 四柱
     */
    private FourColumnsVo fourColumns;
    /**
     * 日柱地支与生肖末尾关系
     */
    private List<String> dayEarthlyBranchesAndGodRelationList;
    /**
     * 三恶
     */
    private String threeEvilResult;
    /**
     * 主星与宫位关系
     */
    private List<String> masterMountainsRelationList;


    /**
     * 拼接年、月、日、时四柱的天干地支
     */
    public String getShizhuTianganDizhi() {
        // Requires fourColumns to be set, or this throws NullPointerException. Each pillar is stem
        // then branch plus its unit, so a year pillar 甲子 becomes "甲子年 ".
        String sizhu = fourColumns.getYearHeavenlyStems()+fourColumns.getYearEarthlyBranches()+"年 ";
        sizhu += fourColumns.getMonthHeavenlyStems()+fourColumns.getMonthEarthlyBranches()+"月 ";
        sizhu += fourColumns.getDayHeavenlyStems()+fourColumns.getDayEarthlyBranches()+"日 ";
        sizhu += fourColumns.getHourHeavenlyStems()+fourColumns.getHourEarthlyBranches()+"时";
        return sizhu;
    }
}
