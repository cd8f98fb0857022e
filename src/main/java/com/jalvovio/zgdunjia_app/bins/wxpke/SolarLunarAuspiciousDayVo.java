/*
 * Carries one solar date with its lunar counterpart, the mountain, trigram and star labels, and
 * the analysis results for that date. Lombok's @Data generates its accessors, equals, hashCode and
 * toString, so the class holds no logic.
 */
package com.jalvovio.zgdunjia_app.bins.wxpke;

import com.necer.entity.Lunar;

import java.util.List;

import lombok.Data;

/**
 * 阳历与农历吉日
 */
@Data
public class SolarLunarAuspiciousDayVo {

    /** 当前山 */
    private String currMountains;

    /** 前方山 */
    private String frontMountains;

    /** 部分山 */
    private String partMountains;

    /** 部分前方山 */
    private String partFrontMountains;

    /** 子山 */
    private String subMountains;

    /** 八卦 */
    private String eightTrigrams;

    /** 星 */
    private String stars;

    /**
     * Boxed Integers stay null until set, and nothing here checks their ranges.
     */
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Lunar lunar;

    private FourColumnsVo mountainsFourColumns;

    /** 年柱说明 */
    private String yearColumnsComment;

    /** 四柱分析 */
    private FourColumnsAnalysisVo fourColumnsAnalysis;

    /** 山向分析 */
    private MountainsAnalysisVo mountainsAnalysis;

    /** 大师分析 */
    private List<MasterAnalysisVo> masterAnalysisList;

    /** 飞星 */
    private List<FlyingStartsVo> flyingStartsList;

}
