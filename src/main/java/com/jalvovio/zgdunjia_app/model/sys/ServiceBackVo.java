package com.jalvovio.zgdunjia_app.model.sys;

import java.util.Map;

import lombok.Data;

/**
 * Service configuration from the server: API names mapped to their URIs.
 */
@Data
public class ServiceBackVo {
    /**
     * Null until set. A name absent from the map gives null from get.
     */
    private Map<String, String> apiMap;
}
