package com.galnelix.app.ui.page.order;

import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.RefundData;

/**
 * Order actions raised by order list items and carried out by the screen that hosts them.
 */
public interface OrderActionListener {
    void contactSeller(String shopNo);

    void cancelOrder(String orderNo);

    void removeOrder(String orderNo);

    void deleteOrder(String orderNo, int orderState);

    /**
     * isLoading and the type value are passed through unchanged; how they are used depends on the
     * implementation.
     */
    void evaluateOrder(String orderNo, String detailId, boolean isLoading, int type);

    void handleRefund(RefundData refundData, boolean isLoading, boolean isAllRefund);

    void confirmReceipt(String orderNo, int index);

    void updatePayState(String orderNo, boolean isPay);

    void viewOrderDetail(String orderNo);

    void payOrder(String orderNo);

    void remindDelivery(String orderNo);

    void updateItemState(String orderNo, int value, boolean isTip);

    void trackLogistics(String orderNo, String imgUrl);

    void switchTab(int selectedState);

    void openOrderItem(OrderListBean.ListBean item);
}
