/*
 * Wraps an order detail result as its own type; it inherits everything from OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailPickupShopItem extends OrderDetail {

    public OrderDetailPickupShopItem(@NonNull OrderDetailBean result) {
        super(result);
    }
}
