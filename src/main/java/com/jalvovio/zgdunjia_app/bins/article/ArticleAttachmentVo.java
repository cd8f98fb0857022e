package com.jalvovio.zgdunjia_app.bins.article;

import lombok.Data;

/**
 * An attachment of an article; module tells its role (Constant.MODEL_ARTICLE_CONTENT_VIDEO,
 * Constant.MODEL_ARTICLE_CONTENT_VIDEO_COVER), resolutionX/Y the video size in pixels.
 */
@Data
public class ArticleAttachmentVo {
    private String module;
    private String url;
    /**
     * Boxed, so these may be null; unboxing them without a check throws.
     */
    private Integer resolutionX;
    private Integer resolutionY;
}
