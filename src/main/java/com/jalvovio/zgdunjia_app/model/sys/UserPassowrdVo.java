package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

/**
 * Body of the change-password request.
 */
@Data
public class UserPassowrdVo {
}
