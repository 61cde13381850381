/*
 * Holds one page row: a type code, a list of ModuleItemBean entries and two untyped payloads. Code
 * that reads the row picks how to use it from the type, and casts itemData and extraData to
 * whatever type that row carries.
 */
package com.kunminx.architecture.ui.page;

import java.util.List;

public class PageItemBean {

    public int type;
    public List<ModuleItemBean> list;
    public Object itemData;
    public Object extraData;

    public Object getExtraData() {
        return this.extraData;
    }

    public Object getItemData() {
        return this.itemData;
    }

    public List<ModuleItemBean> getList() {
        return this.list;
    }

    public int getType() {
        return this.type;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }

    public void setList(List<ModuleItemBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }



}
