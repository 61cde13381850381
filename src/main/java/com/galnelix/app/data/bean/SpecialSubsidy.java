/*
 * One page of subsidy items, with the page number and page size beside the list. The list stays
 * null until set, so callers check it before iterating.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class SpecialSubsidy {
    /**
     * limit : 10
     * list : [{"icon":"https://www.iqilu.com/photoshop/jianzhu/UploadFiles_2467/202103/20210317092049589989188.jpg","regionId":"2222","regionName":"南城领券链接2","subsidyMoney":"20"}]
     * page : 1
     */

    private int limit;
    private int page;
    private List<SpecialSubsidyItemBean> list;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<SpecialSubsidyItemBean> getList() {
        return list;
    }

    public void setList(List<SpecialSubsidyItemBean> list) {
        this.list = list;
    }

}
