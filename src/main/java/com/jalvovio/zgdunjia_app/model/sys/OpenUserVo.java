/*
 * Carries a third-party platform identity (uid, platform, openid, unionid) plus a login code;
 * Lombok generates getters and setters, and uid starts as an empty string, not null.
 */
package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OpenUserVo {

    /**
     * 开放平台用户uid
     */
    private String uid = "";

    /**
     * 开放平台
     */
    private String openPlatform;

    /**
     * 开放平台用户openId
     */
    private String openid;
    /**
     * 开放平台用户unionId
     */
    private String unionid;

    /**
     * 开放平台用户登录code
     */
    private String code;

}
