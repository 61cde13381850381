/*
 * Page of FirstNode items with its paging values from, limit and page; the element type comes from
 * the UI comment package, so this data bean depends on that package.
 */
package com.galnelix.app.data.bean;

import com.galnelix.app.ui.page.life.comment.FirstNode;

import java.util.List;

/**
 * 一级评论列表实体
 */
public class ReplayFirstListBean {

    /**
     * Int values default to 0 and are stored unchecked, so a page with no paging data set reads
     * all zeros.
     */
    private int from;
    private int limit;
    private int page;
    private List<FirstNode> list;

    public int getFrom() {
        return from;
    }

    public int getLimit() {
        return limit;
    }

    public List<FirstNode> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<FirstNode> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
