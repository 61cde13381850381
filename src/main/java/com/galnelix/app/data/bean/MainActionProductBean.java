/*
 * Holder for one product entry: three ids (aid, id and proId), a name, an image, an int sort key,
 * a subsidy amount kept as text and an update time string. Every field is package-private with a
 * plain getter and setter, so same-package code may also read or write them directly.
 */
package com.galnelix.app.data.bean;

public class MainActionProductBean {

    String aid;
    String id;
    String name;
    String proId;
    String proImage;
    /**
     * Ordering key that reads 0 when never set, so an unset entry ties with any entry set to 0.
     */
    int sort;
    String subsidy;
    String updateTime;

    public String getAid() {
        return aid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProId() {
        return proId;
    }

    public String getProImage() {
        return proImage;
    }

    public int getSort() {
        return sort;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProImage(String proImage) {
        this.proImage = proImage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
