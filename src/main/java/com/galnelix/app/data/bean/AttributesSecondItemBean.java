/*
 * Plain serializable holder for one attribute value: its category, id, name, a link to a child,
 * and a selection flag, all read and written through getters and setters.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * One value of a recycling attribute; selectChildId names the attribute it opens (0: none).
 */
public class AttributesSecondItemBean implements Serializable {
    private int categoryId;
    private int id;
    private String name;
    /**
     * As an int it reads 0 until set, so an unset link also means no child.
     */
    private int selectChildId;
    private boolean select;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectChildId() {
        return selectChildId;
    }

    public void setSelectChildId(int selectChildId) {
        this.selectChildId = selectChildId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
