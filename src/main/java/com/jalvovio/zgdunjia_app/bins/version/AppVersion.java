package com.jalvovio.zgdunjia_app.bins.version;

import lombok.Data;

/**
 * The latest app version: version code, name, release notes, download path and whether the
 * update is forced.
 */
@Data
public class AppVersion {
    private Integer version;
    private String name;
    private String remark;
    /**
     * Path below the API host.
     */
    private String url;
    private boolean forceFlag;

    /**
     * Lombok names a primitive boolean getter isForceFlag, so getForceFlag is written out by hand.
     */
    public boolean getForceFlag() {
        return forceFlag;
    }
}
