/*
 * Bundles a user with data scope strings, authority objects and an API access map; Lombok
 * generates the accessors.
 */
package com.jalvovio.zgdunjia_app.model.sys;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class JwtUserDto {

    private UserVo user;

    private List<String> dataScopes;

    private List<Object> authorities;

    private Map<String,String> accessApiMap;


}
