/*
 * Reads the receiver's name, phone and address from the result's merchant order part and reports
 * whether a user remark exists. Every getter returns null when the merchant order part is missing.
 */
package com.galnelix.app.ui.page.order.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;

public class OrderDetailDateItem extends OrderDetail {

    public OrderDetailDateItem(@NonNull OrderDetailBean result) {
        super(result);
    }

    public String getRealName() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getRealName();
        }
        return null;
    }

    public String getReceiveInfo() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            // Joins the three values with full-width commas. For example, name A, phone P and
            // address D give A，P，D.
            return merchantOrderBean.getRealName() + "，" + merchantOrderBean.getUserPhone() + "，" + merchantOrderBean.getUserAddress();
        }
        return null;
    }

    public String getUserAddress() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getUserAddress();
        }
        return null;
    }

    public String getUserPhone() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getUserPhone();
        }
        return null;
    }

    /**
     * False both when the merchant order part is missing and when the remark is null or empty.
     */
    public boolean hasRemark() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        return merchantOrderBean != null && !TextUtils.isEmpty(merchantOrderBean.getUserRemark());
    }
}
