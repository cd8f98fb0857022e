package com.jalvovio.zgdunjia_app.bins.forum;

import lombok.Data;

/**
 * Query of the forum topic list: page and category.
 */
@Data
public class ForumWrapper {
    /**
     * Primitive ints, so an unset page number or page size serializes as 0.
     */
    private int pageNum;
    private int pageSize;
    private String categoryId;
}
