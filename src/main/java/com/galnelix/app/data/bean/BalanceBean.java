/*
 * Snapshot of a user's money figures, held as BigDecimal alongside the user id. The figures are
 * the balance, exchange money, current money, promotion revenue and remaining integral.
 */
package com.galnelix.app.data.bean;

import java.math.BigDecimal;

public class BalanceBean {

    /**
     * BigDecimal keeps decimal amounts exact. Compare values with compareTo, not equals, because
     * equals also checks scale: 1.0 and 1.00 are unequal under equals.
     */
    private BigDecimal balance;
    private BigDecimal exchangeMoney;
    private BigDecimal nowMoney;
    private BigDecimal promoteRevenue;
    /**
     * Any figure never set stays null rather than zero, so arithmetic on it needs a null check
     * first.
     */
    private BigDecimal restIntegral;
    private int uid;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getExchangeMoney() {
        return exchangeMoney;
    }

    public BigDecimal getNowMoney() {
        return nowMoney;
    }

    public BigDecimal getPromoteRevenue() {
        return promoteRevenue;
    }

    public BigDecimal getRestIntegral() {
        return restIntegral;
    }

    public int getUid() {
        return uid;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setExchangeMoney(BigDecimal exchangeMoney) {
        this.exchangeMoney = exchangeMoney;
    }

    public void setNowMoney(BigDecimal nowMoney) {
        this.nowMoney = nowMoney;
    }

    public void setPromoteRevenue(BigDecimal promoteRevenue) {
        this.promoteRevenue = promoteRevenue;
    }

    public void setRestIntegral(BigDecimal restIntegral) {
        this.restIntegral = restIntegral;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
