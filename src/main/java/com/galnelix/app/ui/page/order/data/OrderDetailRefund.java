/*
 * Wraps an order's detail data to produce the refund banner as a pair of headline and detail text.
 * Refund status is checked first; cancel status is used only when no refund is under way, and null
 * means no banner.
 */
package com.galnelix.app.ui.page.order.data;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailRefund extends OrderDetail {
    public OrderDetailRefund(@NonNull OrderDetailBean orderDetailBean) {
        super(orderDetailBean);
    }

    public Pair<String, String> getRefundInfo() {
        // A positive refund status outside 1 to 3 falls out of the switch to null without checking
        // cancel status.
        if (result.getRefundStatus() > 0) {
            switch (result.getRefundStatus()) {
                case 1:
                // Statuses 1 and 2 are both still with the merchant.
                case 2:
                    return new Pair<>("退款申请成功，商家处理中", "退款金额¥" + result.getFinalPrice());
                case 3:
                    return new Pair<>("退款成功", "已退款至支付账户，退款金额¥" + result.getFinalPrice());
            }
        } else if (result.getCancelStatus() > 0) {
            return new Pair<>("交易关闭", "订单已取消");
        }
        // Also reached when both statuses are zero or less, so callers must handle null.
        return null;
    }
}
