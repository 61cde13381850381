/*
 * Serializable holder of a single keyword string, read and written through its getter and setter
 * and null until set.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A hot search word.
 */
public class HotSearchBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
