/*
 * Serializable id and name pair, built empty or filled in one step by the two-argument
 * constructor.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A brand (or category) a search can be narrowed to.
 */
public class BrandItemBean implements Serializable {
    private int id;
    private String name;

    /**
     * Leaves id at 0 and name null until the setters run.
     */
    public BrandItemBean() {
    }

    public BrandItemBean(int id, String name) {
        this.id = id;
        this.name = name;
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
}
