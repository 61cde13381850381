package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * The shipping template of a product, shown by its name.
 */
public class ShippingTemplates implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
