package com.galnelix.app.ui.greatxia.data;

import java.io.Serializable;

/**
 * One province tab of the GreatXia zone; premSeleRegionId is the region chosen in it, null when none.
 * Passed to the pages as a Serializable argument.
 */
public class ProvinceData implements Serializable {
    private int provinceId;
    private Long premSeleRegionId;
    private String provinceName;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public Long getPremSeleRegionId() {
        return premSeleRegionId;
    }

    public void setPremSeleRegionId(Long premSeleRegionId) {
        this.premSeleRegionId = premSeleRegionId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
