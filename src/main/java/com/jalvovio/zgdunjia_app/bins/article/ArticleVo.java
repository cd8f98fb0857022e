package com.jalvovio.zgdunjia_app.bins.article;

import java.util.List;

import lombok.Data;

/**
 * 文章: list and detail data of an article.
 */
@Data
public class ArticleVo {
    private String id;
    private String title;
    /**
     * 摘要
     */
    private String outline;
    private String keyWord;
    private String content;
    /**
     * Constant.ARTICLE_CONTENT_TYPE_VIDEO or Constant.ARTICLE_CONTENT_TYPE_IMGTXT.
     */
    private String contentType;
    /**
     * Constant.ARTICLE_OPEN_LEVEL_*; null counts as public.
     */
    private Integer openLevel;
    private String releaseAt;
    /**
     * Boxed and may be null; unboxing it directly throws NullPointerException.
     */
    private Integer views;
    private List<String> thumbnailUrls;
    /**
     * Each attachment's module tells a video apart from its cover.
     */
    private List<ArticleAttachmentVo> attachmentList;
}
