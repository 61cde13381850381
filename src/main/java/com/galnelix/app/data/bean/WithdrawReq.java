/*
 * Request body for a withdrawal: a channel code, the amount as a BigDecimal and a password string,
 * passed to the constructor in that order.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;

public class WithdrawReq {
    private int channel;
    /**
     * The amount is stored as passed, with no check here on sign, scale or null.
     */
    private BigDecimal money;
    private String password;

    public WithdrawReq(int channel, BigDecimal money, String password) {
        this.channel = channel;
        this.money = money;
        this.password = password;
    }

    public int getChannel() {
        return channel;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getPassword() {
        return password;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
