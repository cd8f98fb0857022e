package com.jalvovio.zgdunjia_app.model;

import lombok.Data;

/**
 * Generic server reply: a business status (Constant.SUCCESS / Constant.FAIL), a message and a
 * payload that callers convert with JSON or JosnUtil.
 */
@Data
public class ResultDataVo {

    /**
     * 业务状态
     */
    private int status;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private Object data;
}
