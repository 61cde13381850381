/*
 * Holds one page of results of element type D: the paging numbers limit, page, total and
 * totalPage, plus two separate lists, list and records. The getters and setters only store and
 * return values. Nothing here derives totalPage from total and limit, or keeps the two lists in
 * step.
 */
package com.galnelix.app.tmgbase.data;

import java.util.List;

public class BaseCommodityBean<D> {

    private int limit;
    private List<D> list;
    private int page;
    private List<D> records;
    private int total;
    private int totalPage;

    public int getLimit() {
        return limit;
    }

    public List<D> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public List<D> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<D> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRecords(List<D> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
