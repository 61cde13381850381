/*
 * Wraps an order detail result as its own type, adding nothing to OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailPriceItem extends OrderDetail {

    public OrderDetailPriceItem(@NonNull OrderDetailBean result) {
        super(result);
    }
}
