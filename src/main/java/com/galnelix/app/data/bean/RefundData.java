/*
 * Collects the fields of one refund item: product image, name, sku text, paid and after-sale
 * prices, tags, order number, quantity, detail id, status, refund number and a pick-up flag. The
 * single constructor sets all twelve fields at once, and each field also has a plain getter and
 * setter, so an instance is built complete and can be adjusted later.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class RefundData {

    private String image;//商品大图
    private String productName;//商品名称
    private String sku;//商品属性字符串
    /**
     * payPrice, productPrice and totalNum are Strings, so their values pass through exactly as
     * given, with no arithmetic or rounding here.
     */
    private String payPrice;//实付价格
    private List<ProductTagItemBean> locationUnderTitle; //商品标签
    private String orderNo;//订单号
    private String totalNum;//商品数量
    private int orderDetailId;//订单详情id
    private int status;//订单状态
    private String refundNo;//退款编号
    private String productPrice;//售后价格 (非赠品金额)
    private boolean isPickUp;//是否在自提点申请退（换）货

    /**
     * Parameter order differs from field order: isPickUp comes eleventh and productPrice comes
     * last. Adjacent String parameters, such as sku and payPrice or orderNo and totalNum, can be
     * swapped without a compile error, so callers must match each argument to its position.
     */
    public RefundData(String image, String productName, String sku, String payPrice,
                      List<ProductTagItemBean> locationUnderTitle, String orderNo, String totalNum,
                      int orderDetailId, int status, String refundNo, boolean isPickUp, String productPrice) {
        this.image = image;
        this.productName = productName;
        this.sku = sku;
        this.payPrice = payPrice;
        this.locationUnderTitle = locationUnderTitle;
        this.orderNo = orderNo;
        this.totalNum = totalNum;
        this.orderDetailId = orderDetailId;
        this.status = status;
        this.refundNo = refundNo;
        this.isPickUp = isPickUp;
        this.productPrice = productPrice;
    }

    public String getImage() {
        return image;
    }

    public List<ProductTagItemBean> getLocationUnderTitle() {
        return locationUnderTitle;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getSku() {
        return sku;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * For the boolean field isPickUp the accessors are isPickUp and setPickUp, which is the bean
     * naming for a boolean property called pickUp.
     */
    public boolean isPickUp() {
        return isPickUp;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocationUnderTitle(List<ProductTagItemBean> locationUnderTitle) {
        this.locationUnderTitle = locationUnderTitle;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPickUp(boolean pickUp) {
        isPickUp = pickUp;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
