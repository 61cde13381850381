/*
 * One attribute entry in a category, with an id, a name and a category id. It also holds a list of
 * second-level children and a separate childContent string.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class AttributesItemBean {

    private int categoryId;
    /**
     * Null until set; the getter returns the stored list object itself, so a caller's edits to it
     * show up here.
     */
    private List<AttributesSecondItemBean> child;
    /**
     * Stored independently of child; nothing in this class keeps the two in step.
     */
    private String childContent;
    private int id;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public List<AttributesSecondItemBean> getChild() {
        return child;
    }

    public String getChildContent() {
        return childContent;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChild(List<AttributesSecondItemBean> child) {
        this.child = child;
    }

    public void setChildContent(String childContent) {
        this.childContent = childContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
