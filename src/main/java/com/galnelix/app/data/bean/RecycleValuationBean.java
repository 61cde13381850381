/*
 * Serializable pair of integers with an optional nested category item; both integers come through
 * the constructor and the child is attached later with setChild.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class RecycleValuationBean implements Serializable {

    private int categoryId;
    /**
     * Null after construction; once set, Java serialization of this object also serializes the
     * child and throws NotSerializableException if its class is not Serializable.
     */
    private RecycleCategoryItemBean child;
    private int id;

    public RecycleValuationBean(int categoryId, int id) {
        this.categoryId = categoryId;
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public RecycleCategoryItemBean getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChild(RecycleCategoryItemBean child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }
}
