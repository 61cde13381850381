/*
 * Pairs one product-list object with one short-video item; both start null and are set
 * independently, so either may be missing when read.
 */
package com.galnelix.app.data.bean;


/**
 * 商品视频实体类
 */
public class ProductVideoListBean {
    private ProductListBean products;
    private ShortVideoItemBean video;

    public ProductListBean getProducts() {
        return products;
    }

    public ShortVideoItemBean getVideo() {
        return video;
    }

    public void setProducts(ProductListBean products) {
        this.products = products;
    }

    public void setVideo(ShortVideoItemBean video) {
        this.video = video;
    }

}
