/*
 * Same paging shape as the first-level list bean, but its list holds SecondNode items, also from
 * the UI comment package.
 */
package com.galnelix.app.data.bean;

import com.galnelix.app.ui.page.life.comment.SecondNode;

import java.util.List;

/**
 * 二级评论列表实体
 */
public class ReplaySecondListBean {

    private int from;
    private int limit;
    private int page;
    /**
     * Null until setList is called, so readers should check before iterating; the list is kept by
     * reference, not copied.
     */
    private List<SecondNode> list;

    public int getFrom() {
        return from;
    }

    public int getLimit() {
        return limit;
    }

    public List<SecondNode> getList() {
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

    public void setList(List<SecondNode> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
