/*
 * Two-integer value set only through its constructor or its setters.
 */
package com.galnelix.app.data.bean;

/**
 * 地区对象实体
 */
public class RecycleAreaBean {

    private int hierarchy;
    private int regionId;

    /**
     * The id argument is stored into regionId; as the sole constructor it means no instance exists
     * without both values supplied.
     */
    public RecycleAreaBean(int hierarchy, int id) {
        this.hierarchy = hierarchy;
        regionId = id;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
