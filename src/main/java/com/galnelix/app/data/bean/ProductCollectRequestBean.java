/*
 * Pairs a long product id with an int category. The only constructor needs both, and setters can
 * change either one afterward.
 */
package com.galnelix.app.data.bean;

//商品收藏

public class ProductCollectRequestBean {
  private long productId;
  private int category;

  public ProductCollectRequestBean(long productId, int category) {
    this.productId = productId;
    this.category = category;
  }

  public int getCategory() {
    return this.category;
  }

  public long getProductId() {
    return this.productId;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setProductId(long productId) {
    this.productId = productId;
  }
}
