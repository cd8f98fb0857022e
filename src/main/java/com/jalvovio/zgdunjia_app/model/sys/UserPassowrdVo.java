package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

/**
 * Body of the change-password request.
 */
@Data
public class UserPassowrdVo {
    /**
     * 原密码（RSA 加密）
     */
    private String oldPassword;
    /**
     * 新密码（RSA 加密）
     */
    private String newPassword;
}
