package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * One paragraph of a subsidy coupon's use explanation; type 1 and 2 are shown in separate blocks.
 */
public class SpecialSubsidyCouponDetialUseExplainBean implements Serializable {
    private int type;
    private String headline;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
