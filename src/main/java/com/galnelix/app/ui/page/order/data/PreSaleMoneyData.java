/*
 * Display row for one presale payment amount: a color int, the amount text, a title and a
 * title-state label, each set and read without checks.
 */
package com.galnelix.app.ui.page.order.data;

/**
 * 预售支付-商品金额
 */
public class PreSaleMoneyData {

    /**
     * Plain int that reads 0 when never set.
     */
    private int color;
    private String money;
    private String title;
    private String titleState;

    public int getColor() {
        return color;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleState() {
        return titleState;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleState(String titleState) {
        this.titleState = titleState;
    }
}
