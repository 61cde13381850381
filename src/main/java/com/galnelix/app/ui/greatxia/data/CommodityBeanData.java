/*
 * Holds one page of products and the total page count, for paging through results.
 */
package com.galnelix.app.ui.greatxia.data;

import java.util.List;

/**
 * One page of GreatXia products and the page count.
 */
public class CommodityBeanData {
    private List<CommodityData> list;
    /**
     * Stays 0 and list stays null until the setters are called.
     */
    private int totalPage;

    public List<CommodityData> getList() {
        return list;
    }

    public void setList(List<CommodityData> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
