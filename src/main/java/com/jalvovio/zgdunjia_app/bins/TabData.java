/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString. id and iconResId read 0
 * and the strings read null until set.
 */
package com.jalvovio.zgdunjia_app.bins;

import lombok.Data;

@Data
public class TabData {
    private int id;
    private String title;
    private int iconResId;
    private String activeColor;

}
