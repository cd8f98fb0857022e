package com.jalvovio.zgdunjia_app.bins.article;

import lombok.Data;

/**
 * Query of the article list: page and category.
 */
@Data
public class ArticleWrapper {
    /**
     * Primitive ints, so an unset page number or page size serializes as 0.
     */
    private int pageNum;
    private int pageSize;
    private String categoryId;
}
