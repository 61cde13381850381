/*
 * Order detail subclass with no members of its own; it only forwards the bean to the base
 * constructor.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

/**
 * 售后/退款状态：
 */
public class RefundState extends OrderDetail {
    public RefundState(@NonNull OrderDetailBean orderDetailBean) {
        super(orderDetailBean);
    }

}
