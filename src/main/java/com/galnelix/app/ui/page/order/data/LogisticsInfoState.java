/*
 * Gives an order detail result a separate type without adding any behavior to OrderDetail.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class LogisticsInfoState extends OrderDetail {

    public LogisticsInfoState(@NonNull OrderDetailBean result) {
        super(result);
    }
}
