/*
 * Turns the result's refund, after-sales type and order status codes into a pair of texts for one
 * product row. The first element is the after-sales application label and the second a status
 * text, and no path sets both. The position passed to the constructor is kept as given in a public
 * field.
 */
package com.galnelix.app.ui.page.order.data;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailProductItem extends OrderDetail {

    /**
     * Public and mutable. Only the constructor writes it, and this class never reads it.
     */
    public int position;

    public OrderDetailProductItem(@NonNull OrderDetailBean result, int positon) {
        super(result);
        position = positon;
    }

    public Pair<String, String> getTextFiled() {

        // A positive refund status decides the text on its own. An unknown after-sales type, or a
        // refund status above 4, returns the empty pair at the end.
        if (result.getRefundStatus() > 0) {
            if (result.getAfterSalesType() == 1) {// 退款
                int refundStatus = result.getRefundStatus();
                if (refundStatus == 1) {
                    return new Pair<>(null, "商家处理中");
                } else if (refundStatus == 2) {
                    return new Pair<>(null, "商家处理中");
                } else if (refundStatus == 3) {
                    return new Pair<>(null, "退款成功");
                } else if (refundStatus == 4) {
                    return new Pair<>(null, "退款失败");
                }
            } else if (result.getAfterSalesType() == 2) {// 退货
                int refundStatus = result.getRefundStatus();
                if (refundStatus == 1) {
                    return new Pair<>(null, "商家处理中");
                } else if (refundStatus == 2) {
                    return new Pair<>(null, "商家处理中");
                } else if (refundStatus == 3) {
                    return new Pair<>(null, "退货成功");
                } else if (refundStatus == 4) {
                    return new Pair<>(null, "退货失败");
                }
            } else if (result.getAfterSalesType() == 3) {// 换货
                int refundStatus = result.getRefundStatus();
                if (refundStatus == 1) {
                    return new Pair<>(null, "商家处理中");
                } else if (refundStatus == 2) {
                    return new Pair<>(null, "商家处理中");
                } else if (refundStatus == 3) {
                    return new Pair<>(null, "换货成功");
                } else if (refundStatus == 4) {
                    return new Pair<>(null, "换货失败");
                }
            }
        } else {
            // Checked before cash on delivery, so a cancelled cash-on-delivery order still shows
            // the cancelled text.
            if (result.getStatus() == 9 || result.getCancelStatus() > 0) {//订单已取消
                return new Pair<>(null, "订单已取消");
            } else if (result.isCashOnDelivery()) {//货到付款，不展示售后相关
                return new Pair<>(null, null);
            } else {
                int status = result.getStatus();
                if (status == 1
                        || status == 2
                        || status == 4) {// 展示申请售后
                    return new Pair<>("申请售后", null);
                } else if (status == 5
                        || status == 6) {// 可退款时展示申请售后
                    // For statuses 5 and 6 the label depends on isShowRefund. For example, status
                    // 5 with refunds disallowed returns both elements null.
                    if (result.isShowRefund()) {
                        return new Pair<>("申请售后", null);
                    }
                }
            }
        }
        // Shared fallback for every case that no branch above matched.
        return new Pair<>(null, null);
    }
}
