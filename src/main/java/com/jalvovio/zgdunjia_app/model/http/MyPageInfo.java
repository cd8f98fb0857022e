package com.jalvovio.zgdunjia_app.model.http;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * One page of a paged server list: the items, the total count and the page position. The same
 * object also serves a screen as its local paging state, so list starts empty and pageNum at 1.
 */
@Data
public class MyPageInfo {
    private int pageNum = 1;
    private int pageSize = 10;
    private Long total = 0L;
    private List list = new ArrayList();

    /**
     * Takes a primitive, so total cannot be set to null here. With this method present, Lombok
     * generates no setTotal of its own.
     */
    public void setTotal(long total) {
        this.total = total;
    }
}
