package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NineSquareGridVo {
    private Integer gridValue;
    private String gridName;

    /**
     * This constructor leaves gridValue null until its setter is called.
     */
    public NineSquareGridVo(String gridName) {
        this.gridName = gridName;
    }

    @Override
    public String toString() {
        // Prints gridName before gridValue.
        return "NineSquareGridVo(gridName=" + getGridName() + ", gridValue=" + getGridValue() + ")";
    }
}
