/*
 * Models one selectable VIP card option for display. The raw values come in through setters, and a
 * few getters turn them into display strings: a slash-prefixed date unit, a yuan-prefixed monthly
 * amount, and a flag for whether to show that amount. The selection state is an observable boolean
 * that is created lazily, so UI bindings can watch it.
 */
package com.galnelix.app.ui.yunvip.data;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

/**
 * 云采VIP
 *
 */
public class YunCaiVipData {
    /**
     * Int id that defaults to 0 when never set.
     */
    private int cartId;
    //图标
    private String icon;
    //名称
    private String name;
    //价格
    private String price;
    //月单
    private String monthlyAmount;
    //云采类型
    private String cardType;
    //货币单位
    private String currencyUnit;
    //日期
    private String dateUnit;
    //是否默认选中
    private ObservableBoolean isChoose;

    public String getCardType() {
        return cardType;
    }

    public int getCartId() {
        return cartId;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    /**
     * A null or empty unit gives "", so no stray slash is shown. Any other value gets a leading
     * slash, so "month" becomes "/month".
     */
    public String getDateUnit() {
        if (TextUtils.isEmpty(dateUnit)) {
            return "";
        }else{
            return "/"+dateUnit;
        }
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Created on first call and the same instance is returned afterwards, so every binding
     * observes one object. There is no setter, so selection changes only through set on the
     * returned object.
     */
    public ObservableBoolean getIsChoose() {
        if (isChoose == null) {
            isChoose = new ObservableBoolean(false);
        }
        return isChoose;
    }

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    /**
     * Prepends the yuan sign with no check. A null amount yields "￥null", so gate display with
     * isShowMonthlyAmount.
     */
    public String getMonthlyAmountString() {
        return "￥"+monthlyAmount;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    /**
     * True only when monthlyAmount is neither null nor empty.
     */
    public boolean isShowMonthlyAmount(){
        return !TextUtils.isEmpty(monthlyAmount);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * isChoose prints as null until getIsChoose has been called once.
     */
    @Override
    public String toString() {
        return "YunCaiVipData{" +
                "cartId=" + cartId +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", monthlyAmount='" + monthlyAmount + '\'' +
                ", cardType='" + cardType + '\'' +
                ", currencyUnit='" + currencyUnit + '\'' +
                ", dateUnit='" + dateUnit + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
