package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * An area a product may not be sold to.
 */
public class LimitSaleAreaBean implements Serializable {
    private String limitSaleAreaName;

    public String getLimitSaleAreaName() {
        return limitSaleAreaName;
    }

    public void setLimitSaleAreaName(String limitSaleAreaName) {
        this.limitSaleAreaName = limitSaleAreaName;
    }
}
