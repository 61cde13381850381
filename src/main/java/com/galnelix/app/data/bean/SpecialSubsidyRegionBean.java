/*
 * One page of subsidy regions, with the page number and size beside a list of region items. The
 * paging ints read 0 and the list reads null until set, so an unset page cannot be told apart from
 * page 0.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class SpecialSubsidyRegionBean {
    /**
     * limit : 10
     * list : [{"annexUrl":"https://www.iqilu.com/photoshop/jianzhu/UploadFiles_2467/202103/20210317092049589989188.jpg","id":2222,"name":"20`","regionId":1234}]
     * page : 1
     */

    private int limit;
    private List<SpecialSubsidyRegionItemBean> list;
    private int page;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<SpecialSubsidyRegionItemBean> getList() {
        return list;
    }

    public void setList(List<SpecialSubsidyRegionItemBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
