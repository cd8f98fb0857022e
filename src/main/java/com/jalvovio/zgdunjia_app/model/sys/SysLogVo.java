package com.jalvovio.zgdunjia_app.model.sys;

import lombok.Data;

/**
 * An app log entry sent to the server.
 */
@Data
public class SysLogVo {
}
