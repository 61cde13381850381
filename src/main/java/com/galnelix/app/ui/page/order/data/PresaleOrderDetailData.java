/*
 * Mutable view data for a presale order detail page, covering prices, coupons, pay types, exchange
 * money, refund and final-payment state. An instance is made with the empty constructor, filled
 * through setters and read back through getters. Only getOrderCouponInfo does more than return its
 * field. When the coupon text is null or empty it writes a fixed default label into the field and
 * returns that, so its first read changes state and every later read sees the label.
 */
package com.galnelix.app.ui.page.order.data;

import android.text.TextUtils;

import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.PreOrderBean;

import java.util.List;

public class PresaleOrderDetailData {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int depositPayNum;
    /**
     * Amounts come in two forms: strings such as this one, passed through as given, and doubles
     * such as the next field, which read 0.0 when never set.
     */
    private String deliveryPrice;
    private double finalPaymentAmountToPay;
    private String finalPaymentEndTime;
    /**
     * Uses the merchant order type from the order detail bean, so the same recipient fields are
     * available here.
     */
    private OrderDetailBean.MerchantOrderBean merchantOrder;
    /**
     * Read only through getOrderCouponInfo, which replaces null or empty text with a default
     * label.
     */
    private String orderCouponInfo;
    /**
     * Coupon price and type are plain text, and nothing here links them to the coupon lists below.
     */
    private String orderCouponPrice;
    private String orderCouponType;
    private String orderNo;
    private String payPostage;
    private String payPrice;
    private String proTotalFee;
    private String payType;
    private String presalePayTime;
    private double productPrice;
    private String totalExchangeMoney;
    /**
     * Both flags are primitives that read false when never set. Their setters drop the is prefix:
     * setUseExchangeMoney and setRefund.
     */
    private boolean isUseExchangeMoney;
    private boolean isRefund;
    /**
     * Total, deposit, estimate and refund are doubles that read 0.0 when unset, so a real zero
     * cannot be told from a missing value.
     */
    private double orderTotalPrice;
    private double presaleDeposit;
    private double presaleGuessAmount;
    private double refundPrice;
    /**
     * Lists are null when never set, and getters return the stored reference, so edits through
     * them change this object.
     */
    private List<PreOrderBean.PayTypeItemBean> orderPayTypeList;
    private List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList;
    /**
     * A second coupon list of the same element type, kept apart from the one above; this class
     * never copies between them.
     */
    private List<PreOrderBean.OrderCouponInfoListBean> createOrderCouponInfoList;
    /**
     * Unlike the full coupon text, the short form gets no default when empty.
     */
    private String orderCouponInfoShort;
    private String payCouponInfo;
    private String payCouponPrice;
    private String userBalance;
    private String preorderStatus;
    private String preorderFinalPayment;
    private String paymentReminder;
    /**
     * The paid deposit is text while presaleDeposit is a double, so they can be compared only
     * after parsing.
     */
    private String realPaidDeposit;

    /**
     * Every object field starts null and every number at zero until its setter runs.
     */
    public PresaleOrderDetailData() {
    }

    public List<PreOrderBean.OrderCouponInfoListBean> getCreateOrderCouponInfoList() {
        return createOrderCouponInfoList;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getDepositPayNum() {
        return depositPayNum;
    }

    public double getFinalPaymentAmountToPay() {
        return finalPaymentAmountToPay;
    }

    public String getFinalPaymentEndTime() {
        return finalPaymentEndTime;
    }

    public OrderDetailBean.MerchantOrderBean getMerchantOrder() {
        return merchantOrder;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, and in either case the fixed
     * label is stored back into the field. For example, after setOrderCouponInfo(null) the first
     * call stores and returns the label, and later calls return the same text with no change. A
     * string of spaces is not empty, so it is returned unchanged.
     */
    public String getOrderCouponInfo() {
        if (TextUtils.isEmpty(orderCouponInfo)) {
            orderCouponInfo = "共减";
        }
        return orderCouponInfo;
    }

    public List<PreOrderBean.OrderCouponInfoListBean> getOrderCouponInfoList() {
        return orderCouponInfoList;
    }

    public String getOrderCouponInfoShort() {
        return orderCouponInfoShort;
    }

    public String getOrderCouponPrice() {
        return orderCouponPrice;
    }

    public String getOrderCouponType() {
        return orderCouponType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<PreOrderBean.PayTypeItemBean> getOrderPayTypeList() {
        return orderPayTypeList;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public String getPayCouponInfo() {
        return payCouponInfo;
    }

    public String getPayCouponPrice() {
        return payCouponPrice;
    }

    public String getPayPostage() {
        return payPostage;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentReminder() {
        return paymentReminder;
    }

    public String getPreorderFinalPayment() {
        return preorderFinalPayment;
    }

    public String getPreorderStatus() {
        return preorderStatus;
    }

    public double getPresaleDeposit() {
        return presaleDeposit;
    }

    public double getPresaleGuessAmount() {
        return presaleGuessAmount;
    }

    public String getPresalePayTime() {
        return presalePayTime;
    }

    public String getProTotalFee() {
        return proTotalFee;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getRealPaidDeposit() {
        return realPaidDeposit;
    }

    /**
     * The refund price and the refund flag are set separately, and nothing ties a true flag to a
     * nonzero price.
     */
    public double getRefundPrice() {
        return refundPrice;
    }

    public String getTotalExchangeMoney() {
        return totalExchangeMoney;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public boolean isUseExchangeMoney() {
        return isUseExchangeMoney;
    }


    public void setCreateOrderCouponInfoList(List<PreOrderBean.OrderCouponInfoListBean> createOrderCouponInfoList) {
        this.createOrderCouponInfoList = createOrderCouponInfoList;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDepositPayNum(int depositPayNum) {
        this.depositPayNum = depositPayNum;
    }

    public void setFinalPaymentAmountToPay(double finalPaymentAmountToPay) {
        this.finalPaymentAmountToPay = finalPaymentAmountToPay;
    }

    public void setFinalPaymentEndTime(String finalPaymentEndTime) {
        this.finalPaymentEndTime = finalPaymentEndTime;
    }

    public void setMerchantOrder(OrderDetailBean.MerchantOrderBean merchantOrder) {
        this.merchantOrder = merchantOrder;
    }

    /**
     * A null or empty value stored here is replaced by the default label on the next
     * getOrderCouponInfo call.
     */
    public void setOrderCouponInfo(String orderCouponInfo) {
        this.orderCouponInfo = orderCouponInfo;
    }

    public void setOrderCouponInfoList(List<PreOrderBean.OrderCouponInfoListBean> orderCouponInfoList) {
        this.orderCouponInfoList = orderCouponInfoList;
    }

    public void setOrderCouponInfoShort(String orderCouponInfoShort) {
        this.orderCouponInfoShort = orderCouponInfoShort;
    }

    public void setOrderCouponPrice(String orderCouponPrice) {
        this.orderCouponPrice = orderCouponPrice;
    }

    public void setOrderCouponType(String orderCouponType) {
        this.orderCouponType = orderCouponType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show through
     * this object.
     */
    public void setOrderPayTypeList(List<PreOrderBean.PayTypeItemBean> orderPayTypeList) {
        this.orderPayTypeList = orderPayTypeList;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public void setPayCouponInfo(String payCouponInfo) {
        this.payCouponInfo = payCouponInfo;
    }

    public void setPayCouponPrice(String payCouponPrice) {
        this.payCouponPrice = payCouponPrice;
    }

    public void setPayPostage(String payPostage) {
        this.payPostage = payPostage;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentReminder(String paymentReminder) {
        this.paymentReminder = paymentReminder;
    }

    public void setPreorderFinalPayment(String preorderFinalPayment) {
        this.preorderFinalPayment = preorderFinalPayment;
    }

    public void setPreorderStatus(String preorderStatus) {
        this.preorderStatus = preorderStatus;
    }

    public void setPresaleDeposit(double presaleDeposit) {
        this.presaleDeposit = presaleDeposit;
    }

    public void setPresaleGuessAmount(double presaleGuessAmount) {
        this.presaleGuessAmount = presaleGuessAmount;
    }

    public void setPresalePayTime(String presalePayTime) {
        this.presalePayTime = presalePayTime;
    }

    public void setProTotalFee(String proTotalFee) {
        this.proTotalFee = proTotalFee;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setRealPaidDeposit(String realPaidDeposit) {
        this.realPaidDeposit = realPaidDeposit;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setTotalExchangeMoney(String totalExchangeMoney) {
        this.totalExchangeMoney = totalExchangeMoney;
    }

    public void setUseExchangeMoney(boolean useExchangeMoney) {
        isUseExchangeMoney = useExchangeMoney;
    }

    /**
     * The balance is text like the other string amounts, and no parsing happens here.
     */
    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }
}
