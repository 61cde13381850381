/*
 * Declares the callbacks for order actions. Most take an order number, some add an order-detail
 * id, and a few take a product id, a RefundData or an updated list item. Group-order and
 * government-subsidy flags are passed along with cancel and after-sales requests. How each action
 * is carried out is left to the implementing class.
 */
package com.galnelix.app.ui.page.order;

import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.RefundData;

public interface OrderActionListener {
    void updateAddress(String orderNo);

    void cancelOrder(String orderNo, boolean isGroupOrder);

    void viewPayImage(String images);

    void deleteOrder(String orderNo);

    /**
     * isUseCcbInstallment and period are passed through unchanged; how they are used depends on the
     * implementation.
     */
    void pay(String orderNo, String payType, boolean isUseCcbInstallment, int period);

    /**
     * Takes a whole RefundData rather than an order number, together with the group-order and
     * subsidy flags.
     */
    void applyAfterSales(RefundData refundData, boolean isGroupOrder, boolean isUseGovernmentSubsidy);

    void confirmReceipt(String orderNo, int orderDetailId, boolean canReply);

    void addComment(String orderNo, int orderDetailId);

    void viewLogistics(String orderNo);

    void payOrder(String orderNo, String payType);

    void continuePay(String orderNo);

    void uploadVoucher(String orderNo);

    void applyRefund(String orderNo, int orderDetailId);

    void viewProduct(int productId);

    void onOrderUpdated(OrderListBean.ListBean item);
}
