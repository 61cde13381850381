/*
 * Wraps a list of RecomKeyWordsBean items in the single field list, which stays null until setList
 * is called.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class RecomKeyWordListBean {


    private List<RecomKeyWordsBean> list;

    public List<RecomKeyWordsBean> getList() {
        return list;
    }

    public void setList(List<RecomKeyWordsBean> list) {
        this.list = list;
    }
}
