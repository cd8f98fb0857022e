package com.jalvovio.zgdunjia_app.bins.wxpke;

import lombok.Data;

/**
 * 四柱: for each pillar (year, month, day, hour) the heavenly stem, earthly branch, their ten
 * gods and the hidden stems.
 */
@Data
public class FourColumnsVo {
    /**
     * Every pillar has the same five fields in the same order: stem, branch, their two ten gods,
     * and the hidden stems. A pillar that is not set leaves all five fields null.
     */
    private String yearHeavenlyStems;
    private String yearEarthlyBranches;
    private String yearHeavenlyStemsTenGods;
    private String yearEarthlyBranchesTenGods;
    private String yearHideHeavenlyStems;

    private String monthHeavenlyStems;
    private String monthEarthlyBranches;
    private String monthHeavenlyStemsTenGods;
    private String monthEarthlyBranchesTenGods;
    private String monthHideHeavenlyStems;

    private String dayHeavenlyStems;
    private String dayEarthlyBranches;
    private String dayHeavenlyStemsTenGods;
    private String dayEarthlyBranchesTenGods;
    private String dayHideHeavenlyStems;

    private String hourHeavenlyStems;
    private String hourEarthlyBranches;
    private String hourHeavenlyStemsTenGods;
    private String hourEarthlyBranchesTenGods;
    private String hourHideHeavenlyStems;
}
