package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

/**
 * The user account as exchanged with the server (login, registration, activation, profile).
 */
@Data
public class UserVo {
    /**
     * Account id. The uid below is the device identifier, a separate value.
     */
    private String id;
    /**
     * 用户账号
     */
    private String userName;
    /**
     * 设备唯一标识
     */
    private String uid;
    private String password;
    private String nickName;
    private String phone;
    /**
     * 1 男, 0 女
     */
    private Integer gender;
    private String avatar;
    private String token;
    /**
     * 开放平台 (Constant.OPEN_PLATFORM_WX) and the user's openid there
     */
    private String openPlatform;
    private String openid;
    /**
     * 微信登录 code
     */
    private String wxCode;
    /**
     * @see com.jalvovio.zgdunjia_app.utils.Constant#USER_ACTIVE_SUCCESS
     */
    private Integer activeStatus;
    /**
     * 激活码 and its validity dates
     */
    private String activeNumber;
    /**
     * Validity dates are kept as the server's text; nothing here parses them.
     */
    private String activeStartDate;
    private String activeStopDate;
}
