package com.galnelix.app.ui.main.data;

import com.galnelix.app.data.bean.PolymerizeBean;

public class MineTopData {

    private PolymerizeBean polymerizeBean;
    private int unReadCount;

    public PolymerizeBean getPolymerizeBean() {
        return polymerizeBean;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setPolymerizeBean(PolymerizeBean polymerizeBean) {
        this.polymerizeBean = polymerizeBean;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
