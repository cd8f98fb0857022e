package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName: FlyingStartsVo
 * @Description: 三元中原飞星排列：九宫飞星
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FlyingStartsVo {
    /**
     * 查询的类型
     */
    private String type;
    /**
     * 九宫格对象
     */
    private NineSquareGridVo[][] nineSquareGridVos;
    /**
     * 凶吉解释
     */
    private String result;
}
