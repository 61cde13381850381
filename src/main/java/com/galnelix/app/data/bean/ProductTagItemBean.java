/*
 * Keeps a tag's text together with per-row layout state that card code reads back. Every member is
 * a bare field with a getter and setter and no logic, so the caller alone decides when a flag
 * flips.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A word tag of a product card. widthPx caches its measured width; measuredNN and shouldDisplayNN
 * record, for tag rows 1 to 3, whether the tag was already placed and whether it fits.
 */
public class ProductTagItemBean implements Serializable {
    private String tagName;
    /**
     * Holds 0 until setWidthPx runs; nothing here resets it when tagName changes, so a new text
     * needs a new measurement.
     */
    private int widthPx;
    /**
     * The three measured flags and the three shouldDisplay flags pair up by their digit, one pair
     * per tag row, and all start false.
     */
    private boolean measured01;
    private boolean measured02;
    private boolean measured03;
    /**
     * Read a shouldDisplay flag only once its matching measured flag is true, because false is
     * also the value before any measurement.
     */
    private boolean shouldDisplay01;
    private boolean shouldDisplay02;
    private boolean shouldDisplay03;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public void setWidthPx(int widthPx) {
        this.widthPx = widthPx;
    }

    public boolean isMeasured01() {
        return measured01;
    }

    public void setMeasured01(boolean measured01) {
        this.measured01 = measured01;
    }

    public boolean isMeasured02() {
        return measured02;
    }

    public void setMeasured02(boolean measured02) {
        this.measured02 = measured02;
    }

    public boolean isMeasured03() {
        return measured03;
    }

    public void setMeasured03(boolean measured03) {
        this.measured03 = measured03;
    }

    public boolean isShouldDisplay01() {
        return shouldDisplay01;
    }

    public void setShouldDisplay01(boolean shouldDisplay01) {
        this.shouldDisplay01 = shouldDisplay01;
    }

    public boolean isShouldDisplay02() {
        return shouldDisplay02;
    }

    public void setShouldDisplay02(boolean shouldDisplay02) {
        this.shouldDisplay02 = shouldDisplay02;
    }

    public boolean isShouldDisplay03() {
        return shouldDisplay03;
    }

    public void setShouldDisplay03(boolean shouldDisplay03) {
        this.shouldDisplay03 = shouldDisplay03;
    }

    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
