/*
 * Holds a list of attribute items and a separate integer firstId; the list stays null until set
 * and is kept by reference, so later edits to the passed list show through the getter.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class RecycleAttributesBean {

    private List<AttributesItemBean> dataList;
    private int firstId;

    public List<AttributesItemBean> getDataList() {
        return dataList;
    }

    public int getFirstId() {
        return firstId;
    }

    public void setDataList(List<AttributesItemBean> dataList) {
        this.dataList = dataList;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

}
