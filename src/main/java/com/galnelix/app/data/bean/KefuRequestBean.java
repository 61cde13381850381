/*
 * Wraps a KefuGoodsBean with an int user id and user type. The goods object is null until set, and
 * both ints read 0 until set.
 */
package com.galnelix.app.data.bean;

public class KefuRequestBean {

    private KefuGoodsBean goodsMessage;
    private int userId;
    private int userType;

    public KefuGoodsBean getGoodsMessage() {
        return goodsMessage;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setGoodsMessage(KefuGoodsBean goodsMessage) {
        this.goodsMessage = goodsMessage;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
