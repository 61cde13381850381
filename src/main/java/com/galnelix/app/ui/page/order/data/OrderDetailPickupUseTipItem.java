/*
 * Gives an order detail result its own type; it inherits everything from OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailPickupUseTipItem extends OrderDetail {

    public OrderDetailPickupUseTipItem(@NonNull OrderDetailBean result) {
        super(result);
    }
}
