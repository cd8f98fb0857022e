package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

/**
 * The login keys handed to web pages: user id, device uid, app id and the API token.
 */
@Data
public class UserKeyVo {
    private String id;
    private String uid;
    private String appId;
    /**
     * The API token itself; null until set, like the other three fields.
     */
    private String authorization;
}
