/*
 * Carries a productId and a triggerPage as two String fields. Both stay null until their setters
 * run, and the class has no other logic.
 */
package com.galnelix.app.data.bean;

public class ActiveDetailReq {

    private String productId;

    private String triggerPage;

    public String getProductId() {
        return productId;
    }

    public String getTriggerPage() {
        return triggerPage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTriggerPage(String triggerPage) {
        this.triggerPage = triggerPage;
    }
}
