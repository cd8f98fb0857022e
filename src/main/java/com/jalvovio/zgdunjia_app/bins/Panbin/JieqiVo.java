package com.jalvovio.zgdunjia_app.bins.Panbin;

import lombok.Data;

/**
 * A solar term (节气): its name and the time it begins.
 */
@Data
public class JieqiVo {
    private String name;
    /**
     * The start time is kept as the received text; it is not parsed here.
     */
    private String time;
}
