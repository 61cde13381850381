/*
 * Holds the fields of one order payment request, with plain accessors and a toString that prints
 * all eight.
 */
package com.galnelix.app.ui.yunvip.data;

public class OrderPayRequest {
  private String cartId;
  private String payChannel;
  private String payType;
  private String orderNo;
  /**
   * payNum and scene read 0 until set, and isMoreMerOrder reads false.
   */
  private int payNum;
  private int scene;
  private boolean isMoreMerOrder;
  private String from;

  public String getCartId() {
    return cartId;
  }

  public String getFrom() {
    return from;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public String getPayChannel() {
    return payChannel;
  }

  public int getPayNum() {
    return payNum;
  }

  public String getPayType() {
    return payType;
  }

  public int getScene() {
    return scene;
  }

  /**
   * The field is named isMoreMerOrder, but the getter and setter follow bean naming for a property
   * called moreMerOrder.
   */
  public boolean isMoreMerOrder() {
    return isMoreMerOrder;
  }

  public void setCartId(String cartId) {
    this.cartId = cartId;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public void setMoreMerOrder(boolean moreMerOrder) {
    isMoreMerOrder = moreMerOrder;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setPayChannel(String payChannel) {
    this.payChannel = payChannel;
  }

  public void setPayNum(int payNum) {
    this.payNum = payNum;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setScene(int scene) {
    this.scene = scene;
  }

  /**
   * Strings print inside single quotes while the two ints and the boolean print bare; a fresh
   * instance shows payNum=0, scene=0, isMoreMerOrder=false.
   */
  @Override
  public String toString() {
    return "OrderPayRequest{" +
      "cartId='" + cartId + '\'' +
      ", payChannel='" + payChannel + '\'' +
      ", payType='" + payType + '\'' +
      ", orderNo='" + orderNo + '\'' +
      ", payNum=" + payNum +
      ", scene=" + scene +
      ", isMoreMerOrder=" + isMoreMerOrder +
      ", from='" + from + '\'' +
      '}';
  }
}
