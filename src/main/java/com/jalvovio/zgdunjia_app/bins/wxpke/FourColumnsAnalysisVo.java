package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName: FourColumnsAnalysisVo
 * @Description: 四柱解析
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FourColumnsAnalysisVo {
    /**
     * 四柱
     */
    private FourColumnsVo fourColumns;
    /**
     * 结果
     */
    private String result;
}
