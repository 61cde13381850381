/*
 * Order detail subclass adding nothing beyond its constructor, which hands the bean to the base
 * class.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

/**
 * 售后/退款状态：
 */
public class ReturnState extends OrderDetail {
    public ReturnState(@NonNull OrderDetailBean orderDetailBean) {
        super(orderDetailBean);
    }
}
