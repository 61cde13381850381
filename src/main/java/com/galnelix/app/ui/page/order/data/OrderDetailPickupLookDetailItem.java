/*
 * Gives an order detail result its own type; all of its behavior comes from OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailPickupLookDetailItem extends OrderDetail {

    public OrderDetailPickupLookDetailItem(@NonNull OrderDetailBean result) {
        super(result);
    }
}
