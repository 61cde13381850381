/*
 * Holds the values of one order review request as a mutable bean: comment text, three scores, the
 * order number and detail id, and a list of picture strings. The scores are Number, so both whole
 * and fractional values fit. Unset object fields read as null, and orderDetailId reads as 0.
 */
package com.galnelix.app.data.bean;

import java.util.List;

/**
 * <pre>
 *     desc   : 订单评价接口请求体
 * </pre>
 */
public class OrderProductReplyRequest {

    private String comment;
    private Number logisticsScore;
    private Number merchantScore;
    private int orderDetailId;
    private String orderNo;
    private Number productScore;
    /**
     * May be null or empty. The getter returns the stored list itself, so adding to it changes
     * this request.
     */
    private List<String> pics;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Number getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(Number logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public Number getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(Number merchantScore) {
        this.merchantScore = merchantScore;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Number getProductScore() {
        return productScore;
    }

    public void setProductScore(Number productScore) {
        this.productScore = productScore;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
