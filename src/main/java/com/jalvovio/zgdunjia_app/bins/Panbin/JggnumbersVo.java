/*
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for these four
 * string fields.
 */
package com.jalvovio.zgdunjia_app.bins.Panbin;

import java.io.Serializable;

import lombok.Data;

@Data
public class JggnumbersVo implements Serializable {
    private String name;
    private String detailName;
    private String disc;
    private String informationValue;
}
