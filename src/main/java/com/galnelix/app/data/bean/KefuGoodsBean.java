/*
 * Serializable holder of a customer-service chat's context: the chat target and its type, a
 * service token, product card fields held as strings, and an order detail object. It has only
 * plain accessors and no checks.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * What a customer-service chat is about: whom it goes to (chatId, chatUserType 3 merchant or 4
 * platform), the service token, and the goods card or order shown in it.
 */
public class KefuGoodsBean implements Serializable {
    private String chatId;
    /**
     * Only 3 and 4 are described; the int is not limited here and reads 0 until set.
     */
    private int chatUserType;
    private String serviceToken;
    private String goodsId;
    private String goodsName;
    private String imgUrl;
    /**
     * Prices are strings kept as given, with no parsing or formatting here; otPrice is a second
     * price stored beside goodsPrice.
     */
    private String goodsPrice;
    private String otPrice;
    /**
     * OrderDetailBean must be Serializable too, or serializing this object with a non-null
     * orderDetail throws NotSerializableException.
     */
    private OrderDetailBean orderDetail;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getChatUserType() {
        return chatUserType;
    }

    public void setChatUserType(int chatUserType) {
        this.chatUserType = chatUserType;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }
}
