/*
 * Builds receiver display text from the result's merchant order part; each getter returns null
 * when that part is missing.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailAddressItem extends OrderDetail {

    public OrderDetailAddressItem(@NonNull OrderDetailBean result) {
        super(result);
    }

    /**
     * Joins the name and phone with three spaces. String concatenation turns a null name or phone
     * into the text null.
     */
    public String getReceiveInfo() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getRealName() + "   " + merchantOrderBean.getUserPhone();
        }
        return null;
    }

    public String getReceiveUserName() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getRealName();
        }
        return null;
    }

    public String getReceiveUserPhone() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getUserPhone();
        }
        return null;
    }
}
