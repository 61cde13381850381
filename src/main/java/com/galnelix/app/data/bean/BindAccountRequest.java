/*
 * Holds the single account string to bind. The setter stores it unchanged, with no format check.
 */
package com.galnelix.app.data.bean;

public class BindAccountRequest {

    /**
     * alipayAccount	String	是	支付宝账号
     */

    private String alipayAccount;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}
