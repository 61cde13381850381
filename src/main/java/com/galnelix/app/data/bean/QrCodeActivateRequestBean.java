package com.galnelix.app.data.bean;

/**
 * Request of a code to activate: of a merchant, or (type 8) of an order.
 */
public class QrCodeActivateRequestBean {
    private int type;
    private long merchantId;
    public String orderNo;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public long getMerchantId() { return merchantId; }
    public void setMerchantId(long merchantId) { this.merchantId = merchantId; }
}
