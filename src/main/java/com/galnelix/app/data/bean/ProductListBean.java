/*
 * Carries one page of a paged product query: page and limit place it, total and totalPage size the
 * whole result, and list holds its items; nothing checks these fields against each other.
 */
package com.galnelix.app.data.bean;

import java.util.List;

/**
 * One page of products.
 */
public class ProductListBean {
    private int limit;
    private int page;
    private int total;
    private int totalPage;
    /**
     * Null until setList runs, so readers can meet null as well as an empty list.
     */
    private List<ProductItemBean> list;

    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getTotalPage() { return totalPage; }
    public void setTotalPage(int totalPage) { this.totalPage = totalPage; }
    public List<ProductItemBean> getList() { return list; }
    public void setList(List<ProductItemBean> list) { this.list = list; }
}
