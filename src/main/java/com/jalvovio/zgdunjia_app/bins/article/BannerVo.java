/*
 * Banner title, image, image hash and link, with Lombok accessors only.
 */
package com.jalvovio.zgdunjia_app.bins.article;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BannerVo {
    private String title;
    private String bannerImage;
    private String imageMd5;
    private String linkUrl;
}
