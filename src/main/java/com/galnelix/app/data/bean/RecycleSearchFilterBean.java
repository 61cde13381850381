/*
 * Gathers search criteria: a keyword, coordinates, region ids, paging values and several integer
 * ordering switches, each with a plain getter and setter. Only type has a field initializer, so a
 * fresh instance reads type 1 while page, limit and every other int read 0, lat and lon read 0.0
 * and keyword reads null.
 */
package com.galnelix.app.data.bean;

/**
 * 搜索筛选对象
 */
public class RecycleSearchFilterBean {

    /**
     * These switches are plain ints, not booleans or an enum, so nothing here stops several being
     * set at once.
     */
    private int maxBrowsing;
    private int comprehensiveSearch;
    private int orderByNewPublish;
    private int distRegionId;
    /**
     * Null until set; no trimming or empty check is done.
     */
    private String keyword;
    private double lat;
    /**
     * limit and page default to 0 and are stored unchecked, so a zero or negative value is kept as
     * given.
     */
    private int limit;
    private int citiRegionId;
    private double lon;
    private int orderByPrice;
    private int page;
    /**
     * The only initialized field: it starts at 1 and stays 1 unless setType is called.
     */
    private int type = 1;

    public int getCitiRegionId() {
        return citiRegionId;
    }

    public int getComprehensiveSearch() {
        return comprehensiveSearch;
    }

    public int getDistRegionId() {
        return distRegionId;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getLat() {
        return lat;
    }

    public int getLimit() {
        return limit;
    }

    public double getLon() {
        return lon;
    }

    public int getMaxBrowsing() {
        return maxBrowsing;
    }

    public int getOrderByNewPublish() {
        return orderByNewPublish;
    }

    public int getOrderByPrice() {
        return orderByPrice;
    }

    public int getPage() {
        return page;
    }

    public int getType() {
        return type;
    }

    public void setCitiRegionId(int citiRegionId) {
        this.citiRegionId = citiRegionId;
    }

    public void setComprehensiveSearch(int comprehensiveSearch) {
        this.comprehensiveSearch = comprehensiveSearch;
    }

    public void setDistRegionId(int distRegionId) {
        this.distRegionId = distRegionId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMaxBrowsing(int maxBrowsing) {
        this.maxBrowsing = maxBrowsing;
    }

    public void setOrderByNewPublish(int orderByNewPublish) {
        this.orderByNewPublish = orderByNewPublish;
    }

    public void setOrderByPrice(int orderByPrice) {
        this.orderByPrice = orderByPrice;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(int type) {
        this.type = type;
    }
}
