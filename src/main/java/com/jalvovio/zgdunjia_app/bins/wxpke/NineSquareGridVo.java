package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.Data;

@Data
public class NineSquareGridVo {
    private Integer gridValue;
    private String gridName;

    /**
     * The only constructor leaves gridValue null until its setter is called.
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
