package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A cart product a subsidy applies to.
 */
public class ShopCartSubsidyProductBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
