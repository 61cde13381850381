/*
 * Holds one region entry: its own id, a parent id and a display name, all set at construction. A
 * selection flag changes only through setSelect.
 */
package com.galnelix.app.data.bean;

/**
 * @description: 地区选择
 */
public class ThreeAreaItemBean {

    private int parentId;
    private int regionId; // 地区ID
    private String regionName;
    private boolean select;


    /**
     * This is the only constructor, so every instance needs all three values. select starts false
     * until setSelect changes it.
     */
    public ThreeAreaItemBean(int parentId, int regionId, String regionName) {

        this.parentId = parentId;
        this.regionId = regionId;
        this.regionName = regionName;
    }

    public int getParentId() {
        return parentId;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
