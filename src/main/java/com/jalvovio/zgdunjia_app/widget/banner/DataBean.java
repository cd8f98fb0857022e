/*
 * One banner slide; Lombok's @Data generates getters, setters, equals, hashCode and toString.
 */
package com.jalvovio.zgdunjia_app.widget.banner;

import lombok.Data;

/**
 * 轮播图数据：图片地址或 Base64 图片、标题、链接
 */
@Data
public class DataBean {
    private String imageUrl;
    private String imageBase64;
    private String title;
    private String linkUrl;
}
