package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * The attribute value picked in one valuation group: its category and its id.
 */
public class RecycleCategoryItemBean implements Serializable {
    private int categoryId;
    private int id;

    public RecycleCategoryItemBean() {
    }

    public RecycleCategoryItemBean(int categoryId, int id) {
        this.categoryId = categoryId;
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
