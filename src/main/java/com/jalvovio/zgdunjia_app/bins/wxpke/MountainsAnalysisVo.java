/*
 * Carries the text results of a mountain analysis: one relation summary, plus lists of findings on
 * branch relations, the day column, the mountain and the four columns.
 */
package com.jalvovio.zgdunjia_app.bins.wxpke;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields not set through the builder or the no-argument constructor stay null, not empty lists.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MountainsAnalysisVo {
    //山家-阴阳关系分析部分
    private String mountainsSolarLunarRelation;
    //地支关系
    private List<String> mountainsEarthlyBranchesRelations;
    //山家-日柱解析
    private List<String> dayColumnsImportantHelpers;
    //山家-山上解析
    private List<String> mountainsImportantHelpers;
    //山家-山日时月解析
    private List<String> mountainsFourColumnsRelations;
    //山家-山日时月财旺解析
    private List<String> mountainsFourColumnsImportantHelpers;


}
