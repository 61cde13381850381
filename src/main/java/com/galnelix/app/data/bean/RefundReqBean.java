/*
 * Builds an after-sales request. The only constructor takes six values: afterSalesType, num,
 * orderDetailId, orderNo, returnGoodsType and text. attrValueId, explain, reasonImage, refundPrice
 * and isReAddCart are optional and are filled through setters afterward.
 */
package com.galnelix.app.data.bean;

public class RefundReqBean {


    /**
     * afterSalesType : 1
     * attrValueId : 15481
     * explain : 来自醉翁之意不在酒
     * num : 1
     * orderDetailId : 3
     * orderNo : D2126201506201726103
     * reasonImage : /MobileHome/index/orderAfreSales
     * refundPrice : 5800
     * returnGoodsType : 1
     * text : 1212
     */

    private int afterSalesType;
    /**
     * Fields the constructor does not set keep their defaults: attrValueId reads 0, isReAddCart
     * reads false, and the Strings explain, reasonImage and refundPrice read null.
     */
    private int attrValueId;
    private String explain;
    private int num;
    private int orderDetailId;
    private String orderNo;
    private String reasonImage;
    /**
     * refundPrice is a String although the sample shows 5800, so the amount is stored exactly as
     * the caller formats it.
     */
    private String refundPrice;
    private int returnGoodsType;
    private String text;
    private boolean isReAddCart;

    /**
     * Four of the six parameters are ints, so swapping two of them compiles silently. Following
     * the sample, new RefundReqBean(1, 1, 3, orderNo, 1, text) gives afterSalesType 1, num 1,
     * orderDetailId 3 and returnGoodsType 1.
     */
    public RefundReqBean(int afterSalesType, int num, int orderDetailId, String orderNo, int returnGoodsType, String text) {
        this.afterSalesType = afterSalesType;
        this.num = num;
        this.orderDetailId = orderDetailId;
        this.orderNo = orderNo;
        this.returnGoodsType = returnGoodsType;
        this.text = text;
    }

    public int getAfterSalesType() {
        return afterSalesType;
    }

    public int getAttrValueId() {
        return attrValueId;
    }

    public String getExplain() {
        return explain;
    }

    public int getNum() {
        return num;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReasonImage() {
        return reasonImage;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public int getReturnGoodsType() {
        return returnGoodsType;
    }

    public String getText() {
        return text;
    }

    public boolean isReAddCart() {
        return isReAddCart;
    }

    public void setAfterSalesType(int afterSalesType) {
        this.afterSalesType = afterSalesType;
    }

    public void setAttrValueId(int attrValueId) {
        this.attrValueId = attrValueId;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The boolean field isReAddCart gets the accessors isReAddCart and setReAddCart, the bean form
     * for a property named reAddCart.
     */
    public void setReAddCart(boolean reAddCart) {
        isReAddCart = reAddCart;
    }

    public void setReasonImage(String reasonImage) {
        this.reasonImage = reasonImage;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setReturnGoodsType(int returnGoodsType) {
        this.returnGoodsType = returnGoodsType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
