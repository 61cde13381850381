/*
 * Combines the order result with an optional tracking response to build logistics display text.
 * The tracking response is not a constructor argument: it starts null and is supplied later
 * through setTrackMapResp. Until then, getCurrentAddress returns null and getStatus uses only the
 * delivery-type text. Receiver getters return null when the merchant order part is missing.
 */
package com.galnelix.app.ui.page.order.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;

public class OrderDetailLogisticsItem extends OrderDetail {

    /**
     * Each getter reads this field again on every call, so nothing derived from it is cached.
     */
    private QueryTrackMapResp mTrackMapResp;

    public OrderDetailLogisticsItem(@NonNull OrderDetailBean result) {
        super(result);
    }

    /**
     * Uses only the first tracking entry. A null or empty list gives null.
     */
    public String getCurrentAddress() {
        if (mTrackMapResp != null && mTrackMapResp.getData() != null
                && !mTrackMapResp.getData().isEmpty()) {
            return mTrackMapResp.getData().get(0).getContext();
        }
        return null;
    }

    public String getReceiveAddress() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getUserAddress();
        }
        return null;
    }

    public String getReceiveInfo() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return "收货地址：" + merchantOrderBean.getUserAddress()
                    + "\n" + merchantOrderBean.getRealName()
                    + "   " + merchantOrderBean.getUserPhone();
        }
        return null;
    }

    public String getReceivePhone() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getUserPhone();
        }
        return null;
    }

    /**
     * Returns the name and phone joined by three spaces, not the name alone.
     */
    public String getReceiveUserName() {
        OrderDetailBean.MerchantOrderBean merchantOrderBean = result.getMerchantOrder();
        if (merchantOrderBean != null) {
            return merchantOrderBean.getRealName() + "   " + merchantOrderBean.getUserPhone();
        }
        return null;
    }

    /**
     * Checks run in order. Tracking data is used first unless the delivery type is delivery. After
     * that, the selfDelivery type, the delivery type and a cloud self-delivery merchant order all
     * give the same self-delivery text with the delivery time. Example: a type other than delivery
     * with a first entry of status S and time T returns S T, while type delivery with the same
     * data returns the self-delivery text.
     */
    public String getStatus() {
        if (mTrackMapResp != null && mTrackMapResp.getData() != null
                && !mTrackMapResp.getData().isEmpty()
                && !TextUtils.equals(result.getDeliveryType(), "delivery")) {
            QueryTrackMapResp.DataBean dataBean = mTrackMapResp.getData().get(0);
            return dataBean.getStatus() + " " + dataBean.getTime();
        }else if (TextUtils.equals(result.getDeliveryType(), "selfDelivery")) {
            return "商家自配送" + "   " + result.getDeliveryTime();
        } else if (TextUtils.equals(result.getDeliveryType(), "delivery")) {
            return "商家自配送" + "   " + result.getDeliveryTime();
        } else if(result.getMerchantOrder() != null && result.getMerchantOrder().isCloudSelfDelivery()){
            return "商家自配送" + "   " + result.getDeliveryTime();
        } else {
            return "未查询到物流信息";
        }
    }

    public QueryTrackMapResp getTrackMapResp() {
        return mTrackMapResp;
    }

    public void setTrackMapResp(QueryTrackMapResp mTrackMapResp) {
        this.mTrackMapResp = mTrackMapResp;
    }
}
