package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.Builder;
import lombok.Data;

/**
 * @ClassName: FourColumnsAnalysisVo
 * @Description: 四柱解析
 */
@Data
@Builder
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
