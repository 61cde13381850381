/*
 * Gathers the fields of a cart-deletion request: the list of ids to remove, a single id, and an
 * area given by province, city and district ids with an address code.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class ProductDeleteCartRequestBean {

    private String addCode;
    private long cityId;
    private long districtId;
    private int id;
    /**
     * Package-private unlike the other fields; getIds returns the very list passed to setIds, so
     * edits through either reference are shared.
     */
    List<Long> ids;
    private long provinceId;

    public String getAddCode() {
        return addCode;
    }

    public long getCityId() {
        return cityId;
    }

    public long getDistrictId() {
        return districtId;
    }

    public int getId() {
        return id;
    }

    public List<Long> getIds() {
        return ids;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setAddCode(String addCode) {
        this.addCode = addCode;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }
}
