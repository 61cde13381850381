/*
 * Request data for applying for an invoice, keyed by a bill id and an order number. Only those two
 * are set at construction; id, merId and productId stay 0 until their setters run.
 */
package com.galnelix.app.data.bean;

public class ApplyInvoiceBean {

    private int id;
    private int merId;
    private int productId;
    private int billId;
    private String orderNo;

    /**
     * This is the only constructor, so every instance starts with a bill id and an order number.
     */
    public ApplyInvoiceBean(int billId, String orderNo) {
        this.billId = billId;
        this.orderNo = orderNo;
    }

    public int getBillId() {
        return billId;
    }

    public int getId() {
        return id;
    }

    public int getMerId() {
        return merId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getProductId() {
        return productId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
