package com.galnelix.app.ui.yunvip.data;

/**
 * One order of a customer in the YunCai distribution order record: who bought what, and when.
 */
public class OrderRecordBean {
    private String avatar;
    private String phone;
    private String productName;
    private String createTime;
    private String merchantName;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductName() {
        return productName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getUserName() {
        return userName;
    }
}
