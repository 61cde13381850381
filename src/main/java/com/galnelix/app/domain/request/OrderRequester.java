/*
 * Gives order screens one place to start order, payment, invoice and tracking calls on
 * OrderRepository2 and to observe their outcomes. Every method that starts work makes one
 * repository call, subscribes, and writes each emitted DataResult into a final MutableResult
 * exposed by a getter. Methods return nothing, and the subscription handle is discarded. The
 * repository call, not the name of the requester method, determines what is sent and which holder
 * gets the reply. createOrder and createPrepareOrder both write orderCreate.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.ApplyInvoiceBean;
import com.galnelix.app.data.bean.OfflinePayReq;
import com.galnelix.app.data.bean.OrderBillHeader;
import com.galnelix.app.data.bean.OrderCheckBean;
import com.galnelix.app.data.bean.OrderCreateBean;
import com.galnelix.app.data.bean.OrderCreateRequest;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.OrderPaySuccess;
import com.galnelix.app.data.bean.OrderProductReplyRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.data.repository.OrderRepository2;
import com.galnelix.app.ui.order.prepare.bean.OrderCreateRequestBean;
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean;

import java.util.List;

public class OrderRequester extends Requester {

    /**
     * Holders are final, so a getter returns the same object for the life of this requester, and
     * later replies always reach observers registered on it.
     */
    public final MutableResult<DataResult<PreOrderBean>> preOrder = new MutableResult<>();
    public final MutableResult<DataResult<PrepareOrderBean>> prepareOrder = new MutableResult<>();
    /**
     * Shared by createOrder and createPrepareOrder. The holder does not record which call produced
     * a value, so a caller that uses both must track which one it issued.
     */
    public final MutableResult<DataResult<OrderCreateBean>> orderCreate = new MutableResult<>();
    public final MutableResult<DataResult<OrderListBean>> orderList = new MutableResult<>();
    public final MutableResult<DataResult<OrderDetailBean>> orderDetail = new MutableResult<>();
    public final MutableResult<DataResult<String>> orderCancelResult = new MutableResult<>();

    /**
     * Written by loadOrderStatus, which calls the repository's cancelOrder.
     */
    public final MutableResult<DataResult<String>> orderStatusResult = new MutableResult<>();
    /**
     * Written by loadReceipt through the repository's getOrderInfo.
     */
    public final MutableResult<DataResult<String>> orderReceiptResult = new MutableResult<>();
    /**
     * Written by loadOrderTrack through confirmTakeDelivery. The map-style tracking result lives
     * separately in trackMapResp.
     */
    public final MutableResult<DataResult<String>> orderTrackResult = new MutableResult<>();

    public final MutableResult<DataResult<QueryTrackMapResp>> trackMapResp = new MutableResult<>();

    public final MutableResult<DataResult<String>> productReplyResult = new MutableResult<>();
    public final MutableResult<DataResult<List<OrderBillHeader>>> orderBillHeaders = new MutableResult<>();
    public final MutableResult<DataResult<OrderCheckBean>> orderCheckResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> paySuccessResult = new MutableResult<>();

    /**
     * Typed as Object, so observers must cast the payload themselves.
     */
    public final MutableResult<DataResult<Object>> invoiceApplyResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> offlinePayResult = new MutableResult<>();
    /**
     * The Boolean reply of confirmPaySuccess. verifyPaySuccess writes its string reply to
     * paySuccessResult instead.
     */
    public final MutableResult<DataResult<Boolean>> paySuccessFlag = new MutableResult<>();

    @SuppressLint("CheckResult")
    public void loadOrderStatus(String orderId) {
        // Sends orderId to the repository's cancelOrder and publishes the reply in
        // orderStatusResult, not orderCancelResult.
        OrderRepository2.getInstance()
                .cancelOrder(orderId)
                .subscribe(orderStatusResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void createOrder(OrderCreateRequest request) {
        OrderRepository2.getInstance()
                .createOrder(request)
                .subscribe(orderCreate::setValue);
    }

    @SuppressLint("CheckResult")
    public void createPrepareOrder(OrderCreateRequestBean request) {
        OrderRepository2.getInstance()
                .createPrepareOrder(request)
                .subscribe(orderCreate::setValue);
    }

    @SuppressLint("CheckResult")
    public void cancelOrder(String request) {
        // Calls the repository's deleteOrder with the string and reports in orderCancelResult. The
        // repository's cancelOrder is reached through loadOrderStatus.
        OrderRepository2.getInstance()
                .deleteOrder(request)
                .subscribe(orderCancelResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadOrderDetail(OrderDetaiReq req) {
        // The request object is passed whole, and the reply replaces any earlier detail.
        OrderRepository2.getInstance()
                .getOrderDetail(req)
                .subscribe(orderDetail::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadOrderList(int status, String keywords,
                              int limit, int page, String lastCreateTime, String lastId) {
        // All six arguments go to getOrderList unchanged and in the same order. Each reply
        // replaces the previous list value, so appending pages is up to the observer.
        OrderRepository2.getInstance()
                .getOrderList(status, keywords, limit, page, lastCreateTime, lastId)
                .subscribe(orderList::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadPreOrder(RequestPreOrderBean request) {
        // loadPreOrder and loadPrepareOrder take the same RequestPreOrderBean. They call
        // getPreOrder and getPrepareOrder respectively and fill different holders with different
        // bean types.
        OrderRepository2.getInstance()
                .getPreOrder(request)
                .subscribe(preOrder::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadPrepareOrder(RequestPreOrderBean request) {
        OrderRepository2.getInstance()
                .getPrepareOrder(request)
                .subscribe(prepareOrder::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadOrderTrack(String orderId) {
        // Calls confirmTakeDelivery with orderId, and the string reply lands in orderTrackResult.
        OrderRepository2.getInstance()
                .confirmTakeDelivery(orderId)
                .subscribe(orderTrackResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void applyInvoice(ApplyInvoiceBean bean) {
        // The bean goes to applyInvoice unchanged, and the untyped reply lands in
        // invoiceApplyResult.
        OrderRepository2.getInstance()
                .applyInvoice(bean)
                .subscribe(invoiceApplyResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadOrderCheck(String orderId) {
        OrderRepository2.getInstance()
                .getOrderCheck(orderId)
                .subscribe(orderCheckResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadTrackMap(String tNo) {
        // Takes tNo rather than an order id and calls trackOrder. The reply is a
        // QueryTrackMapResp, separate from the string in orderTrackResult.
        OrderRepository2.getInstance()
                .trackOrder(tNo)
                .subscribe(trackMapResp::setValue);
    }

    public MutableResult<DataResult<String>> getOrderReceiptResult() {
        return orderReceiptResult;
    }

    public MutableResult<DataResult<List<OrderBillHeader>>> getOrderBillHeaders() {
        return orderBillHeaders;
    }

    public MutableResult<DataResult<String>> getOrderStatusResult() {
        return orderStatusResult;
    }

    public MutableResult<DataResult<OrderCreateBean>> getOrderCreate() {
        return orderCreate;
    }

    public MutableResult<DataResult<String>> getOrderCancelResult() {
        return orderCancelResult;
    }

    public MutableResult<DataResult<OrderDetailBean>> getOrderDetail() {
        return orderDetail;
    }

    public MutableResult<DataResult<QueryTrackMapResp>> getTrackMapResp() {
        return trackMapResp;
    }

    public MutableResult<DataResult<OrderListBean>> getOrderList() {
        return orderList;
    }

    public MutableResult<DataResult<String>> getProductReplyResult() {
        return productReplyResult;
    }

    public MutableResult<DataResult<String>> getOrderTrackResult() {
        return orderTrackResult;
    }

    public MutableResult<DataResult<PreOrderBean>> getPreOrder() {
        return preOrder;
    }

    public MutableResult<DataResult<PrepareOrderBean>> getPrepareOrder() {
        return prepareOrder;
    }

    public MutableResult<DataResult<Object>> getInvoiceApplyResult() {
        return invoiceApplyResult;
    }

    public MutableResult<DataResult<OrderCheckBean>> getOrderCheckResult() {
        return orderCheckResult;
    }

    public MutableResult<DataResult<String>> getOfflinePayResult() {
        return offlinePayResult;
    }

    public MutableResult<DataResult<String>> getPaySuccessResult() {
        return paySuccessResult;
    }

    public MutableResult<DataResult<Boolean>> getPaySuccessFlag() {
        return paySuccessFlag;
    }

    @SuppressLint("CheckResult")
    public void offlinePay(OfflinePayReq req) {
        // The request goes to payOffline unchanged, and the string reply lands in
        // offlinePayResult.
        OrderRepository2.getInstance()
                .payOffline(req)
                .subscribe(offlinePayResult::setValue);
    }

    /**
     * 支付确认接口
     */
    @SuppressLint("CheckResult")
    public void confirmPaySuccess(OrderPaySuccess req) {
        // Replies with a Boolean in paySuccessFlag. verifyPaySuccess sends the same
        // OrderPaySuccess to notifyPaySuccess and reports a string in paySuccessResult, so the two
        // need separate observers.
        OrderRepository2.getInstance()
                .confirmPay(req)
                .subscribe(paySuccessFlag::setValue);
    }

    @SuppressLint("CheckResult")
    public void verifyPaySuccess(OrderPaySuccess req) {
        OrderRepository2.getInstance()
                .notifyPaySuccess(req)
                .subscribe(paySuccessResult::setValue);
    }

    /**
     * 提交商品回复
     */
    @SuppressLint("CheckResult")
    public void submitProductReply(OrderProductReplyRequest request) {
        // The request goes to replyProduct unchanged, and the string reply lands in
        // productReplyResult.
        OrderRepository2.getInstance()
                .replyProduct(request)
                .subscribe(productReplyResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadOrderBills() {
        // Takes no order id. The header list from getBillHeaders replaces any earlier list in
        // orderBillHeaders.
        OrderRepository2.getInstance()
                .getBillHeaders()
                .subscribe(orderBillHeaders::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadReceipt(String orderId) {
        // Calls getOrderInfo with orderId and stores the string reply in orderReceiptResult.
        OrderRepository2.getInstance()
                .getOrderInfo(orderId)
                .subscribe(orderReceiptResult::setValue);
    }
}
