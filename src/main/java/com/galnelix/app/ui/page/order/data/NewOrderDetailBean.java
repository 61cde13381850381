/*
 * Extends the order detail bean with presale data: deposit, final payment and delivery end times,
 * the order's coupon list, presale ids, the presale number and status, and the deposit activity
 * response. Each field has a plain getter and setter with no checks or conversion, so values come
 * back exactly as they were set. Times and the status are kept as strings rather than parsed.
 * Because it is Serializable, Java serialization of an instance also needs each field's type, such
 * as OrderPresaleResponse and the coupon bean, to be Serializable.
 */
package com.galnelix.app.ui.page.order.data;

import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.PreOrderBean;

import java.io.Serializable;
import java.util.List;

public class NewOrderDetailBean extends OrderDetailBean implements Serializable {

    /**
     * Raw text; no format is checked or enforced here.
     */
    private String deliveryEndTime;//发货结束时间
    private String depositPayTime;//定金支付时间
    private String finalPaymentPayTime;//尾款支付时间
    /**
     * The getter returns this same list object, so changes made through it show up in the bean.
     */
    private List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList;//优惠券
    /**
     * Boxed so a missing id stays null; unboxing a null into an int throws a NullPointerException.
     */
    private Integer orderPresaleDetailId;//预售订单详情ID
    private OrderPresaleResponse orderPresaleResponse;// 预售定金活动信息
    private String preorderNo;//预售编号
    private String preorderStatus;//预售活动状态
    private Integer productPresaleId;//预售商品ID

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public String getDepositPayTime() {
        return depositPayTime;
    }

    public String getFinalPaymentPayTime() {
        return finalPaymentPayTime;
    }

    public List<PreOrderBean.OrderCouponInfoListBean> getOrderCouponInfoList() {
        return orderCouponInfoList;
    }

    public Integer getOrderPresaleDetailId() {
        return orderPresaleDetailId;
    }

    public OrderPresaleResponse getOrderPresaleResponse() {
        return orderPresaleResponse;
    }

    public String getPreorderNo() {
        return preorderNo;
    }

    public String getPreorderStatus() {
        return preorderStatus;
    }

    public Integer getProductPresaleId() {
        return productPresaleId;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public void setDepositPayTime(String depositPayTime) {
        this.depositPayTime = depositPayTime;
    }

    public void setFinalPaymentPayTime(String finalPaymentPayTime) {
        this.finalPaymentPayTime = finalPaymentPayTime;
    }

    public void setOrderCouponInfoList(List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList) {
        this.orderCouponInfoList = orderCouponInfoList;
    }

    public void setOrderPresaleDetailId(Integer orderPresaleDetailId) {
        this.orderPresaleDetailId = orderPresaleDetailId;
    }

    public void setOrderPresaleResponse(OrderPresaleResponse orderPresaleResponse) {
        this.orderPresaleResponse = orderPresaleResponse;
    }

    public void setPreorderNo(String preorderNo) {
        this.preorderNo = preorderNo;
    }

    public void setPreorderStatus(String preorderStatus) {
        this.preorderStatus = preorderStatus;
    }

    public void setProductPresaleId(Integer productPresaleId) {
        this.productPresaleId = productPresaleId;
    }
}
