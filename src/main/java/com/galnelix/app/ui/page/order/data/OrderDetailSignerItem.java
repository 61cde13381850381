/*
 * Builds the one-line recipient text for an order: name, phone and address from its merchant
 * order, or null when there is none.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailSignerItem extends OrderDetail {

    public OrderDetailSignerItem(@NonNull OrderDetailBean orderDetailBean) {
        super(orderDetailBean);
    }

    public String getReceiveInfo() {
        OrderDetailBean.MerchantOrderBean merchantOrder = result.getMerchantOrder();
        if (merchantOrder != null) {
            // Name and phone are split by three spaces, and a null field prints as the text null
            // through string concatenation.
            return merchantOrder.getRealName() + "   " +
                    merchantOrder.getUserPhone() + "送至 " +
                    merchantOrder.getUserAddress();
        }
        return null;
    }

}
