/*
 * Holds one page of short video items together with its page and limit numbers; list stays null
 * until setList is called, and nothing checks its size against limit.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class ShortVideoListBean{

    private int limit;
    private int page;
    private List<ShortVideoItemBean> list;

    public int getLimit() {
        return limit;
    }

    public List<ShortVideoItemBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ShortVideoItemBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
