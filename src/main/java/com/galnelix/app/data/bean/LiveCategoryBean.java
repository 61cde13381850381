/*
 * Plain holder of a category's id, name and icon, all public strings.
 */
package com.galnelix.app.data.bean;

public class LiveCategoryBean {

    public String id;
    public String name;
    public String icon;
}
