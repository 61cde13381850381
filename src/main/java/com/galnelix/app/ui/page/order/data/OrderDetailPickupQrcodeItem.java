/*
 * Gives an order detail result a separate type and adds no behavior to OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailPickupQrcodeItem extends OrderDetail {

    public OrderDetailPickupQrcodeItem(@NonNull OrderDetailBean result) {
        super(result);
    }
}
