/*
 * One page of balance records: the list of BalanceItemBean plus the page number and page size that
 * go with it. Nothing checks that the list length matches limit.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class BalanceListBean {
    private int limit;
    private List<BalanceItemBean> list;
    private int page;

    public int getLimit() {
        return limit;
    }

    public List<BalanceItemBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<BalanceItemBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
