package com.jalvovio.zgdunjia_app.bins;

import lombok.Data;

/**
 * A plain id/name pair, e.g. one entry of a category directory.
 */
@Data
public class CommonNameIdVo {
    private String id;
    private String name;
}
