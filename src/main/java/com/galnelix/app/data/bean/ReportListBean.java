/*
 * Page of report items with limit and page values; unlike the comment list beans it has no from
 * field.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class ReportListBean {
    private int limit;
    /**
     * Null until set and returned by reference, so an unset list reads null while an empty page
     * reads as an empty list.
     */
    private List<ReportItemBean> list;
    private int page;

    public int getLimit() {
        return limit;
    }

    public List<ReportItemBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ReportItemBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
