/*
 * Holds one region's record (name, id, type, parent id, initials, city type and two time strings)
 * plus a mutable selection flag, all behind plain getters and setters. copy builds a separate
 * instance, so the flag can change on one bean without touching the other. The class implements
 * Serializable, so instances can go through Java serialization.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    private String regionName;
    private int regionId;
    private int regionType;
    private int parentId;
    /**
     * Mutable flag whose getter is isSelected and setter is setSelected. copy carries its current
     * value over to the new bean.
     */
    private boolean isSelected;
    private String regionFirstInitials;
    private int cityType;
    private String regionInitials;
    private String updateTime;
    private String createTime;


    /**
     * Returns a new bean with eight of the ten fields set from this one. updateTime and createTime
     * are not set, so they are null on the copy. Strings are immutable, so sharing their
     * references still lets later setter calls on either bean stay independent of the other.
     */
    public CityBean copy(){
        CityBean bean = new CityBean();
        bean.setRegionName(regionName);
        bean.setRegionId(regionId);
        bean.setRegionType(regionType);
        bean.setParentId(parentId);
        bean.setSelected(isSelected);
        bean.setRegionFirstInitials(regionFirstInitials);
        bean.setCityType(cityType);
        bean.setRegionInitials(regionInitials);
        return bean;
    }

    public int getCityType() {
        return cityType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getParentId() {
        return parentId;
    }

    public String getRegionFirstInitials() {
        return regionFirstInitials;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionInitials() {
        return regionInitials;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getRegionType() {
        return regionType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRegionFirstInitials(String regionFirstInitials) {
        this.regionFirstInitials = regionFirstInitials;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionInitials(String regionInitials) {
        this.regionInitials = regionInitials;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
