/*
 * Order detail subclass with no members of its own; its constructor only hands the bean to the
 * base class.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class PreSaleSubsidyItem extends OrderDetail {
    public PreSaleSubsidyItem(@NonNull OrderDetailBean orderDetailBean) {
        super(orderDetailBean);
    }
}
