/*
 * Wraps an order detail result as its own type, adding nothing to OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class AfterSaleState extends OrderDetail {

    public AfterSaleState(@NonNull OrderDetailBean result) {
        super(result);
    }
}
