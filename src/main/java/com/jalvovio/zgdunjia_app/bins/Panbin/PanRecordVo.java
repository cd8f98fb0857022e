package com.jalvovio.zgdunjia_app.bins.Panbin;

import lombok.Data;

/**
 * 起盘记录: a saved chart with its date, time, sitting mountain and category.
 */
@Data
public class PanRecordVo {
    private String id;
    private String name;
    /**
     * One of the Constant.CATAGORY_PAN_* values.
     */
    private String catagory;
    /**
     * These are primitive ints, so unset date fields read as 0, not null.
     */
    private int year;
    private int month;
    private int day;
    private String timeGz;
    private String zuoshanGz;
    private String zuoshanGua;
    private int istian;
}
