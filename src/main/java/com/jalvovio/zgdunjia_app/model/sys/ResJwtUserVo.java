/*
 * Pairs a token and a JwtUserDto with a new-user flag and message text.
 */
package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

@Data
public class ResJwtUserVo {
    private String token;
    private JwtUserDto jwtUser;
    private Boolean isNewUser;
    private String msg;
}
