/*
 * Groups a UserVo, a ServiceOrderVo and an API access map into one data object with
 * Lombok-generated accessors.
 */
package com.jalvovio.zgdunjia_app.model.sys;

import com.jalvovio.zgdunjia_app.model.pay.ServiceOrderVo;

import java.util.Map;

import lombok.Data;

@Data
public class UserDetailsVo {

    private UserVo userDto;

    private ServiceOrderVo serviceOrderDto;

    private Map<String, String> accessApiMap;

}
