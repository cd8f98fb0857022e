package com.jalvovio.zgdunjia_app.bins.almanac;

import lombok.Data;

/**
 * DATA {
 * "heavenlyStems":"乙", 天干
 * "earthlyBranches":"巳", 地支
 * "luck":"黄道", 吉凶
 * "selected":false
 * }
 */
@Data
public class AlmanacHourVo {
    /**
     * Holds the hour's stem, branch and luck as text, e.g. "乙", "巳", "黄道".
     */
    private String heavenlyStems;
    private String earthlyBranches;
    private String luck;
    private boolean selected;
    private String qi;
    private String yun;
}
