package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

/**
 * An API the user may call.
 */
@Data
public class ApiVo {
}
