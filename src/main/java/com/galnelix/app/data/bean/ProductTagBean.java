/*
 * Groups the tags attached to a product by where they are placed: a list for the left of the title
 * and a list under the title. It also carries a store tag item and a subsidy price.
 * ProductItemBean.locationUnderTitle reads the under-title list from here. The subsidy price is a
 * BigDecimal here, whereas ProductItemBean keeps its own subsidyPrice as a String.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductTagBean implements Serializable {

    /**
     * Either list may be null; the getters return the stored reference as is.
     */
    private List<ProductTagItemBean> locationLeftTitle;
    private List<ProductTagItemBean> locationUnderTitle;
    private StoreItemBean merchantTagItem;
    private BigDecimal subsidyPrice;

    public List<ProductTagItemBean> getLocationLeftTitle() {
        return locationLeftTitle;
    }

    public void setLocationLeftTitle(List<ProductTagItemBean> locationLeftTitle) {
        this.locationLeftTitle = locationLeftTitle;
    }

    public List<ProductTagItemBean> getLocationUnderTitle() {
        return locationUnderTitle;
    }

    public void setLocationUnderTitle(List<ProductTagItemBean> locationUnderTitle) {
        this.locationUnderTitle = locationUnderTitle;
    }

    public StoreItemBean getMerchantTagItem() {
        return merchantTagItem;
    }

    public void setMerchantTagItem(StoreItemBean merchantTagItem) {
        this.merchantTagItem = merchantTagItem;
    }

    public BigDecimal getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(BigDecimal subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }
}
