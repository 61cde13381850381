package com.galnelix.app.ui.greatxia.data;

import java.io.Serializable;

/**
 * One product category of a GreatXia province page. Passed to the product pages as a Serializable
 * argument.
 */
public class CategoryData implements Serializable {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
