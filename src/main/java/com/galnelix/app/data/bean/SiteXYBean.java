/*
 * Pairs two integer coordinates, which are given together to the constructor and can be changed
 * one at a time through setters; no range is checked, so negative values are kept.
 */
package com.galnelix.app.data.bean;

/**
 * 引导页点位x y 坐标
 *
 */
public class SiteXYBean {
    /**
     * xsite : 140
     * ysite : 620
     */

    private int xsite;
    private int ysite;

    public SiteXYBean(int xsite, int ysite) {
        this.xsite = xsite;
        this.ysite = ysite;
    }

    public int getXsite() {
        return xsite;
    }

    public int getYsite() {
        return ysite;
    }

    public void setXsite(int xsite) {
        this.xsite = xsite;
    }

    public void setYsite(int ysite) {
        this.ysite = ysite;
    }
}
